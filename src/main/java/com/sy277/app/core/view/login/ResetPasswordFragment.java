/*
 * Resets a password with two server calls through LoginViewModel: sendCode asks for a code for the
 * entered mobile, and resetPassword sends the mobile, code and new password. Both buttons share
 * onClick, which checks the mobile first and, for the complete button only, the code and the
 * password rules. A successful send starts a one-second countdown on the send button, run by
 * handler; onDestroy removes it so it stops touching views once the fragment is gone.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.view.kefu.KefuCenterFragment;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.databinding.FragmentResetPasswordBinding;

import callback.DataCallback;
import callback.ResultCallback;
import toast.ToastUtils;
import util.AppUtils;

/**
 * Forgot password: the mobile gets an SMS code (type 2), then mobile, code and a new password
 * reset the password; on success the page goes back to the login page.
 */
public class ResetPasswordFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener {

    private FragmentResetPasswordBinding vb;

    /** Send-code countdown, "59s" down to "0s", as on the register page. */
    private int recLen = 60;
    /**
     * A Handler created without a Looper is bound to the thread that creates the fragment, so
     * countdown runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Each run lowers recLen and reposts itself a second later, keeping the button disabled.
     * Starting from 60, the first run shows 59s. The run after 0s sets the resend label, enables
     * the button again and resets recLen to 60 without reposting.
     */
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if (recLen < 0) {
                vb.tvSendCode.setText(getS(R.string.zaicifasong));
                vb.tvSendCode.setEnabled(true);
                recLen = 60;
            } else {
                vb.tvSendCode.setEnabled(false);
                vb.tvSendCode.setText(recLen + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);
        vb = FragmentResetPasswordBinding.bind(getRootView());
        vb.tvSendCode.setText(getS(R.string.huoquyanzhengma));
        vb.tvSendCode.setOnClickListener(this);
        vb.btnComplete.setOnClickListener(this);
        vb.tvContactKefu.setOnClickListener(v -> start(new KefuCenterFragment()));
        vb.cbPasswordVisible.setOnCheckedChangeListener((b, checked) -> {
            // Checked shows the password as visible text; unchecked goes back to text class
            // combined with the password variation. The cursor is then moved back to the end of
            // the input.
            vb.etPassword.setInputType(checked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            vb.etPassword.setSelection(vb.etPassword.getText().length());
        });
    }

    /**
     * Input is trimmed, so a field holding only spaces counts as empty.
     */
    private static String text(EditText et) {
        return et.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        String mobile = text(vb.etAccount);
        // The mobile is checked for both buttons, and the field's hint is reused as the warning
        // text.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showWarning(_mActivity, vb.etAccount.getHint());
            return;
        }
        // The send button needs only the mobile; every check below applies only to the complete
        // button.
        if (v.getId() == R.id.tv_send_code) {
            sendCode(mobile);
            return;
        }
        String code = text(vb.etVerificationCode);
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showWarning(_mActivity, vb.etVerificationCode.getHint());
            return;
        }
        String password = text(vb.etPassword);
        // Chinese characters are refused before the length is checked, so a password containing
        // them gets this warning rather than the length one.
        if (AppUtils.containsChinese(password)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.mimabuzhichizhongwen));
            return;
        }
        // Allowed length is 6 to 18 after trimming: 5 or 19 characters are refused, while 6 and 18
        // pass.
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.showWarning(_mActivity, vb.etPassword.getHint());
            return;
        }
        resetPassword(mobile, code, password);
    }

    private void sendCode(String mobile) {
        // With no view model there is no request and no loading indicator.
        if (mViewModel == null) return;
        mViewModel.sendVerificationCode(mobile, 2, new ResultCallback<VerificationCodeVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                loading(getS(R.string.huoquyanzhengmadian));
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loadingComplete();
            }

            @Override
            public void onSuccess(VerificationCodeVo data) {
                // A null reply shows nothing, and only an OK state starts the countdown, so a
                // failed send leaves the button enabled.
                if (data == null) return;
                if (data.isStateOK()) {
                    ToastUtils.show(_mActivity, getS(R.string.string_verification_code_sent));
                    // post runs the first tick on the next pass of the message loop rather than a
                    // second later; that tick disables the button.
                    handler.post(countdown);
                } else {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }
        });
    }

    private void resetPassword(String mobile, String code, String password) {
        if (mViewModel == null) return;
        mViewModel.resetPassword(mobile, code, password, new DataCallback<BaseResponseVo>() {
            @Override
            public void onBefore() {
                loading();
            }

            @Override
            public void onAfter() {
                loadingComplete();
            }

            @Override
            public void onSuccess(BaseResponseVo vo) {
                if (vo == null) return;
                if (vo.isStateOK()) {
                    ToastUtils.showSuccess(_mActivity, vo.getMsg());
                    // After the success toast, pop closes this page.
                    pop();
                } else {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showError(_mActivity, msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops countdown from reaching vb after the fragment is destroyed.
        handler.removeCallbacks(countdown);
    }
}
