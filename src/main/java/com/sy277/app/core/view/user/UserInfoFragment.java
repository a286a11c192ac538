/*
 * Shows the stored user's name, mobile and certification state each time the page resumes, so
 * coming back from CertificationFragment updates the state. A nickname typed here is sent,
 * trimmed, through applyNickname, and the server's message is toasted whatever the outcome; the
 * shown fields are left unchanged. Tapping the certification line opens CertificationFragment with
 * no tip, and only while the user is not certified.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;

import app.user.api.UserInfoApi;
import callback.ResultCallback;
import toast.ToastUtils;
import w4.UserManager;

/**
 * The user's account: name and mobile, a new nickname to apply for, and the real-name
 * certification.
 */
@SuppressWarnings("rawtypes")
public class UserInfoFragment extends BaseFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_info;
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
        initActionBackBarAndTitle(getS(R.string.user_info_title));
        EditText nickname = (EditText) findViewById(R.id.et_nickname);
        findViewById(R.id.btn_nickname).setOnClickListener(v -> new UserInfoApi().applyNickname(nickname.getText().toString().trim(),
                new ResultCallback<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo vo) {
                        // Success or failure, the reply's message is shown as it is.
                        if (vo != null) ToastUtils.show(vo.getMsg());
                    }
                }));
        findViewById(R.id.tv_cert).setOnClickListener(v -> {
            // Once the user is certified, the tap does nothing.
            if (!UserManager.getInstance().isCertified()) startFragment(CertificationFragment.newInstance(null));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfoVo.DataBean user = UserManager.getInstance().getUserInfo();
        // With no stored user, the fields keep the layout's text.
        if (user == null) return;
        ((TextView) findViewById(R.id.tv_username)).setText(getString(R.string.me_username, user.getUsername()));
        ((TextView) findViewById(R.id.tv_mobile)).setText(TextUtils.isEmpty(user.getMobile()) ? getS(R.string.me_mobile_none)
                : getString(R.string.me_mobile, user.getMobile()));
        ((TextView) findViewById(R.id.tv_cert)).setText(UserManager.getInstance().isCertified() ? R.string.cert_done : R.string.cert_not_done);
    }
}
