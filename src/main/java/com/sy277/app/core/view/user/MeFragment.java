/*
 * Builds the "me" page from its binding: a header whose title takes the place of the back arrow, a
 * user block, and rows that open other screens through start. Rows tied to the account (user info,
 * invite, coupons, my games, tasks) first pass checkLogin, while customer service and the points
 * mall open for anyone. showUser refreshes the user block each time the page becomes visible, so a
 * login or logout made on another screen shows on return.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.task.NewTaskRookieFragment;
import com.sy277.app.core.view.community.task.NewTaskSignFragment;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.kefu.KefuCenterFragment;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.core.view.user.welfare.MyFavouriteGameListFragment;
import com.sy277.app.databinding.MeFragmentBakBinding;

import dialog.ListDialog;
import w4.UserManager;

/**
 * The "me" page beside the home page: the user's header (logged out, a tap opens the login) and the
 * rows to the user's screens.
 */
@SuppressWarnings("rawtypes")
public class MeFragment extends BaseFragment {
    /**
     * Set in initView; null before then, which showUser checks.
     */
    private MeFragmentBakBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.me_fragment_bak;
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
        binding = MeFragmentBakBinding.bind(getRootView());
        View header = binding.includeHeader.getRoot();
        // This page is a tab, so the header's back arrow is hidden and the title is padded 16dp
        // from the start.
        header.findViewById(R.id.iv_back).setVisibility(View.GONE);
        TextView title = header.findViewById(R.id.tv_title);
        title.setText(R.string.main_tab_me);
        title.setPaddingRelative((int) (16 * density), 0, 0, 0);
        binding.vUserAction.setOnClickListener(v -> {
            if (checkLogin()) start(new UserInfoFragment());
        });
        binding.trKefu.setOnClickListener(v -> start(new KefuCenterFragment()));
        getRootView().findViewById(R.id.trInvite).setOnClickListener(v -> {
            if (checkLogin()) start(new InviteFriendFragment());
        });
        binding.trJiFen.setOnClickListener(v -> start(new CommunityIntegralMallFragment()));
        binding.trCoupon.setOnClickListener(v -> {
            if (checkLogin()) start(new MyCouponsListFragment());
        });
        binding.trMyGame.setOnClickListener(v -> {
            if (checkLogin()) start(new MyFavouriteGameListFragment());
        });
        binding.trTask.setOnClickListener(v -> {
            // Tasks offers a choice: position 0 opens the rookie tasks and any other position
            // opens the daily sign-in.
            if (checkLogin()) new ListDialog.Builder(_mActivity).addItem(getS(R.string.xinshourenwu)).addItem(getS(R.string.meiriqiandao))
                    .setOnItemClickListener((dialog, row, position, tag) -> {
                        // The dialog is closed before the chosen screen opens.
                        dialog.dismiss();
                        start(position == 0 ? new NewTaskRookieFragment() : new NewTaskSignFragment());
                    }).create().show();
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Read again each time the page is shown, because the login state may have changed while
        // it was hidden.
        showUser();
    }

    private void showUser() {
        // If the page becomes visible before initView has bound the layout, nothing is shown.
        if (binding == null) return;
        // When logged out the user counts as absent, whatever getUserInfo would return.
        UserInfoVo.DataBean user = UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUserInfo() : null;
        binding.tvUsername.setVisibility(user == null ? View.GONE : View.VISIBLE);
        binding.tvMobile.setVisibility(user == null ? View.GONE : View.VISIBLE);
        // Logged out, only the nickname line shows, holding the log-in prompt.
        if (user == null) {
            binding.tvNickname.setText(R.string.me_login_now);
            return;
        }
        // An empty or null nickname falls back to the username: nickname "" and username "abc"
        // shows "abc".
        binding.tvNickname.setText(TextUtils.isEmpty(user.getUser_nickname()) ? user.getUsername() : user.getUser_nickname());
        binding.tvUsername.setText(getString(R.string.me_username, user.getUsername()));
        // Without a mobile, me_mobile_none is shown instead of an empty format.
        binding.tvMobile.setText(TextUtils.isEmpty(user.getMobile()) ? getS(R.string.me_mobile_none)
                : getString(R.string.me_mobile, user.getMobile()));
    }
}
