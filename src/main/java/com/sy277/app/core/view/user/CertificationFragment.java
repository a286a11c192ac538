/*
 * Collects a name and an ID card number and submits them through RealNameCert. On a successful
 * state it toasts cert_done and closes the page; otherwise it toasts the server's message and the
 * page stays for another try. The tip above the form comes from the arguments: MainActivity passes
 * string_certification_tip_2 and UserInfoFragment passes null.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.databinding.FragmentCertificationBinding;

import app.user.api.RealNameCert;
import callback.ResultCallback;
import toast.ToastUtils;

/**
 * Real-name certification: the user's name and ID card number, under a tip saying why it is asked.
 */
@SuppressWarnings("rawtypes")
public class CertificationFragment extends BaseFragment {
    private static final String TIP = "tip";

    public static CertificationFragment newInstance(String tip) {
        CertificationFragment fragment = new CertificationFragment();
        Bundle args = new Bundle();
        args.putString(TIP, tip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_certification;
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
        initActionBackBarAndTitle(getS(R.string.cert_title));
        FragmentCertificationBinding vb = FragmentCertificationBinding.bind(getRootView());
        // With no arguments or a null tip, the tip text is cleared.
        vb.tv2.setText(getArguments() == null ? null : getArguments().getString(TIP));
        // Both fields are trimmed before they are sent; empty fields are not checked here.
        vb.btnCommit.setOnClickListener(v -> new RealNameCert().submitRealNameCert(-1,
                vb.etUsername.getText().toString().trim(), vb.etIDCard.getText().toString().trim(), new ResultCallback<BaseVo>() {
                    @Override
                    public void onSuccess(BaseVo vo) {
                        // A null reply leaves the page as it is, with no toast.
                        if (vo == null) return;
                        ToastUtils.show(vo.isStateOK() ? getS(R.string.cert_done) : vo.getMsg());
                        if (vo.isStateOK()) pop();
                    }
                }));
    }
}
