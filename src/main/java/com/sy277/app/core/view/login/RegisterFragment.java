/*
 * Registration offers two forms inside a ViewAnimator: phone number with code and password, or
 * username with password and confirmation. A link toggles between them, and the form now showing
 * decides which checks the register button runs. Each path checks input in order, shows a toast
 * and returns at the first failure, then calls LoginViewModel through a ResultCallback that shows
 * and hides a loading indicator. On success it saves the user info and finishes the activity.
 * Sending a code starts a 60-second countdown on a Handler, and the agreement checkbox enables or
 * disables the register button.
 */
package com.sy277.app.core.view.login;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.PermissionUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.thirdsdk.AnalyticsHelper;
import com.tencent.mmkv.MMKV;

import e3.EventKeys;

import callback.ResultCallback;

import util.AppUtils;

import toast.ToastUtils;

import validation.ValidatorUtils;

public class RegisterFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener {

    /**
     * Holds the two forms. isPhoneRegister reads its current child, so every form-dependent choice
     * follows whatever showNext last displayed.
     */
    private ViewAnimator mViewAnimator;
    private TextView mTvTitle;
    private ConstraintLayout mClLayoutRegisterPhone, mClLayoutRegisterAccount;
    private EditText mEtRegisterPhone, mEtVerificationCode, mEtPhonePassword, mEtRegisterAccount, mEtRegisterAccountPassword, mEtRegisterAccountPasswordConfirm;
    private TextView mTvSendCode, mTvRegisterAction, mTvRegisterAgreement;
    private CheckBox mCbAgreement, mCbPasswordVisiblePhone, mCbPasswordVisible, mCbPasswordVisibleConfirm;
    private ImageView mIvRegisterAction;
    private SuperButton mBtnRegister;
    private LinearLayout mLlContentLayout;
    private TextView mTvUserPrivacy;
    private TextView mTvUserAgreement;

    /**
     * Request code checked in onFragmentResult; a result carrying it re-checks the agreement box.
     */
    public static final int JUMP_USER_AGREEMENT = 6000;

