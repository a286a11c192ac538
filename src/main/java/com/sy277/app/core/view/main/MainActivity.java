package com.sy277.app.core.view.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.version.AppPopDataVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.dialog.AppPopDialogHelper;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.view.user.MeFragment;
import com.sy277.app.core.vm.main.MainViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.ResultCallback;
import d3.NoIdCardEvent;

/**
 * The main screen: the home page (MainFragment) and the "me" page, switched by the bottom bar, and
 * the server's pop-up picture. Tapping home again while it is shown scrolls its list to the top.
 */
public class MainActivity extends BaseActivity {
    private TextView tvHome;
    private TextView tvMe;

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tvHome = findViewById(R.id.tv_main_home);
        tvMe = findViewById(R.id.tv_main_me);
        tvHome.setOnClickListener(v -> showPage(MainFragment.class));
        tvMe.setOnClickListener(v -> showPage(MeFragment.class));
        if (savedInstanceState == null) loadRootFragment(R.id.fl_main_container, new MainFragment());
        showAppPop();
    }

    /** Closes the screens opened over the pages and shows the page of that class alone (made on first use). */
    private void showPage(Class<? extends Fragment> page) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag(MainFragment.class.getName());
        Fragment me = fm.findFragmentByTag(MeFragment.class.getName());
        Fragment shown = page == MainFragment.class ? home : me;
        if (shown != null && shown.isVisible()) {
            if (shown instanceof MainFragment) ((MainFragment) shown).backToRecyclerTop();
            return;
        }
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction ft = fm.beginTransaction();
        if (home != null && page != MainFragment.class) ft.hide(home);
        if (me != null && page != MeFragment.class) ft.hide(me);
        if (shown == null) ft.add(R.id.fl_main_container, new MeFragment(), MeFragment.class.getName());
        else ft.show(shown);
        ft.commitAllowingStateLoss();
        boolean isHome = page == MainFragment.class;
        tvHome.setTextColor(ContextCompat.getColor(this, isHome ? R.color.color_main : R.color.color_999999));
        tvMe.setTextColor(ContextCompat.getColor(this, isHome ? R.color.color_999999 : R.color.color_main));
    }

    /** Asks the server for the pop-up picture; the helper decides whether it shows today. */
    private void showAppPop() {
        MainViewModel viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
        viewModel.getAppPopData(new ResultCallback<AppPopDataVo>() {
            @Override
            public void onSuccess(AppPopDataVo vo) {
                if (vo == null || !vo.isStateOK() || vo.getData() == null || isFinishing()) return;
                AppPopDataVo.DataBean data = vo.getData();
                // The pop-up shows over the home page, which follows its jump as a banner's.
                BaseFragment home = (BaseFragment) getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
                new AppPopDialogHelper(MainActivity.this, viewId -> home.appJumpAction(data.getPage_type(), data.getParam(), 0))
                        .showAppPopDialog(data);
            }
        });
    }

    /** The server asked for real-name certification first (ApiObserver posts it): its page opens. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoIdCard(NoIdCardEvent event) {
        FragmentHolderActivity.startFragmentInActivity(this, CertificationFragment.newInstance(getS(R.string.string_certification_tip_2)));
    }
}
