/*
 * Hosts the main page: a row of five tab slots whose labels and visibility come from a list of
 * page codes, a child container that shows one cached page fragment at a time, and an optional top
 * background image read from a stored style config. initView runs the setup in order: binding, tab
 * listeners and labels, selection of the first tab, style, then the returning-player check. A tap
 * on a tab goes through setCheckStyle for the highlight and through initFragment, which records
 * currentIndex and swaps the child page via changeTabFragment. mContent holds the page on screen,
 * and backToRecyclerTop and changeColor act on the page on screen and on currentIndex.
 */
package com.sy277.app.core.view.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.databinding.FragmentMainBinding;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.dlg.OldUserBackDlgHelper;
import com.sy277.app1.core.view.main.LDMainGamePageFragment;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.model.main.OldUserBackVo;
import com.tencent.mmkv.MMKV;

import callback.ResultCallback;
import f4.MainPageChangeListener;

import i5.ConfigReader;

import i4.ScreenUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import l5.StyleFileHelper;

import w4.UserManager;

public class MainFragment extends BaseFragment<MainViewModel> {
    private FragmentMainBinding viewBinding;
    /**
     * The child page now shown, or null before the first tab is selected; changeTabFragment hides
     * it on the next switch and backToRecyclerTop scrolls it.
     */
    private BaseListFragment mContent;
    /**
     * Each tab page is created on the first selection of its tab and then kept, so going back to a
     * tab shows the same instance with its state.
     */
    BaseListFragment tabFragment1;
    BaseListFragment tabFragment2;
    BaseListFragment tabFragment3;
    BaseListFragment tabFragment4;
    BaseListFragment tabFragment5;

    private MainPageChangeListener onMainPageChangeListener;

    /**
     * Zero-based: the tab number minus one, as set by initFragment.
     */
    private int currentIndex = 0;

    public void setOnMainPageChangeListener(MainPageChangeListener listener) {
        this.onMainPageChangeListener = listener;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The binding must exist before the calls below, since every one of them works through
        // viewBinding.
        viewBinding = FragmentMainBinding.bind(getRootView());
        showSuccess();
        bindView();
        setAppStyle();
        getOldUserBack();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        // The request inside only runs for a logged-in user, so it is repeated after a new login.
        getOldUserBack();
    }

    private void bindView() {
        viewBinding.rlTab1.setOnClickListener(v -> {
            setCheckStyle(1);
            initFragment(1);
        });
        viewBinding.rlTab2.setOnClickListener(v -> {
            setCheckStyle(2);
            initFragment(2);
        });
        viewBinding.rlTab3.setOnClickListener(v -> {
            setCheckStyle(3);
            initFragment(3);
        });
        viewBinding.rlTab4.setOnClickListener(v -> {
            setCheckStyle(4);
            initFragment(4);
        });
        viewBinding.rlTab5.setOnClickListener(v -> {
            setCheckStyle(5);
            initFragment(5);
        });
        // Labels and visibility are set after the listeners, and performClick then selects tab 1
        // through the same path as a tap, so the highlight and the first page appear at start.
        setViewPagerContent();
        viewBinding.rlTab1.performClick();
    }

    private String getTitle(List<Integer> frames, int i) {
        // Maps a page code to its label; for example code 2 gives the dizhisizhe string, and any
        // code not listed falls back to jingpingfuli.
        int code = frames.get(i);
        String title;
        if (code == 1234) {
            title = getS(R.string.tuijian);
        } else if (code == 1) {
            title = getS(R.string.fuliban);
        } else if (code == 2) {
            title = getS(R.string.dizhisizhe);
        } else if (code == 3) {
            title = "H5";
        } else if (code == 5) {
            title = getS(R.string.xianshizhekou);
        } else {
            title = getS(R.string.jingpingfuli);
        }
        return title;
    }

