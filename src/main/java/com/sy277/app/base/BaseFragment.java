package com.sy277.app.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.mvvm.base.AbsViewModel;
import com.mvvm.event.LiveBus;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.share.ShareHelper;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app1.core.view.game.GameBookFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

import event.EventMessage;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import w4.UserManager;

/**
 * Base of the app's screens: the layout of getLayoutResId() under an optional title bar, page
 * states that follow the states posted for getStateEventKey()/getStateEventTag() (loading until
 * then; without a key the page starts shown), a loading dialog, the view model made from the type
 * argument, the login check and the event bus.
 */
public abstract class BaseFragment<VM extends AbsViewModel> extends SupportFragment {
    protected VM mViewModel;
    protected float density;
    protected LinearLayout mLlRootview;
    protected ShareHelper mShareHelper;
    protected InviteDataVo.DataBean inviteDataInfoVo;
    private View mRootView;
    private View titleBar;
    private PageStateLayout pageState;
    private ProgressDialog loadingDialog;
    private boolean hideKeyboardOnBlankClick;
    private boolean wasLoggedIn;
    private String loggedInUser;

    public abstract int getLayoutResId();

    public abstract int getContentResId();

    public abstract Object getStateEventKey();

    protected String getStateEventTag() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        density = getResources().getDisplayMetrics().density;
        Class<?> vmClass = AbsViewModel.typeArgument(getClass(), BaseFragment.class);
        if (vmClass != null && AbsViewModel.class.isAssignableFrom(vmClass)) {
            mViewModel = (VM) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(_mActivity.getApplication()))
                    .get((Class<AbsViewModel>) vmClass);
        }
        mShareHelper = new ShareHelper(_mActivity, this::onShareSuccess);
        readLoggedInUser();
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLlRootview = new LinearLayout(_mActivity);
        mLlRootview.setOrientation(LinearLayout.VERTICAL);
        if (isAddStatusBarLayout()) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            View statusBar = new View(_mActivity);
            mLlRootview.addView(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, id == 0 ? 0 : getResources().getDimensionPixelSize(id));
        }
        titleBar = inflater.inflate(R.layout.layout_common_title, mLlRootview, false);
        titleBar.setVisibility(View.GONE);
        mLlRootview.addView(titleBar);
        mRootView = inflater.inflate(getLayoutResId(), mLlRootview, false);
        pageState = new PageStateLayout(_mActivity, mRootView, getContentResId(), this::onStateRefresh);
        if (getStateEventKey() != null) pageState.setState(PageStateLayout.LOADING);
        mLlRootview.addView(pageState, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mLlRootview.setOnTouchListener((v, event) -> {
            if (hideKeyboardOnBlankClick && event.getAction() == MotionEvent.ACTION_DOWN) hideSoftInput();
            return false;
        });
        return mLlRootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    /** Sets the page up; subclasses call it first (after reading what getStateEventTag() needs). */
    public void initView(Bundle savedInstanceState) {
        Object key = getStateEventKey();
        if (key != null) {
            LiveBus.getDefault().subscribe(key, getStateEventTag(), String.class)
                    .observe(getViewLifecycleOwner(), pageState::setState);
        }
    }

    /** The view inflated from getLayoutResId(). */
    public View getRootView() {
        return mRootView;
    }

    /** The view with this id, looked for in the content first, then in the title bar. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (mLlRootview == null) return null;
        View view = mRootView.findViewById(id);
        return (T) (view != null ? view : mLlRootview.findViewById(id));
    }

    protected String getS(int resId) {
        return BaseApp.getS(resId);
    }

    protected String getPageName() {
        return getClass().getSimpleName();
    }

    protected boolean isAddStatusBarLayout() {
        return false;
    }

    protected void showSuccess() {
        if (pageState != null) pageState.setState(PageStateLayout.SUCCESS);
    }

    /** Called when the user taps the error or no-network message to load the page again. */
    protected void onStateRefresh() {
    }

    protected void loading() {
        loading(null);
    }

    protected void loading(String message) {
        if (_mActivity == null || _mActivity.isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(_mActivity);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    protected void loadingComplete() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /** True when a user is logged in; otherwise opens the login screen. */
    protected boolean checkLogin() {
        if (UserManager.getInstance().isLoggedIn()) return true;
        startActivity(new Intent(_mActivity, LoginActivity.class));
        return false;
    }

    /** Called when a user has logged in (or another user has) since this screen was made. */
    protected void onUserReLogin() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (readLoggedInUser()) onUserReLogin();
    }

    /**
     * Reads the user once and keeps whether one is logged in and its name; true when a user has
     * logged in (or another user has) since the last read.
     */
    private boolean readLoggedInUser() {
        UserInfoVo.DataBean user = UserManager.getInstance().getUserInfo();
        boolean loggedIn = UserManager.isLoggedIn(user);
        String username = user == null ? null : user.getUsername();
        boolean reLogin = loggedIn && (!wasLoggedIn || !Objects.equals(username, loggedInUser));
        wasLoggedIn = loggedIn;
        loggedInUser = username;
        return reLogin;
    }

    protected void initActionBackBarAndTitle(String title) {
        // A layout with its own back button (a search bar) is its own title bar.
        if (mRootView.findViewById(R.id.iv_back) != null) return;
        titleBar.setVisibility(View.VISIBLE);
        setTitle(title);
        titleBar.findViewById(R.id.iv_back).setOnClickListener(v -> pop());
    }

    protected void initActionBackBarAndTitle(int titleRes) {
        initActionBackBarAndTitle(getS(titleRes));
    }

    protected void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    protected void setTitle(String title) {
        ((TextView) titleBar.findViewById(R.id.tv_title)).setText(title);
    }

    protected void setTitleColor(int color) {
        ((TextView) titleBar.findViewById(R.id.tv_title)).setTextColor(color);
    }

    protected void setTitleBottomLine(int visibility) {
        titleBar.findViewById(R.id.view_title_line).setVisibility(visibility);
    }

    protected void setActionBackBar(int iconRes) {
        ((ImageView) titleBar.findViewById(R.id.iv_back)).setImageResource(iconRes);
    }

    protected void setStatusBar(int color) {
        _mActivity.getWindow().setStatusBarColor(color);
    }

    /** Status bar colour, with dark icons when lightStatusBar is true. */
    protected void setImmersiveStatusBar(boolean lightStatusBar, int color) {
        setStatusBar(color);
        View decor = _mActivity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** When set, a touch on the page outside its views hides the keyboard. */
    protected void setClickBlankAreaHideKeyboard(boolean hide) {
        hideKeyboardOnBlankClick = hide;
    }

    /** Opens the fragment in its own activity. */
    protected void startFragment(ISupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, fragment);
    }

    /** Keeps the invite data that was asked for to share, and shares it. */
    public void setInviteData(InviteDataVo.DataBean data) {
        loadingComplete();
        inviteDataInfoVo = data;
        if (mShareHelper != null && data != null) mShareHelper.showShareDialog(data);
    }

    /** Called after the invite data was shared. */
    public void onShareSuccess() {
    }

    public void goGameDetail(int gameid, int gameType) {
        start(GameDetailInfoFragment.newInstance(gameid, gameType));
    }

    /** Follows a search suggestion (see the overload below). */
    public void appJumpAction(GameSearchDataVo.SearchJumpInfoVo info) {
        appJumpAction(info.getPage_type(), info.getParam(), info.getGame_type());
    }

    /**
     * Follows a jump of a banner, picture card or notice: page type "game" opens the game whose id
     * is param, "book" the booking screen on page param; others as AppJumpHelper.jumpTo.
     */
    public void appJumpAction(String pageType, String param, int gameType) {
        int id = String.valueOf(param).matches("\\d{1,9}") ? Integer.parseInt(param) : 0;
        if ("game".equals(pageType)) goGameDetail(id, gameType);
        else if ("book".equals(pageType)) start(GameBookFragment.Companion.newInstance(id));
        else new AppJumpHelper(_mActivity).jumpTo(pageType, param);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInVisible();
    }

    protected void onVisible() {
    }

    protected void onInVisible() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<?> event) {
    }

    @Override
    public void onDestroyView() {
        loadingComplete();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
