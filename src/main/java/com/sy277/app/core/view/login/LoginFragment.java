/*
 * Builds a sign-in screen from fragment_login. bindView wires the fields and buttons, fills the
 * username with the last account from UserManager, and shows the history button only when an
 * account history exists. A tap on login trims and checks both fields, then passes them to
 * LoginViewModel.login. That call's callback shows a loading state between onBefore and onAfter. A
 * reply carrying data leads to a toast, an analytics login with the uid, a call to pop() and a
 * hand-off to the view model's saveUserInfo; any other reply shows its message as an error. The
 * history button opens a dialog of stored accounts, and picking one copies it into the username
 * field.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.PermissionUtils;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.thirdsdk.AnalyticsHelper;

import e3.EventKeys;

import callback.ResultCallback;

import toast.ToastUtils;

import java.util.List;

import w4.UserManager;

/**
 * Acts as the click listener for the login, register, history and forget-password buttons, so all
 * four are routed through onClick and told apart by view id.
 */
public class LoginFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener {

    private AppCompatEditText mEtUsername;
    private AppCompatEditText mEtPassword;
    private ImageView mBtnHistoryAccount;
    private Button mBtnLogin;
    private TextView mBtnRegister;
    private TextView mBtnForgetPassword;
    private ImageView mIvLoginLogo;


    /**
     * 密碼是否可见
     */
    private CheckBox mCbPasswordVisiblePhone;

    /**
     * Toggles masking of editText: isChecked true shows the text as typed, false masks it.
     */
    private void CBCheckChange(EditText editText, boolean isChecked) {
        if (isChecked) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        //设置光标位置在最后
        editText.setSelection(editText.getText().length());
    }

    /**
     * One listener shared by checkboxes that acts only for the password-visibility box, passing
     * its checked state straight through so a checked box shows the password.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        int viewId = buttonView.getId();
        if (viewId == R.id.cb_password_visible_phone) {
            CBCheckChange(mEtPassword, isChecked);
        }
    };

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * initView calls this after showSuccess and the title setup, and every later handler relies on
     * the fields it assigns.
     */
    private void bindView() {
        mEtUsername = findViewById(R.id.et_username);
        mEtPassword = findViewById(R.id.et_password);
        mBtnHistoryAccount = findViewById(R.id.btn_history_account);
        mCbPasswordVisiblePhone = findViewById(R.id.cb_password_visible_phone);
        mBtnLogin = findViewById(R.id.btn_login);
        mBtnRegister = findViewById(R.id.btn_register);
        mBtnForgetPassword = findViewById(R.id.btn_forget_password);
        mIvLoginLogo = findViewById(R.id.iv_login_logo);

        if (AppBuildConfig.INSTANCE.isLogEnabled())
            mIvLoginLogo.setVisibility(View.GONE);

        mIvLoginLogo.setOnClickListener(view -> pop());
        mBtnLogin.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mBtnHistoryAccount.setOnClickListener(this);
        mBtnForgetPassword.setOnClickListener(this);
        mCbPasswordVisiblePhone.setOnCheckedChangeListener(onCheckedChangeListener);
        // A null or empty last account leaves the field blank; otherwise the cursor is placed
        // after the filled-in text so typing appends to it.
        String currAccount = UserManager.getInstance().getLastAccount();
        if (!TextUtils.isEmpty(currAccount)) {
            mEtUsername.setText(currAccount);
            mEtUsername.setSelection(mEtUsername.getText().length());
        }
        // A null history and an empty one are treated alike by hiding the button, matching the
        // early return in showLoggedAccount.
        List<String> accounts = UserManager.getInstance().getAccountHistory();
        if (accounts == null || accounts.size() == 0)
            mBtnHistoryAccount.setVisibility(View.GONE);
        else mBtnHistoryAccount.setVisibility(View.VISIBLE);
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    /**
     * An empty argument bundle is attached, so getArguments returns a bundle rather than null.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.LOGIN_STATE;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);

        bindView();
        // The storage request has no result callback, so setup goes on whether or not it is
        // granted.
        if (!PermissionUtils.isGranted("STORAGE")) {
             PermissionUtils.permission("STORAGE").request();
        }
        Log.e("CLASS", getPageName());
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_login) {
            // Both fields are trimmed before the emptiness check, so input of only spaces counts
            // as empty and the field's hint is shown as the warning. Username is checked first, so
            // at most one warning appears per tap.
            String username = mEtUsername.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showWarning(_mActivity, mEtUsername.getHint());
                return;
            }
            String password = mEtPassword.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showWarning(_mActivity, mEtPassword.getHint());
                return;
            }
            login(username, password);

        } else if (viewId == R.id.btn_register) {
            start(new RegisterFragment());

        } else if (viewId == R.id.btn_history_account) {
            showLoggedAccount();

        } else if (viewId == R.id.btn_forget_password) {
            start(new ResetPasswordFragment());
        }
    }


    /**
     * Does nothing when mViewModel is null, so the tap then gives no feedback. Otherwise onBefore
     * and onAfter bracket the request with loading and loadingComplete.
     */
    private void login(String username, String password) {
        if (mViewModel != null) {
            mViewModel.login(username, password, new ResultCallback<UserInfoVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.zhengzaidengludian));
                }

                @Override
                public void onSuccess(final UserInfoVo vo) {
                    // Success needs both a reply and its data; a reply without data goes to the
                    // error branch.
                    if (null != vo && vo.getData() != null) {

                        ToastUtils.showSuccess(getS(R.string.dengluchenggong));

                        // String concatenation turns the uid into text whatever its type, so a uid
                        // of 1024 is sent as "1024".
                        AnalyticsHelper.INSTANCE.login(vo.getData().getUid()+"");


                        pop();

                        // The saved account comes from the reply's getLoginAccount, not from the
                        // typed username.
                        saveUserInfo(vo.getLoginAccount(), vo.getData());
                    } else {
                        // Any message containing the R.string.pingbi text is swapped for a fixed
                        // error text; other messages are shown as received, and none shows nothing.
                        String msg = vo == null ? null : vo.getMsg();
                        if (msg != null && msg.contains(getS(R.string.pingbi))) {
                            ToastUtils.showError(_mActivity, getS(R.string.cizhuanghuyizhuciaoqinggenghuanzhanghu));
                        } else {
                            ToastUtils.showError(_mActivity, msg);
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }
            });
        }
    }

    /**
     * Forwards to the view model only when one exists; login reaches this only after a reply that
     * carries data.
     */
    private void saveUserInfo(String account, final UserInfoVo.DataBean data) {
        if (mViewModel != null) {
            mViewModel.saveUserInfo(account, data);
        }
    }

    public void showLoggedAccount() {
        List<String> accounts = UserManager.getInstance().getAccountHistory();
        if (accounts == null || accounts.size() == 0) {
            return;
        }
        // The list is copied into an array because setItems takes an array. The click lambda
        // indexes it with which, the position of the tapped row, so tapping the second entry puts
        // accountArray[1] in the username field.
        final String[] accountArray = accounts.toArray(new String[accounts.size()]);
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.qingxuanzezhanghao))
                .setItems(accountArray, (dialog, which) -> {
                    mEtUsername.setText(accountArray[which]);
                    mEtUsername.setSelection(mEtUsername.getText().length());
                })
                .create().show();
    }

}