    private void setViewPagerContent() {
        // A null or empty list from AppModel is replaced by the default five codes below.
        List<Integer> frames = AppModel.INSTANCE.getFrame();
        if (frames == null || frames.isEmpty()) {
            frames = new ArrayList<>();
            frames.add(1234);//推荐
            frames.add(1);//福利板
            frames.add(2);//地址折扣
            frames.add(3);//H5遊戲
            frames.add(5);//限时折扣
        }
        // Code 5 is appended when absent, so its tab always gets a label.
        if (!frames.contains(5)){
            frames.add(5);
        }
        // Titles follow the codes, as the tabs' content does: code 1234 labels tvTab1, 1 tvTab2,
        // 2 tvTab3, 3 tvTab4 and 5 tvTab5. Other codes get no tab.
        for (int i = 0, len = frames.size(); i < len; i++) {
            String title = getTitle(frames, i);
            if (frames.get(i) == 1234) {
                viewBinding.tvTab1.setText(title);
            } else if (frames.get(i) == 1) {
                viewBinding.tvTab2.setText(title);
            } else if (frames.get(i) == 2) {
                viewBinding.tvTab3.setText(title);
            } else if (frames.get(i) == 3) {
                viewBinding.tvTab4.setText(title);
            } else if (frames.get(i) == 5) {
                viewBinding.tvTab5.setText(title);
            }
        }
        // Visibility, like titles, is decided by which codes are present, not by their position.
        // INVISIBLE keeps the slot's space in the row, and setEnabled(false) stops it taking taps.
        if (!frames.contains(1234)) {//推荐
            viewBinding.rlTab1.setVisibility(View.INVISIBLE);
            viewBinding.rlTab1.setEnabled(false);
        }
        if (!frames.contains(1)) {//福利板
            viewBinding.rlTab2.setVisibility(View.INVISIBLE);
            viewBinding.rlTab2.setEnabled(false);
        }
        if (!frames.contains(2)) {//地址折扣
            viewBinding.rlTab3.setVisibility(View.INVISIBLE);
            viewBinding.rlTab3.setEnabled(false);
        }
        if (!frames.contains(3)) {//H5遊戲
            viewBinding.rlTab4.setVisibility(View.INVISIBLE);
            viewBinding.rlTab4.setEnabled(false);
        }
        if (!frames.contains(5)) {//限时折扣
            viewBinding.rlTab5.setVisibility(View.INVISIBLE);
            viewBinding.rlTab5.setEnabled(false);
        }
    }

    private void setCheckStyle(int index) {
        // The selected tab's text is 3 units larger than the rest; tab 3 uses 22 and 19 instead of
        // 20 and 17, so it stays larger than the others either way.
        viewBinding.tvTab1.setTextSize(index == 1 ? 20 : 17);
        viewBinding.tvTab2.setTextSize(index == 2 ? 20 : 17);
        viewBinding.tvTab3.setTextSize(index == 3 ? 22 : 19);
        viewBinding.tvTab4.setTextSize(index == 4 ? 20 : 17);
        viewBinding.tvTab5.setTextSize(index == 5 ? 20 : 17);


        viewBinding.tvTab1.getPaint().setFakeBoldText(index == 1);
        viewBinding.tvTab2.getPaint().setFakeBoldText(index == 2);
        viewBinding.tvTab3.getPaint().setFakeBoldText(index == 3);
        viewBinding.tvTab4.getPaint().setFakeBoldText(index == 4);
        viewBinding.tvTab5.getPaint().setFakeBoldText(index == 5);

        // Only the selected tab's indicator view is shown; the others are GONE.
        viewBinding.vTab1.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        viewBinding.vTab2.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        viewBinding.vTab3.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        viewBinding.vTab4.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
        viewBinding.vTab5.setVisibility(index == 5 ? View.VISIBLE : View.GONE);
    }

    private void initFragment(int index) {
        // For example, tapping tab 4 stores 3, the value changeColor compares against.
        currentIndex = index - 1;
        // An index outside 1 to 5 matches no case, so currentIndex changes but the shown page
        // stays.
        switch (index) {
            case 1://推荐
                if (tabFragment1 == null) {
                    tabFragment1 = new NewMainGamePageFragment();
                }
                changeTabFragment(tabFragment1);
                break;
            case 2://福利板
                if (tabFragment2 == null) {
                    // Tabs 2, 3 and 4 share MainGamePageFragment and differ only by the argument
                    // 1, 2 or 3, the same numbers as their page codes.
                    tabFragment2 = MainGamePageFragment.newInstance(1);
                }
                changeTabFragment(tabFragment2);
                break;
            case 3://地址折扣
                if (tabFragment3 == null) {
                    tabFragment3 = MainGamePageFragment.newInstance(2);
                }
                changeTabFragment(tabFragment3);
                break;
            case 4://H5遊戲
                if (tabFragment4 == null) {
                    tabFragment4 = MainGamePageFragment.newInstance(3);
                }
                changeTabFragment(tabFragment4);
                break;
            case 5://限时折扣
                if (tabFragment5 == null) {
                    tabFragment5 = new LDMainGamePageFragment();
                }
                changeTabFragment(tabFragment5);
                break;
        }
    }