    /**
     * One listener is shared by the three visibility checkboxes. It picks the password field to
     * change by the id of the box that was toggled.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        int id = buttonView.getId();
        if (id == R.id.cb_password_visible) {
            CBCheckChange(mEtRegisterAccountPassword, isChecked);
        } else if (id == R.id.cb_password_visible_confirm) {
            CBCheckChange(mEtRegisterAccountPasswordConfirm, isChecked);
        } else if (id == R.id.cb_password_visible_phone) {
            CBCheckChange(mEtPhonePassword, isChecked);
        }
    };

    /**
     * Switches the field between visible and masked password input. The selection is then set to
     * the text length so the cursor stays at the end after the input type changes.
     */
    private void CBCheckChange(EditText editText, boolean isChecked) {
        if (isChecked) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        editText.setSelection(editText.getText().length());
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.LOGIN_STATE;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Shows the content state before views are bound, then clears the title and hides its
        // bottom line.
        showSuccess();
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);
        bindViews();
        // Storage permission is only requested, and the fragment does not wait for or check the
        // outcome.
        if (!PermissionUtils.isGranted("STORAGE")) {
            PermissionUtils.permission("STORAGE").request();
        }
    }

    private void bindViews() {
        mLlContentLayout = findViewById(R.id.ll_content_layout);

        mViewAnimator = findViewById(R.id.mViewAnimator);
        mTvTitle = findViewById(R.id.register_tv1);

        // 手机号注册
        mClLayoutRegisterPhone = findViewById(R.id.cl_layout_register_phone);
        mEtRegisterPhone = findViewById(R.id.et_register_phone);
        mEtVerificationCode = findViewById(R.id.et_verification_code);
        mTvSendCode = findViewById(R.id.tv_send_code);
        mEtPhonePassword = findViewById(R.id.et_phone_password);
        mCbPasswordVisiblePhone = findViewById(R.id.cb_password_visible_phone);

        // 账号注册
        mClLayoutRegisterAccount = findViewById(R.id.cl_layout_register_account);
        mEtRegisterAccount = findViewById(R.id.et_register_account);
        mEtRegisterAccountPassword = findViewById(R.id.et_register_account_password);
        mCbPasswordVisible = findViewById(R.id.cb_password_visible);
        mEtRegisterAccountPasswordConfirm = findViewById(R.id.et_register_account_password_confirm);
        mCbPasswordVisibleConfirm = findViewById(R.id.cb_password_visible_confirm);
        mCbAgreement = findViewById(R.id.cb_agreement);
        mTvRegisterAgreement = findViewById(R.id.tv_register_agreement);
        mTvUserAgreement = findViewById(R.id.tv_user_agreement);

        mBtnRegister = findViewById(R.id.btn_register);

        mTvRegisterAction = findViewById(R.id.tv_register_action);
        mIvRegisterAction = findViewById(R.id.iv_register_action);

        mTvUserPrivacy = findViewById(R.id.tv_user_privacy);


        // Starting labels match the phone form, which onClick relabels whenever the forms are
        // toggled.
        mTvSendCode.setText(getS(R.string.huoquyanzhengma));
        mTvTitle.setText(getS(R.string.shoujikuaisuzhuce));

        mTvRegisterAction.setOnClickListener(this);
        mIvRegisterAction.setOnClickListener(this);

        mBtnRegister.setOnClickListener(this);
        mTvSendCode.setOnClickListener(this);
        mCbPasswordVisible.setOnCheckedChangeListener(onCheckedChangeListener);
        mCbPasswordVisiblePhone.setOnCheckedChangeListener(onCheckedChangeListener);
        mCbPasswordVisibleConfirm.setOnCheckedChangeListener(onCheckedChangeListener);

        // These animations play on every showNext, including the automatic switch for overseas
        // users.
        mViewAnimator.setInAnimation(AnimationUtils.loadAnimation(_mActivity, R.anim.anim_in_slide_right));
        mViewAnimator.setOutAnimation(AnimationUtils.loadAnimation(_mActivity, R.anim.anim_out_slide_left));
        // The listener is already attached, so this check runs CBCheckChange and makes the
        // confirmation field show its text from the start.
        mCbPasswordVisibleConfirm.setChecked(true);
        // Wires the agreement box and links and leaves the register button enabled.
        setRegisterTips();

        //海外用户直接切换到账号注册界面
        boolean isChinaIp = MMKV.defaultMMKV().decodeBool("IS_CHINA_IP", false);
        if (!isChinaIp) {
            // performClick goes through onClick just like a tap, so the form, link label, icon and
            // title all switch together.
            mTvRegisterAction.performClick();
        }
    }

    /**
     * Seconds left in the resend countdown; it is set back to 60 when the countdown ends so the
     * next send starts fresh.
     */
    private int recLen = 60;
    Handler handler = new Handler();
    /**
     * The first run is posted with no delay. It decrements 60 to 59 and shows "59s", re-posting
     * every second down to "0s". On the next run recLen reaches -1, so the button is re-enabled,
     * turned yellow and labelled for resending.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            if (recLen < 0) {
                mTvSendCode.setText(getS(R.string.zaicifasong));
                mTvSendCode.setEnabled(true);
                setCodeViewBg(false);
                recLen = 60;
                handler.removeCallbacks(this);
            } else {
                setCodeViewBg(true);
                mTvSendCode.setEnabled(false);
                mTvSendCode.setText(recLen + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Builds a new rounded background each call, with the corner radius 12 times density. Grey
     * means counting and disabled; yellow means a code can be requested.
     */
    private void setCodeViewBg(boolean counting) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(12f * density);
        if (counting) {
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_eaeaea));
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_ffd000));
        }
        mTvSendCode.setBackground(gradientDrawable);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_send_code) {
            sendCode();
        } else if (viewId == R.id.tv_register_action || viewId == R.id.iv_register_action) {
            // The check runs after showNext, so it sees the form just shown. When the phone form
            // appears, the link offers username registration, and the reverse also holds.
            mViewAnimator.showNext();
            if (isPhoneRegister()) {
                mTvRegisterAction.setText(getS(R.string.yonghumingzhuce));
                mTvRegisterAction.setTextColor(Color.parseColor("#288DFF"));
                mIvRegisterAction.setImageResource(R.mipmap.ic_register_action_custom);
                mTvTitle.setText(getS(R.string.shoujikuaisuzhuce));
            } else {
                mTvRegisterAction.setText(getS(R.string.shoujikuaisuzhuce));
                mTvRegisterAction.setTextColor(Color.parseColor("#FF9D00"));
                mIvRegisterAction.setImageResource(R.mipmap.ic_register_action_mobile);
                mTvTitle.setText(getS(R.string.yonghumingzhuce));
            }
        } else if (viewId == R.id.btn_register) {

            // The same button serves both forms, and the visible form picks the validation path.
            if (isPhoneRegister()) {
                registerByPhone();
            } else {
                registerByUserName();
            }

        }
    }

    /**
     * Only an empty or whitespace-only number is rejected here; no format check is made before the
     * request.
     */
    private void sendCode() {
        String phoneNumber = mEtRegisterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showWarning(_mActivity, _mActivity.getResources().getString(R.string.string_phone_number_tips));
            return;
        }
        getVerificationCode(phoneNumber);
    }

    private void registerByUserName() {
        String userName = mEtRegisterAccount.getText().toString().trim();
        // A name containing "@" skips isValidUsername. Any other name must pass it, and the
        // field's hint is shown as the warning.
        if (!userName.contains("@") && !ValidatorUtils.isValidUsername(userName)) {
            ToastUtils.showWarning(_mActivity, mEtRegisterAccount.getHint());
            return;
        }
        String password = mEtRegisterAccountPassword.getText().toString().trim();
        // Chinese characters are checked before emptiness, and the text is trimmed first. With a
        // length range of 6 to 18 inclusive, "abc12" (5) fails, 18 characters pass and 19 fail.
        if (AppUtils.containsChinese(password)){
            ToastUtils.showWarning(_mActivity,getS(R.string.mimabuzhichizhongwen));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showWarning(_mActivity, mEtRegisterAccountPassword.getHint());
            return;
        }
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.showWarning(_mActivity, mEtRegisterAccountPassword.getHint());
            return;
        }

        // The confirmation is trimmed too, so "secret1 " and "secret1" count as equal.
        String passwordConfirm = mEtRegisterAccountPasswordConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(passwordConfirm)) {
            ToastUtils.showWarning(_mActivity, mEtRegisterAccountPasswordConfirm.getHint());
            return;
        }

        if (!TextUtils.equals(password, passwordConfirm)) {
            ToastUtils.showWarning(_mActivity, getS(R.string.liangcimimabuyizhi));
            return;
        }

        userNameRegister(userName, password);
    }

    private void userNameRegister(String userName, String password) {
        // With no view model the tap does nothing and shows no message.
        if (mViewModel != null) {
            mViewModel.registerByUsername(userName, password, new ResultCallback<UserInfoVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.zhengzaizhucedian));
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(UserInfoVo data) {
                    // Only username registration reports to analytics, and it does so before the
                    // response is checked.
                    AnalyticsHelper.INSTANCE.register(userName);
                    registerResponse(data);
                }
            });
        }
    }

    private void registerByPhone() {
        String phone = mEtRegisterPhone.getText().toString().trim();
        // An empty phone number uses the plain toast, while the other checks here use showWarning.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(_mActivity, R.string.string_phone_number_tips);
            return;
        }

        // The code is only checked for being non-empty; the server judges whether it is right.
        String code = mEtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showWarning(_mActivity, mEtVerificationCode.getHint());
            return;
        }

        // Same password rules as the username path, but there is no confirmation field.
        String password = mEtPhonePassword.getText().toString().trim();

        if (AppUtils.containsChinese(password)){
            ToastUtils.showWarning(_mActivity,getS(R.string.mimabuzhichizhongwen));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showWarning(_mActivity, mEtPhonePassword.getHint());
            return;
        }

        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.showWarning(_mActivity, mEtPhonePassword.getHint());
            return;
        }

        mobileRegister(phone, code, password);
    }

    private void mobileRegister(String phone, String code, String password) {
        if (mViewModel != null) {
            // The callback has the same shape as the username path, with no analytics call.
            mViewModel.registerByPhone(phone, code, password, new ResultCallback<UserInfoVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading(getS(R.string.zhengzaizhucedian));
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onSuccess(UserInfoVo data) {
                    registerResponse(data);
                }
            });
        }
    }

    /**
     * Compares the displayed child's id with the phone layout id; any other child counts as
     * username registration.
     */
    private boolean isPhoneRegister() {
        return mViewAnimator.getCurrentView().getId() == R.id.cl_layout_register_phone;
    }

    private void registerResponse(UserInfoVo vo) {
        // onAfter also calls loadingComplete, so a second call here is expected.
        loadingComplete();
        // A null response returns with no message at all.
        if (vo == null) return;
        // Success needs both an OK state and non-null data. The account the server returns is
        // saved, and the host activity then closes.
        if (vo.isStateOK() && vo.getData() != null) {
            ToastUtils.showSuccess(getS(R.string.zhucechenggong));
            saveUserInfo(vo.getLoginAccount(), vo.getData());
            _mActivity.finish();
        } else {
            // On any other outcome the server's message is shown and the user stays on the form.
            ToastUtils.show(_mActivity, vo.getMsg());
        }
    }

    private void saveUserInfo(String userName, UserInfoVo.DataBean data) {
        if (mViewModel != null)
            mViewModel.saveUserInfo(userName, data);
    }

    private void getVerificationCode(String phoneNumber) {
        if (mViewModel != null)
            mViewModel.sendVerificationCode(phoneNumber, 1, new ResultCallback<VerificationCodeVo>() {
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
                    if (data == null) {
                        return;
                    }

                    if (data.isStateOK()) {
                        ToastUtils.show(_mActivity, _mActivity.getResources().getString(R.string.string_verification_code_sent));
                        handler.post(runnable);
                    } else {
                        ToastUtils.show(_mActivity, data.getMsg());
                    }
                }
            });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the runnable cannot touch the send button after the fragment is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * The agreement state drives the button: checked gives the main colour and enables it,
     * unchecked greys it out and disables it. The box's own icon is swapped to match.
     */
    private void cbCheck(CompoundButton buttonView, boolean isChecked) {
        mBtnRegister.setShapeSolidColor(ContextCompat.getColor(_mActivity, isChecked ? R.color.main : R.color.color_cbcbcb)).setUseShape();
        mBtnRegister.setTextColor(ContextCompat.getColor(_mActivity, isChecked ? R.color.white : R.color.color_e8e8e8));
        mBtnRegister.setEnabled(isChecked);
        buttonView.setButtonDrawable(isChecked ? R.mipmap.ic_login_check : R.mipmap.ic_login_un_check);
    }

    private void setRegisterTips() {
        // The listener is attached before setChecked. setChecked only fires the listener on a
        // change, so the direct cbCheck call below makes sure the button is styled even if the box
        // was already checked.
        mCbAgreement.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            cbCheck(compoundButton, isChecked);
        });
        mCbAgreement.setChecked(true);
        cbCheck(mCbAgreement, true);

        // Tapping the agreement text toggles the box, which goes through cbCheck through the
        // listener.
        mTvRegisterAgreement.setOnClickListener(v -> {
            mCbAgreement.setChecked(!mCbAgreement.isChecked());
        });

        mTvUserAgreement.setOnClickListener(v -> {
            BrowserActivity.toUserAgreement(_mActivity);
        });

        String tips = getS(R.string.heyinsixieyi);

        SpannableString spannableString = new SpannableString(tips);

        // Only the first character of the tip is coloured, covering the range 0 to 1, so the
        // string must be at least one character long.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(_mActivity, R.color.color_333333)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTvUserPrivacy.setText(spannableString);
        mTvUserPrivacy.setOnClickListener(v -> {
            BrowserActivity.toPrivacyPolicy(_mActivity);
        });
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class behaviour.
        super.onResume();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if (requestCode == JUMP_USER_AGREEMENT) {
            // Checking the box here fires its listener, which re-enables the register button.
            mCbAgreement.setChecked(true);
        }
    }
}
