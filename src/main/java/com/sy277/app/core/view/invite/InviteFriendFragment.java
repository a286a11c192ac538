/*
 * Shows the invite reward page. initView sets up the title bar, binds the views and asks the view
 * model for share data, and onUserReLogin asks again. The success callback keeps the share link
 * and intro in fields that the share button joins later, and writes the invite counts into the
 * binding. A rule link opens a dialog from InviteDlgHelper.
 */
package com.sy277.app.core.view.invite;

import android.os.Bundle;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.vm.invite.InviteViewModel;
import com.sy277.app.databinding.FragmentInviteFriendNewBinding;
import com.sy277.app1.core.view.invite.InviteDlgHelper;
import com.sy277.app1.utils.ShareUtils;

import e3.EventKeys;

import callback.ResultCallback;

import toast.ToastUtils;

public class InviteFriendFragment extends BaseFragment<InviteViewModel> {

    FragmentInviteFriendNewBinding binding;

    /**
     * Both stay null until getInviteData succeeds with data; the share button reads them at click
     * time, not at bind time.
     */
    private String url;
    private String text;


    private void bindView() {
        // Must run before getInviteData, since the callback writes into binding.
        binding = FragmentInviteFriendNewBinding.bind(getRootView());

        binding.tvRule.setOnClickListener(v -> {
            new InviteDlgHelper().showRule(_mActivity);
        });
        // The intro and the link are joined with a full-width full stop into one string for
        // sharing.
        binding.tvShare.setOnClickListener(v -> new ShareUtils().share(_mActivity, text + "。" + url));
    }

    private void getInviteData() {
        // With no view model, nothing is requested and the views keep their layout defaults.
        if (mViewModel != null) {
            mViewModel.getShareData(new ResultCallback<InviteDataVo>() {
                @Override
                public void onSuccess(InviteDataVo vo) {
                    if (vo != null) {
                        // A failed state shows the server message; a null response shows a generic
                        // "error" toast instead.
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                url = vo.getData().getShare_url();
                                text = vo.getData().getShare_intro();
                                InviteDataVo.InviteInfoBean inviteInfoBean = vo.getData().getInvite_info();
                                if (inviteInfoBean != null) {
                                    // tc gets the raw invite count, while tc11 repeats it with an
                                    // "x " prefix next to tc22's pay_count_50 value.
                                    binding.tc.setText(inviteInfoBean.getInvite_count());
                                    binding.tc11.setText("x " + inviteInfoBean.getInvite_count());
                                    binding.tc22.setText("x " + inviteInfoBean.getPay_count_50());
                                }
                            }
                        } else {
                            ToastUtils.show(vo.getMsg());
                        }
                    } else {
                        ToastUtils.show("error");
                    }
                }
            });
        }

    }


    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.STATE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite_friend_new;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Called at once, not in the request callback, so the page state does not wait on the
        // share data.
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.yaoqingjiangli));
        setTitleBottomLine(View.GONE);
        setStatusBar(0);

        bindView();

        getInviteData();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();

        // Fetches the share data again after the base class handles a re-login.
        getInviteData();
    }
}