    private void changeTabFragment(BaseListFragment content) {
        // Reselecting the shown page does nothing, so no transaction is built.
        if (mContent == content) return;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // A page is added to childContainer the first time and only shown after that; the previous
        // page is hidden rather than removed, so hidden pages keep their views and scroll
        // positions.
        if (!content.isAdded()) {
            if (mContent != null) fragmentTransaction.hide(mContent);
            // commitAllowingStateLoss does not throw if the parent's state is already saved; the
            // switch can then be lost when the state is restored.
            fragmentTransaction.add(R.id.childContainer, content).commitAllowingStateLoss();
        } else {
            if (mContent != null) fragmentTransaction.hide(mContent);
            fragmentTransaction.show(content).commitAllowingStateLoss();
        }
        mContent = content;
    }


    private void setAppDefaultStyle() {
        //恢复原来的默认样式
        viewBinding.ivTopBg.setImageBitmap(null);
        viewBinding.ivTopBg.setVisibility(View.GONE);
    }

    private void setAppStyle() {
        //设置样式 APP_STYLE
        File file = StyleFileHelper.getStyleDir(_mActivity);
        // With no style directory the method leaves the layout as it is.
        if (file == null) return;
        if (!file.exists()) {
            // The directory is created so ConfigReader has a place to read from.
            file.mkdirs();
        }
        try {
            ConfigReader reader = ConfigReader.get(file);
            String json = reader.getAsString("APP_STYLE_CONFIGS_JSON_KEY");
            Type type = new TypeToken<SplashVo.AppStyleVo.DataBean>() {
            }.getType();
            // The style is applied only when the parsed config has app_header_info; a parse or
            // read exception is only printed and leaves the layout unchanged.
            SplashVo.AppStyleVo.DataBean vo = new Gson().fromJson(json, type);
            if (vo != null && vo.getApp_header_info() != null) {
                //正常设置
                setAppStyleInfo(vo);
            } else {
                setAppDefaultStyle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAppStyleInfo(SplashVo.AppStyleVo.DataBean vo) {
        if (vo == null) return;
        try {
            setStatusBar(0);
            viewBinding.ivTopBg.setVisibility(View.VISIBLE);
            File styleDir = StyleFileHelper.getStyleDir(_mActivity);
            File imageFile = new File(styleDir, "img_main_page_top_bg.png");
            // BitmapFactory returns null when the file is missing or cannot be decoded; getWidth
            // then throws, and the catch below restores the default style.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
            //有这个图片 进行拉伸
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // For example, a 1080 by 540 image gives ratio 0.5, and a 1440 px wide screen then
            // gives a height of 720 px.
            float ratio = height * 1.0f / width;
            float mainWidthPx = ScreenUtils.getScreenWidth(_mActivity);
            int bannerNewHeight = (int) (ratio * mainWidthPx);
            // The image spans the full width, with the height derived above so its aspect ratio is
            // kept.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerNewHeight);
            viewBinding.ivTopBg.setLayoutParams(layoutParams);
            viewBinding.ivTopBg.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            setAppDefaultStyle();
        }
    }


    /**
     * 获取是否可领取老玩家回归礼包
     */
    private void getOldUserBack() {
        // Once the flag is stored the check is never requested again.
        if (MMKV.defaultMMKV().decodeBool("SHOW_OLD_USER_BACK", false)) {
            return;
        }
        if (UserManager.getInstance().isLoggedIn()) {
            mViewModel.requestOldUserBack(new ResultCallback<OldUserBackVo>() {
                @Override
                public void onSuccess(OldUserBackVo vo) {
                    if (vo != null && vo.isStateOK()) {
                        OldUserBackVo.DataBean data = vo.getData();
                        if (data != null) {
                            // The flag is stored before the dialog opens, so the dialog appears at
                            // most once even if it is closed without claiming.
                            MMKV.defaultMMKV().encode("SHOW_OLD_USER_BACK", true);

                            new OldUserBackDlgHelper().showDlg(_mActivity, data, () -> {
                                // The dialog's callback claims the reward with the record id; the
                                // null check skips the claim when no view model is set.
                                if (mViewModel != null)
                                    mViewModel.receiveOldUserBack(data.getMt_record_id());
                                return null;
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Scrolls the shown page's list to the top; any exception is printed and ignored.
     */
    public void backToRecyclerTop() {
        try {
            if (mContent != null) {
                mContent.listBackTop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeColor(int index, int color) {
        // The colour applies only to the selected tab's zero-based index, so changeColor(0, c)
        // changes the background while tab 1 is shown and is ignored otherwise.
        if (index == currentIndex) {
            viewBinding.vBg.setBackgroundColor(color);
        }
    }

}
