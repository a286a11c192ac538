/*
 * Shows one game's detail page on a BaseFragment backed by a GameViewModel. initView reads the
 * game id, type and SDK flags from the arguments, binds the header, info and download views,
 * builds a three-page ViewPager (welfare, comments, trades) and then calls getNetworkData. That
 * method fetches the game detail plus the first page of trades and comments: the detail callback
 * fills the header and rebuilds the welfare list, and the two list callbacks append pages and set
 * the page number to -1 to stop paging. The download button validates the game data, creates or
 * updates a DownloadTask in the shared DownloadTaskManager and starts it, and resumeDownloadTask
 * registers a listener that turns task status into button text on the UI thread. onStop clears
 * those listeners; onResume, onHiddenChanged, onUserReLogin, event 20030 and each detail load run
 * resumeDownloadTask again.
 */
package com.sy277.app.core.view.game;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Progress;
import com.sy277.app.AppBuildConfig;
import com.sy277.app.R;
import com.sy277.app.adapter.SimplePagerAdapter;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;
import com.sy277.app.core.view.PayCardInfoFragment;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.community.comment.holder.CommentItemHolder;
import com.sy277.app.core.view.community.qa.GameQaCollListFragment;
import com.sy277.app.core.view.game.dialog.CardDialogHelper;
import com.sy277.app.core.view.game.holder.GameActivityItemHolder;
import com.sy277.app.core.view.game.holder.GameCardItemHolder;
import com.sy277.app.core.view.game.holder.GameDesItemHolder;
import com.sy277.app.core.view.game.holder.GameLikeItemHolder;
import com.sy277.app.core.view.game.holder.GameRebateItemHolder;
import com.sy277.app.core.view.game.holder.GameServerItemHolder;
import com.sy277.app.core.view.game.holder.GameTryItemHolder;
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder;
import com.sy277.app.core.view.invite.InviteFriendFragment;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.holder.TradeItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import callback.ResultCallback;

import utils.AppInstallChecker;
import toast.ToastUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import e3.EventKeys;
import config.LoginHelper;

import util.AppUtils;
import helper.PackageKeyBuilder;

import event.EventMessage;

import storage.SpHelper;

import record.DownloadUrlRecorder;

import listener.AppBarStateListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import download.DownloadTask;
import download.DownloadTaskUpdater;
import download.DownloadTaskManager;

import v4.ImageLoader;

import w4.UserManager;

/**
 * 游戏详情
 */
public class GameDetailInfoFragment extends BaseFragment<GameViewModel> implements View.OnClickListener {
    /**
     * initView appends "_" and the game id once the arguments are read, so each opened game logs
     * under its own tag.
     */
    private String TAG = GameDetailInfoFragment.class.getSimpleName();
    /**
     * Read from the arguments. It keys the detail, trade, comment and card requests, the favourite
     * button's requests and the write-comment page, and it is the state event tag.
     */
    protected int gameid;
    /**
     * Starts as the argument value, which only picks the button text in bindGameDownloadViews.
     * Every successful detail load overwrites it with the server's type. Type 3 opens the browser
     * instead of downloading and hides the size; type 1 adds the trial card, hides the discount
     * box and shows the label cloud.
     */
    protected int game_type;//1:BT游戏；3:H5游戏
    /**
     * Both SDK values come from the arguments and are only handed on to the gift and search card
     * dialogs in getCardInfo and getTaoCardInfo.
     */
    protected boolean isFromSDK;
    protected String SDKPackageName;

    //游戏详情列表分页-交易
    private int transactionPage;
    /**
     * Trade page size, sent with each request; a returned page shorter than this counts as the
     * last one. transactionPage is 1 for a fresh load, grows by one per load-more and becomes -1
     * once the last page has arrived, which makes onLoadMore return without fetching.
     */
    private int transactionPageCount = 12;
    /**
     * Request code for the trade detail page opened from a trade item. A RESULT_OK return makes
     * onFragmentResult reload trades from page 1.
     */
    private final int ACTION_TRANSACTION_GOOD_DETAIL = 1382;

    //游戏评论-写评论
    private final int ACTION_WRITE_COMMENT = 1092;
    /**
     * Comment paging keeps the same rules as trade paging: 1 on a fresh load, incremented by
     * load-more, -1 after a short or empty page. The page size of 12 also decides when a page is
     * the last.
     */
    private int commentPage;
    private int commentPageCount = 12;

    //首次写评论提示
    private final String SP_GAME_DETAIL_WRITE_COMMENT_TIPS = "SP_GAME_DETAIL_WRITE_COMMENT_TIPS";

    private FrameLayout mFlDownload;
    private ProgressBar mDownloadProgress;
    //顶部下载按钮
    private FrameLayout mFlTopDownload;
    private ImageView mIvDownloadManager;
    //顶部下载提示
    private View mViewDownloadTip;

    private ImageView mIvGameBg, mGameIconIV, mIvShare;
    private ImageView mIvDownload;
    private TextView mTvDownload;
    private TextView mTvGameDetailFavorite;
    private TextView mTvGameDetailShare;
    /**
     * Mirrors what the favourite button shows. Only setGameViewFavorite writes it, and the
     * button's click handler reads it to choose between adding and cancelling.
     */
    boolean isGameFavorite = false;

    private LinearLayout mLlGameTitle;
    private TextView mTitleBottomLine;

    private TextView mTvGameName;
    private LinearLayout mLlGameType;
    private TextView mTvGameSize;
    private View mViewMidLine;
    private TextView mTvGameIntro;

    private FrameLayout mFlCloudLayout;
    private FlexboxLayout mFlexboxLayout;

    private FrameLayout mFlDiscount;
    private TextView mTvGameDiscount;

    private TextView mTvStrDiscount;

    private LinearLayout mLlLayoutGameDiscount;
    private LinearLayout mLlLayoutGameRecycleDiscount;

    private LinearLayout mLlGameDetailQa;
    private TextView mTvUserCountPlayedGame;
    private TextView mTvQuestionCountSolved;
    private TextView mTvAskQuestions;

    private FrameLayout mFlTabLayout;
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewpager;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AppBarLayout mAppBarLayout;
    private CollapsingToolbarLayout mCollapsing;

    private FrameLayout mFlWriteCommentTips;
    private String mGameTitle;
    /**
     * Null until the first successful detail response. While it is null the favourite and
     * write-comment handlers return early, clickDownload and payCardInfo do nothing, and
     * resumeDownloadTask skips its work.
     */
    private GameInfoVo gameInfoVo;
    private XRecyclerView mRvComment, mRvTransaction;
    private RecyclerView mRvWelfare;

    /**
     * initViewPager creates all three adapters during bindViews, before any request is sent, so
     * the response handlers always have an adapter to write into.
     */
    private BaseRecyclerAdapter mWelfareAdapter, mCommentAdapter, mTransactionAdapter;
    private SimplePagerAdapter mViewAdapter;

    /**
     * Created by the first successful gift or search card lookup and reused for every later
     * dialog.
     */
    private CardDialogHelper cardDialogHelper;

    /**
     * Maps a tab index to true once showTabCount has set the badge margin for that tab, so the
     * margin is applied only the first time a badge is shown on it.
     */
    private SparseArray<Boolean> mInitSetMap = new SparseArray<>();//tab 角标 初始设置

    /**
     * Holds the flag from the latest setGameFavorite call, and that call's callback reads it. The
     * favourite button passes true and gets toasts; the automatic favourite after a download click
     * passes false and stays silent.
     */
    private boolean isShowGameFavoriteTips = false;

    /**
     * Each overload fills the missing values with false and an empty package name before
     * delegating to the full version.
     */
    public static NewGameDetailInfoFragment newInstance(int gameid, int game_type) {
        return newInstance(gameid, game_type, false);
    }

    public static NewGameDetailInfoFragment newInstance(int gameid, int game_type, boolean isFromSDK) {
        return newInstance(gameid, game_type, isFromSDK, "");
    }

    /**
     * The bundle keys written here are the ones initView reads back; renaming one side breaks the
     * other.
     */
    public static NewGameDetailInfoFragment newInstance(int gameid, int game_type, boolean isFromSDK, String SDKPackageName) {
        NewGameDetailInfoFragment fragment = new NewGameDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        bundle.putInt("game_type", game_type);
        bundle.putBoolean("isFromSDK", isFromSDK);
        bundle.putString("SDKPackageName", SDKPackageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The share button also casts this key to String and passes it to getShareInfo. The tag below
     * is the game id, so state events are matched per game.
     */
    @Override
    public Object getStateEventKey() {
        return EventKeys.GAME_DETAIL_STATE_KEY;
    }

    @Override
    protected String getStateEventTag() {
        return String.valueOf(gameid);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_detail_info;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * Arguments are read before super.initView, so gameid and the tag suffix are already set when
     * the base class runs. bindViews then needs the inflated layout, and getNetworkData comes last
     * because its callbacks write into the adapters that bindViews builds.
     */
    @Override
    public void initView(Bundle state) {
        if (getArguments() != null) {
            gameid = getArguments().getInt("gameid");
            game_type = getArguments().getInt("game_type");
            isFromSDK = getArguments().getBoolean("isFromSDK", false);
            SDKPackageName = getArguments().getString("SDKPackageName");
            TAG += "_" + gameid;
        }
        super.initView(state);
        bindViews();
        getNetworkData();
    }

    /**
     * Binds the shared views, then the title, info and download groups, then the swipe refresh,
     * and finally builds the pager with its three lists.
     */
    private void bindViews() {
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        mAppBarLayout = findViewById(R.id.appBarLayout);
        mCollapsing = findViewById(R.id.collapsing);

        mIvGameBg = findViewById(R.id.iv_game_bg);

        mLlGameTitle = findViewById(R.id.ll_game_title);
        mTitleBottomLine = findViewById(R.id.title_bottom_line);
        // The divider under the title bar starts hidden and nothing here shows it again.
        mTitleBottomLine.setVisibility(View.GONE);

        mFlTabLayout = findViewById(R.id.fl_tab_layout);

        mSlidingTabLayout = findViewById(R.id.sliding_tab_layout);
        mViewpager = findViewById(R.id.viewpager);

        mFlWriteCommentTips = findViewById(R.id.fl_write_comment_tips);

        initActionBackBarAndTitle("");

        bindGameTitleViews();

        bindGameInfoViews();

        bindGameDownloadViews();

        mSwipeRefreshLayout.setColorSchemeResources(R.color.color_main, android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The arguments are scale, start and end offsets in pixels: the spinner scales while it
        // travels from 20 px above the top edge to 100 px below it.
        mSwipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        // A pull reloads the detail, trades and comments from page 1. Only the detail request's
        // onAfter clears the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> getNetworkData());
        initViewPager();
    }

    private void bindGameTitleViews() {
        mFlTopDownload = findViewById(R.id.fl_top_download);
        mIvDownloadManager = findViewById(R.id.iv_download_manager);
        mViewDownloadTip = findViewById(R.id.view_download_tip);

        mIvShare = findViewById(R.id.iv_share);
        //分享
        if (mIvShare != null) {
            // Needs a login first. If LoginHelper.canShare is false the invite page opens instead.
            // Otherwise cached invite data is shown at once in the share dialog, or, when the
            // helper or the data is missing, a loading state starts and getShareInfo is requested
            // with the state event key.
            mIvShare.setOnClickListener(v -> {
                if (checkLogin()) {
                    if (LoginHelper.canShare()) {
                        if (mShareHelper != null && inviteDataInfoVo != null) {
                            mShareHelper.showShareDialog(inviteDataInfoVo);
                        } else {
                            if (mViewModel != null) {
                                loading();
                                mViewModel.getShareInfo((String) getStateEventKey());
                            }
                        }
                    } else {
                        start(new InviteFriendFragment());
                    }
                }
            });
        }
        // The share icon starts hidden. setExpandedTitleView and setCollapsedTitleView still set
        // its image, so it must stay bound.
        mIvShare.setVisibility(View.GONE);

        if (mIvDownloadManager != null) {
            // The download manager page also requires a login.
            mIvDownloadManager.setOnClickListener(v -> {
                if (checkLogin()) {
                    start(new GameDownloadManagerFragment());
                }
            });
        }
    }

    /**
     * Binds the header info views and prepares the Q&A block, the app bar behaviour and the
     * comment tip. The values these views show are only filled later, in setGameMainInfo.
     */
    private void bindGameInfoViews() {
        mGameIconIV = findViewById(R.id.gameIconIV);
        mTvGameName = findViewById(R.id.tv_game_name);
        mLlGameType = findViewById(R.id.ll_game_type);
        mTvGameSize = findViewById(R.id.tv_game_size);

        mViewMidLine = findViewById(R.id.view_mid_line);
        mTvGameIntro = findViewById(R.id.tv_game_intro);

        mFlCloudLayout = findViewById(R.id.fl_cloud_layout);

        mFlexboxLayout = findViewById(R.id.flexbox_layout);

        mFlDiscount = findViewById(R.id.fl_discount);
        mLlLayoutGameDiscount = findViewById(R.id.ll_layout_game_discount);
        mTvGameDiscount = findViewById(R.id.tv_game_discount);
        mTvStrDiscount = findViewById(R.id.tv_str_discount);

        mLlLayoutGameRecycleDiscount = findViewById(R.id.ll_layout_game_recycle_discount);

        mLlGameDetailQa = findViewById(R.id.ll_game_detail_qa);
        mTvUserCountPlayedGame = findViewById(R.id.tv_user_count_played_game);
        mTvQuestionCountSolved = findViewById(R.id.tv_question_count_solved);
        mTvAskQuestions = findViewById(R.id.tv_ask_questions);
        //设置游戏问答view片段
        setQaLayoutView();
        // setAppBarLayout ends by calling setExpandedTitleView, which changes mIvShare and
        // mIvDownloadManager. bindGameTitleViews therefore has to run before this method, as
        // bindViews does.
        setAppBarLayout();
        //首次写评论提示
        setCommentTipsView();
    }

    /**
     * Binds the bottom bar: the download frame and its progress bar, the favourite toggle, and the
     * button that opens the comment editor.
     */
    private void bindGameDownloadViews() {
        mTvGameDetailFavorite = findViewById(R.id.tv_game_detail_favorite);
        mFlDownload = findViewById(R.id.fl_download);
        mDownloadProgress = findViewById(R.id.download_progress);
        mIvDownload = findViewById(R.id.iv_download);
        mTvDownload = findViewById(R.id.tv_download);
        mTvGameDetailShare = findViewById(R.id.tv_game_detail_share);

        if (mFlDownload != null) {
            GradientDrawable gd_download = new GradientDrawable();
            // Rounds the download frame's corners with a 39 dp radius on a main-colour fill.
            gd_download.setCornerRadius(39 * density);
            gd_download.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
            mFlDownload.setBackground(gd_download);
        }

        // The frame and its progress bar both route to onClick and from there to clickDownload, so
        // a tap on the bar during a download still acts as a button tap.
        if (mFlDownload != null && mDownloadProgress != null) {
            mFlDownload.setOnClickListener(this);
            mDownloadProgress.setOnClickListener(this);
        }

        if (mTvDownload != null) {
            // Type 3 gets the start-playing text and other types get the download text. This runs
            // on the argument type because no data has loaded yet; resumeDownloadTask later
            // replaces the text from the download state.
            if (game_type == 3) {
                mTvDownload.setText(getS(R.string.kaishiwan));
            } else {
                setDownloadText();
            }
        }

        // Requires a login and loaded data. A favourited game gets the cancel request; otherwise
        // the add request is sent with toasts on and status 1. The icon only changes when the
        // server answers OK.
        mTvGameDetailFavorite.setOnClickListener(v -> {
            if (checkLogin()) {
                if (gameInfoVo == null) {
                    return;
                }
                if (isGameFavorite) {
                    setGameUnFavorite(gameid);
                } else {
                    setGameFavorite(true, gameid, 1);
                }
            }
        });
        // Draws the not-favourite state until setGameMainInfo applies the server's flag.
        setGameViewFavorite(isGameFavorite);

        // Opens the write-comment page for a result. On RESULT_OK, onFragmentResult reloads
        // comments from page 1.
        mTvGameDetailShare.setOnClickListener(v -> {
            if (checkLogin()) {
                if (gameInfoVo == null) {
                    return;
                }
                startForResult(WriteCommentsFragment.newInstance(String.valueOf(gameid), gameInfoVo.getGamename()), ACTION_WRITE_COMMENT);
            }
        });
    }

    /**
     * Resets both list pages to 1 and sends the three requests in this order; each callback only
     * touches its own views. Used by the first load, pull-to-refresh and onStateRefresh.
     */
    private void getNetworkData() {
        getGameInfoData();

        transactionPage = 1;
        getTransactionList();

        commentPage = 1;
        getCommentList();
    }

    /**
     * Loads the detail into gameInfoVo and redraws everything built from it. onAfter clears the
     * pull-to-refresh spinner once the request ends.
     */
    private void getGameInfoData() {
        if (mViewModel != null) {
            mViewModel.getGameDetail(gameid, new ResultCallback<GameDataVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(GameDataVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            GameInfoVo data = vo.getData();
                            if (data != null) {
                                gameInfoVo = data;

                                // From here on game_type holds the server's type, so
                                // setGameMainInfo, the welfare rows and clickDownload branch on
                                // the loaded type, not on the argument.
                                game_type = gameInfoVo.getGame_type();

                                setGameMainInfo();

                                // The welfare tab is rebuilt from scratch on each load, in this
                                // order: trial card (BT games, type 1, only), welfare, rebate,
                                // activity, description, servers, cards, similar games, then the
                                // no-more footer. Every item type added here needs a holder bound
                                // in initWelfareList.
                                mWelfareAdapter.clear();
                                // The trial card row is added only for type 1 games whose trial
                                // info is present.
                                if (game_type == 1 && gameInfoVo.getTrial_info() != null) {
                                    mWelfareAdapter.addData(gameInfoVo.getTrial_info());
                                }
                                if (!TextUtils.isEmpty(gameInfoVo.getBenefit_content())) {
                                    mWelfareAdapter.addData(gameInfoVo.getGameWelfareVo());
                                }
                                // The rebate row appears when either the rebate text or the flash
                                // rebate text is present.
                                if (!TextUtils.isEmpty(gameInfoVo.getRebate_content()) || !TextUtils.isEmpty(gameInfoVo.getRebate_flash_content())) {
                                    mWelfareAdapter.addData(gameInfoVo.getGameRebateVo());
                                }

                                GameActivityVo activityVo = gameInfoVo.getGameActivityVo();
                                // The activity row is added only when the activity object reports
                                // at least one item.
                                if (activityVo.getItemCount() > 0) {
                                    mWelfareAdapter.addData(activityVo);
                                }

                                // Description, server list and card list rows are added on every
                                // load, whatever they contain.
                                mWelfareAdapter.addData(gameInfoVo.getGameDesVo());
                                mWelfareAdapter.addData(gameInfoVo.getGameServerListVo());
                                mWelfareAdapter.addData(gameInfoVo.getGameCardListVo());
                                if (gameInfoVo.getLike_game_list() != null && !gameInfoVo.getLike_game_list().isEmpty()) {
                                    mWelfareAdapter.addData(gameInfoVo.getGameLikeListVo());
                                }
                                // The footer row is added last on every load, so it always closes
                                // the welfare list.
                                mWelfareAdapter.addData(new NoMoreDataVo());
                                mWelfareAdapter.notifyDataSetChanged();

                                // Runs after gameInfoVo is set, because resumeDownloadTask reads
                                // the game id and package name from it.
                                resumeDownloadTask();

                                // Expands the header again after the content is rebuilt, so a
                                // reload made while the header was collapsed returns to the
                                // expanded view.
                                forceAppBarExpanded();
                            }
                        } else {
                            // A non-OK state only shows the server's message and leaves the
                            // previous content in place; a null response is ignored.
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }

            });
        }
    }

    /**
     * Fetches one trade page for transactionPage. On page 1 the list's no-more state is cleared
     * first, so load-more works again after an earlier page had ended it. onAfter tells
     * XRecyclerView that the load is finished.
     */
    private void getTransactionList() {
        if (mViewModel != null) {
            if (transactionPage == 1) {
                if (mRvTransaction != null) {
                    mRvTransaction.setNoMore(false);
                }
            }
            mViewModel.getTradeGoodList(gameid, transactionPage, transactionPageCount, new ResultCallback<TradeGoodInfoListVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    if (mRvTransaction != null) {
                        mRvTransaction.loadMoreComplete();
                    }
                }

                @Override
                public void onSuccess(TradeGoodInfoListVo vo) {
                    setTransactionList(vo);
                }
            });
        }
    }

    /**
     * Page 1 clears the adapter before appending. Example with size 12: page 1 brings 12 items,
     * which are appended and the page stays 1, so load-more asks for page 2. Page 2 brings 5,
     * which are appended with a no-more footer, and the page becomes -1. If page 1 brings only 5,
     * there is no footer (that needs page > 1) but paging still stops. An empty page 1 shows the
     * empty placeholder with 24 dp top padding.
     */
    private void setTransactionList(TradeGoodInfoListVo vo) {
        if (vo != null) {
            if (vo.isStateOK()) {
                if (vo.getData() != null && !vo.getData().isEmpty()) {

                    if (transactionPage == 1) {
                        mTransactionAdapter.clear();
                    }
                    mTransactionAdapter.addAllData(vo.getData());
                    if (vo.getData().size() < transactionPageCount) {
                        mRvTransaction.setNoMore(true);
                        if (transactionPage > 1) {
                            mTransactionAdapter.addData(new NoMoreDataVo());
                        }
                        transactionPage = -1;
                    }
                } else {
                    if (transactionPage == 1) {
                        mTransactionAdapter.clear();
                        EmptyDataVo emptyDataVo = new EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2).setPaddingTop((int) (24 * density));
                        mTransactionAdapter.addData(emptyDataVo);
                    } else {
                        mTransactionAdapter.addData(new NoMoreDataVo());
                    }
                    transactionPage = -1;
                    mRvTransaction.setNoMore(true);
                }
                // One full refresh covers every OK case, whether rows were appended, a footer was
                // added or the placeholder was shown.
                mTransactionAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showError(_mActivity, vo.getMsg());
            }
        }
    }

    /**
     * Requires a login and loaded data. The URL is recorded before the type check, so H5 and
     * native games are both recorded. Type 3 opens the URL in BrowserActivity; the other types go
     * through download().
     */
    private void clickDownload() {
        if (checkLogin()) {
            if (null == gameInfoVo) return;

            DownloadUrlRecorder.record(gameInfoVo.getGame_download_url());

            if (game_type == 3) {//H5游戏
                BrowserActivity.newInstance(_mActivity, gameInfoVo.getGame_download_url(), true, gameInfoVo.getGamename(), String.valueOf(gameid));
            } else {
                download();
            }

            //自动收藏
            if (gameInfoVo.getIs_favorite() == 0) {
                // A game that is not yet a favourite is favourited silently with status 2. The
                // success callback sets is_favorite to 1, so later clicks do not repeat the
                // request.
                setGameFavorite(false, gameInfoVo.getGameid(), 2);
            }
        }
    }

    /**
     * Time of the last accepted download tap, in milliseconds; used only by the debounce in
     * download().
     */
    private long lastClick = 0;

    private void download() {

        // Taps within 500 ms of the last accepted one are dropped. Example: taps at 1000 and 1400
        // ms keep only the first (400 ≤ 500), and a tap at 1600 ms passes (600 > 500). Rejected
        // taps do not move lastClick.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClick <= 500) {
            return;
        }
        lastClick = currentTime;

        // The checks run in order: server deny flag, iOS-only game, server download error text,
        // URL format. Each one shows a toast and returns before any download task is created or
        // changed.
        if (gameInfoVo.getIs_deny() == 1) {
            ToastUtils.show(_mActivity, getS(R.string.down1));
            return;
        }


        //仅支持iOS的游戏
        if (gameInfoVo.isIOSGameOnly()) {
            ToastUtils.show(_mActivity, getS(R.string.down2));
            return;
        }

        String game_download_error = gameInfoVo.getGame_download_error();

        if (!TextUtils.isEmpty(game_download_error)) {
            ToastUtils.show(_mActivity, game_download_error);
            return;
        }

        //检查游戏下载地址是否合法
        if (!AppUtils.isValidUrl(gameInfoVo.getGame_download_url())) {
            ToastUtils.show(_mActivity, getS(R.string.down3));
            return;
        }

        DownloadTaskManager taskManager = DownloadTaskManager.INSTANCE;

        // Tasks are looked up by the game id as a string, the same key resumeDownloadTask uses.
        DownloadTask task = taskManager.getTask(String.valueOf(gameInfoVo.getGameid()));
        if (task == null) {
            task = new DownloadTask();
            task.gameId = String.valueOf(gameInfoVo.getGameid());
            task.gameName = gameInfoVo.getGamename();
            task.gameIcon = gameInfoVo.getGameicon();
            //游戏下载包名和版本号
            String gamePackageName = gameInfoVo.getClient_package_name();
            String versionName = gameInfoVo.getClient_version_name();
            // The task's package key is built from the package name and version name. The DONE
            // branch of resumeDownloadTask passes task.packageName to the installed-app check.
            task.packageName = PackageKeyBuilder.INSTANCE.build(gamePackageName, versionName);
            // Only a newly created task gets this URL choice; an existing task keeps the URL it
            // was created with.
            if (AppBuildConfig.INSTANCE.useAlternateDownloadHost()) {
                // Only the first "d1" of the host becomes "d3"; the path and file name stay.
                task.downloadUrl = gameInfoVo.getGame_download_url().replaceFirst("^(\\w+://[^/]*?)d1", "$1d3");
            } else {
                task.downloadUrl = gameInfoVo.getGame_download_url();
            }
            task.gameType = gameInfoVo.getGame_type();
            task.needSplitApk = gameInfoVo.getNeed_split_apk();
        } else {
            //游戏下载包名和版本号
            String gamePackageName = gameInfoVo.getClient_package_name();
            // An existing task keeps its URL, name and icon. Only the package key, split-APK flag
            // and type are refreshed from the latest detail, then saved through
            // DownloadTaskUpdater before the start call.
            String versionName = gameInfoVo.getClient_version_name();

            task.packageName = PackageKeyBuilder.INSTANCE.build(gamePackageName, versionName);
            task.needSplitApk = gameInfoVo.getNeed_split_apk();
            task.gameType = gameInfoVo.getGame_type();

            DownloadTaskUpdater.getInstance().update(task);
        }

        // New and existing tasks both go through startDownload.
        taskManager.startDownload(task);

        // A background thread waits 500 ms and then re-attaches the progress listener, so the
        // button follows the task that has just started. resumeDownloadTask starts its own thread
        // again.
        new Thread(() -> {
            try {
                Thread.sleep(500);
                resumeDownloadTask();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same flow as getTransactionList, for comments: page 1 clears the no-more state, and onAfter
     * ends the load-more indicator.
     */
    private void getCommentList() {
        if (mViewModel != null) {

            if (commentPage == 1) {
                if (mRvComment != null) {
                    mRvComment.setNoMore(false);
                }
            }
            mViewModel.getCommentList(gameid, commentPage, commentPageCount, new ResultCallback<CommentListVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    if (mRvComment != null) {
                        mRvComment.loadMoreComplete();
                    }
                }

                @Override
                public void onSuccess(CommentListVo vo) {
                    setCommentList(vo);
                }
            });
        }
    }

    /**
     * Same rules as setTransactionList. Example: page 3 brings 0 items, so a no-more footer is
     * appended and paging stops at -1. Page 1 with 0 items shows the empty placeholder instead. A
     * short first page of 7 stops paging without a footer.
     */
    private void setCommentList(CommentListVo vo) {
        if (vo != null) {
            if (vo.isStateOK()) {
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    if (commentPage == 1) {
                        mCommentAdapter.clear();
                    }
                    mCommentAdapter.addAllData(vo.getData());
                    if (vo.getData().size() < commentPageCount) {
                        mRvComment.setNoMore(true);
                        if (commentPage > 1) {
                            mCommentAdapter.addData(new NoMoreDataVo());
                        }
                        commentPage = -1;
                    }
                } else {
                    if (commentPage == 1) {
                        mCommentAdapter.clear();
                        EmptyDataVo emptyDataVo = new EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2).setPaddingTop((int) (24 * density));
                        mCommentAdapter.addData(emptyDataVo);
                    } else {
                        mCommentAdapter.addData(new NoMoreDataVo());
                    }
                    commentPage = -1;
                    mRvComment.setNoMore(true);
                }
                mCommentAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showError(_mActivity, vo.getMsg());
            }
        }
    }

    /**
     * Pages are added as welfare, comments, trades. This order must match the three titles and the
     * badge indices 1 and 2 that setTabCount uses.
     */
    private void initViewPager() {
        List<View> list = new ArrayList<>();

        initWelfareList();
        list.add(mRvWelfare);

        initCommentList();
        list.add(mRvComment);

        initTransactionList();
        list.add(mRvTransaction);

        mViewAdapter = new SimplePagerAdapter(list, new String[]{getS(R.string.fuli), getS(R.string.dianping), getS(R.string.jiaoyi)});
        mViewpager.setAdapter(mViewAdapter);
        mSlidingTabLayout.setViewPager(mViewpager);

        //监听viewPager切换的事件改变tabLayout角标的颜色
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // All badges start with unselected colours; page 0 only gets the selected colours after a
        // page change to it.
        restoreTab();
    }

    private void setAppBarLayout() {
        // Updates refresh availability and the title bar colour on every offset change, and
        // switches icons and the title whenever the bar reaches a fixed state.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //设置Swipe在appbarlayout 收起或展开时是否可用
                if (verticalOffset >= 0) {
                    // Pull-to-refresh is enabled only at offset 0, when the bar is fully expanded,
                    // so a pull while the header is collapsed scrolls instead of refreshing.
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }

                //设置色背景色渐变 opacityPercent==1时为白色
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // The offset runs from 0 when expanded to -totalScrollRange when collapsed.
                // Example: offset -60 with a range of 120 gives 0.5, alpha 128, hex "80" and colour
                // "#80FFFFFF". With a range of 0 the ratio is NaN and Math.round returns 0, so the
                // title stays transparent.
                float opacityPercent = (Math.abs(verticalOffset) / (float) totalScrollRange);

                // Example: alpha 10 becomes "a", is upper-cased to "A" and padded below to "0A",
                // giving "#0AFFFFFF".
                int alpha = Math.round(255 * opacityPercent);
                String alphaHex = Integer.toHexString(alpha).toUpperCase();
                // Without the padding the colour string would have eight characters, which
                // Color.parseColor does not accept.
                if (alphaHex.length() == 1) {
                    alphaHex = "0" + alphaHex;
                }
                String finalColorHexString = "#" + alphaHex + "FFFFFF";

                // A colour that fails to parse leaves the previous background in place, and the
                // update goes on.
                try {
                    mLlGameTitle.setBackgroundColor(Color.parseColor(finalColorHexString));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The parent's offset handling runs after the colour update.
                super.onOffsetChanged(appBarLayout, verticalOffset);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                // Expanded and collapsed switch the whole title look. The in-between state only
                // clears the title text, so the game name shows only when the bar is fully
                // collapsed.
                switch (state) {
                    case EXPANDED:
                        setExpandedTitleView();
                        break;
                    case COLLAPSED:
                        setCollapsedTitleView();
                        break;
                    case IDLE:
                        setTitle("");
                        break;
                }
            }

        });
        // Applies the expanded look once at setup, before any offset change has been delivered.
        setExpandedTitleView();
    }

    /**
     * White bar, dark back, share and download icons, an opaque grey status bar colour and the
     * game name as title. mGameTitle is null until the first detail load.
     */
    private void setCollapsedTitleView() {
        mLlGameTitle.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));

        setActionBackBar(R.mipmap.ic_actionbar_back);
        mIvShare.setImageResource(R.drawable.ic_baseline_share_24);
        mIvDownloadManager.setImageResource(R.mipmap.ic_game_detail_download);
        setStatusBar(0xffcccccc);

        setTitle(mGameTitle);
    }

    /**
     * Transparent bar, white icons and a status bar colour whose alpha byte is zero. The title is
     * left unchanged here.
     */
    private void setExpandedTitleView() {
        mLlGameTitle.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.transparent));

        setActionBackBar(R.mipmap.ic_actionbar_back_white);
        mIvShare.setImageResource(R.drawable.ic_baseline_share_24_white);
        mIvDownloadManager.setImageResource(R.mipmap.ic_game_detail_download_white);

        setStatusBar(0x00cccccc);
    }

    /**
     * Gives every tab badge the unselected colours; tabs without a badge view are skipped.
     */
    private void restoreTab() {
        if (mSlidingTabLayout != null) {
            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                MsgView tabMsg = mSlidingTabLayout.getMsgView(i);//获取到对应得msg
                if (tabMsg != null) {
                    setMsgViewBg(tabMsg, false);
                }
            }
        }
    }

    /**
     * Gives the badge at position the selected colours and every other badge the unselected ones.
     */
    private void setSelectTab(int position) {
        if (mSlidingTabLayout != null) {
            for (int i = 0; i < mSlidingTabLayout.getTabCount(); i++) {
                MsgView tabMsg = mSlidingTabLayout.getMsgView(i);//获取到对应得msg
                if (tabMsg != null) {
                    if (i == position) {
                        setMsgViewBg(tabMsg, true);
                    } else {
                        setMsgViewBg(tabMsg, false);
                    }
                }
            }
        }
    }

    /**
     * Selected badges get an orange text colour on a light orange fill; unselected ones get grey
     * text on a light grey fill.
     */
    private void setMsgViewBg(MsgView msgView, boolean isSelected) {
        if (msgView != null) {
            if (isSelected) {
                msgView.setBackgroundColor(Color.parseColor("#FFE6D9"));
                msgView.setTextColor(Color.parseColor("#FF5400"));
            } else {
                msgView.setBackgroundColor(Color.parseColor("#EBEBEB"));
                msgView.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * The expand is posted with no delay, so it runs on a later pass of the message loop, after
     * the calls that queued it have finished.
     */
    private void forceAppBarExpanded() {
        mAppBarLayout.postDelayed(() -> mAppBarLayout.setExpanded(true, true), 0);
    }

    /**
     * Plain RecyclerView without paging. Every item type that getGameInfoData adds needs a holder
     * bound here, and the fragment is stored on the adapter under R.id.tag_fragment.
     */
    private void initWelfareList() {
        mRvWelfare = new RecyclerView(_mActivity);
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRvWelfare.setLayoutParams(layoutParams1);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(_mActivity);
        mRvWelfare.setLayoutManager(layoutManager1);
        mWelfareAdapter = new BaseRecyclerAdapter.Builder<GameDetailInfoFragment>()
                .bind(GameWelfareVo.class, new GameWelfareItemHolder(_mActivity))
                .bind(GameRebateVo.class, new GameRebateItemHolder(_mActivity))
                .bind(GameActivityVo.class, new GameActivityItemHolder(_mActivity))
                .bind(GameDesVo.class, new GameDesItemHolder(_mActivity))
                .bind(GameServerListVo.class, new GameServerItemHolder(_mActivity))
                .bind(GameCardListVo.class, new GameCardItemHolder(_mActivity))
                .bind(GameLikeListVo.class, new GameLikeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(TryGameItemVo.DataBean.class, new GameTryItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);

        mRvWelfare.setAdapter(mWelfareAdapter);

    }

    /**
     * Comments use an XRecyclerView with its own pull refresh turned off; the outer
     * SwipeRefreshLayout handles refreshing.
     */
    private void initCommentList() {
        mRvComment = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRvComment.setLayoutParams(layoutParams2);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(_mActivity);
        mRvComment.setLayoutManager(layoutManager2);
        mCommentAdapter = new BaseRecyclerAdapter.Builder<GameDetailInfoFragment>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(CommentInfoVo.DataBean.class, new CommentItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);

        mRvComment.setAdapter(mCommentAdapter);

        mRvComment.setPullRefreshEnabled(false);

        // onRefresh only resets the page number and fetches nothing. onLoadMore stops at -1 and
        // otherwise asks for the next page.
        mRvComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                commentPage = 1;
            }

            @Override
            public void onLoadMore() {
                if (commentPage < 0) {
                    return;
                }
                commentPage++;
                getCommentList();
            }
        });
    }

    /**
     * Built like the comment list, with rows for trades, the no-more footer and the empty
     * placeholder.
     */
    private void initTransactionList() {
        mRvTransaction = new XRecyclerView(_mActivity);
        ViewGroup.LayoutParams layoutParams3 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRvTransaction.setLayoutParams(layoutParams3);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(_mActivity);
        mRvTransaction.setLayoutManager(layoutManager3);
        mTransactionAdapter = new BaseRecyclerAdapter.Builder<GameDetailInfoFragment>()
                .bind(TradeGoodInfoVo.class, new TradeItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);

        mRvTransaction.setAdapter(mTransactionAdapter);

        mRvTransaction.setPullRefreshEnabled(false);

        mRvTransaction.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                transactionPage = 1;
            }

            @Override
            public void onLoadMore() {
                if (transactionPage < 0) {
                    return;
                }
                transactionPage++;
                getTransactionList();
            }
        });
        // A trade row opens its detail page for a result, passing the goods id, game id and
        // picture; other row types are ignored.
        mTransactionAdapter.setOnItemClickListener((itemView, viewType, data) -> {
            if (data != null) {
                if (data instanceof TradeGoodInfoVo) {
                    TradeGoodInfoVo vo = (TradeGoodInfoVo) data;
                    startForResult(TransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()), ACTION_TRANSACTION_GOOD_DETAIL);
                }
            }
        });

    }

    /**
     * The Q&A button gets an orange fill with a 16 dp radius, and both lines get placeholder text
     * until setGameQa replaces them.
     */
    private void setQaLayoutView() {
        GradientDrawable btBg = new GradientDrawable();
        btBg.setCornerRadius(16 * density);
        btBg.setColor(Color.parseColor("#FFA200"));
        mTvAskQuestions.setBackground(btBg);

        mTvUserCountPlayedGame.setText(getS(R.string.youxibuhaowanwenwendajiaba));
        mTvQuestionCountSolved.setText(getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba));

        mTvAskQuestions.setOnClickListener(this);
    }

    //游戏播放用户数量、问题解决数量
    private void setGameQa() {
        // With a zero play count a fixed prompt is shown. Otherwise the text is prefix + count +
        // suffix, and the colour span covers only the count. Example: with a 1-character prefix
        // and a 4-character count, the colour covers indices 1 to 5.
        int play_count = gameInfoVo.getPlay_count();
        if (play_count == 0) {
            String qaStr = getS(R.string.youxihaobuhaowanwenwendajiaba);
            mTvUserCountPlayedGame.setText(qaStr);
        } else {
            StringBuilder qaStrBuilder = new StringBuilder();
            String playCount = gameInfoVo.getPlayCountStr();

            qaStrBuilder.append(getS(R.string.you3));
            int fromPlayCountStr = qaStrBuilder.toString().length();
            qaStrBuilder.append(playCount);
            int toPlayCountStr = qaStrBuilder.toString().length();
            qaStrBuilder.append(getS(R.string.renwanguogaiyouxi));

            SpannableString strPlayCount = new SpannableString(qaStrBuilder.toString());

            strPlayCount.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA200")),
                    fromPlayCountStr, toPlayCountStr, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);


            // When the count ends with the wan4 string, the 17 dp size span stops one character
            // early, so the last character of the count keeps the default size; otherwise the
            // whole count is enlarged.
            if (playCount.endsWith(getS(R.string.wan4))) {
                strPlayCount.setSpan(new AbsoluteSizeSpan((int) (17 * density)),
                        fromPlayCountStr, toPlayCountStr - 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                strPlayCount.setSpan(new AbsoluteSizeSpan((int) (17 * density)),
                        fromPlayCountStr, toPlayCountStr, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            mTvUserCountPlayedGame.setText(strPlayCount);
        }


        int answer_count = gameInfoVo.getAnswer_count();//回答数量
        int question_count = gameInfoVo.getQuestion_count();//提问数量
        // Zero questions shows the ask prompt. Otherwise both counts are formatted and passed into
        // the resource string, questions first and solved second, and the result is parsed as
        // HTML.
        boolean isAskedQuestion = question_count != 0;
        if (!isAskedQuestion) {
            String qaStr = getS(R.string.youxihaobuhaowanzenmewanganjingqingjiaodashenba);
            mTvQuestionCountSolved.setText(qaStr);
        } else {
            String strAskedQuestions = AppUtils.formatCount(question_count);
            String strSolvedQuestions = AppUtils.formatCount(answer_count);
            mTvQuestionCountSolved.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.string_game_solved_count, strAskedQuestions, strSolvedQuestions)));
        }
    }

    /**
     * The recycle-discount layout is always hidden and type 1 hides the whole box. For other types
     * showDiscount picks the look: 0 hides the box, 1 shows the single discount, and 2 shows the
     * flash discount over the struck old one. Any other value keeps the getDiscount1 text that
     * setGameMainInfo wrote just before this call.
     */
    private void setGameDiscount() {
        mLlLayoutGameRecycleDiscount.setVisibility(View.GONE);
        if (1 == game_type) {//BT游戏
            mFlDiscount.setVisibility(View.GONE);
        } else {
            mFlDiscount.setVisibility(View.VISIBLE);
            mLlLayoutGameDiscount.setVisibility(View.VISIBLE);
            try {
                if (0 == gameInfoVo.showDiscount()) {
                    mFlDiscount.setVisibility(View.GONE);
                } else if (1 == gameInfoVo.showDiscount()) {
                    mTvGameDiscount.setText(String.valueOf(gameInfoVo.getDiscount()));
                    mTvStrDiscount.setVisibility(View.VISIBLE);
                    mFlDiscount.setBackgroundResource(R.mipmap.ic_game_detail_discount);
                } else if (2 == gameInfoVo.showDiscount()) {
                    mTvStrDiscount.setVisibility(View.GONE);
                    mFlDiscount.setBackgroundResource(R.mipmap.ic_game_detail_discount_2);
                    float old_discount = gameInfoVo.getDiscount();
                    String old_dis = old_discount + getS(R.string.zhe);
                    String new_dis = gameInfoVo.getFlash_discount() + getS(R.string.zhe);

                    // Example: a flash value of 3.5 and an old value of 5.0 give "3.5" plus the
                    // unit at 17 dp on the first line, and the newline plus "5.0" plus the unit at
                    // 12 dp with a strike-through.
                    SpannableString spannableString = new SpannableString(new_dis + "\n" + old_dis);
                    spannableString.setSpan(new AbsoluteSizeSpan(17, true), 0, new_dis.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), new_dis.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StrikethroughSpan(), new_dis.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvGameDiscount.setMovementMethod(LinkMovementMethod.getInstance());
                    mTvGameDiscount.setText(spannableString);
                }
                mTvGameDiscount.setGravity(Gravity.CENTER);
            } catch (Exception e) {
                e.printStackTrace();
                mFlDiscount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the header from gameInfoVo in a fixed order: icon and blurred background, name, top
     * labels, size, summary, discount, label cloud, favourite state, tab badges, then Q&A. Returns
     * at once before the first load.
     */
    private void setGameMainInfo() {
        if (null == gameInfoVo) return;
        if (mViewMidLine != null) {
            mViewMidLine.setVisibility(View.VISIBLE);
        }

        mGameTitle = gameInfoVo.getGamename();
        Log.e("EEE", "" + gameInfoVo.getNeed_split_apk());
        Log.e("EEE", "" + gameInfoVo.getGame_download_url());

        ImageLoader.loadImage(_mActivity, gameInfoVo.getGameicon(), mGameIconIV);

        // The icon is loaded a second time as a bitmap and used to blur the header background. The
        // destroyed check matters because Glide refuses to start a load for a destroyed activity.
        if (!_mActivity.isDestroyed()) {
            Glide.with(_mActivity)
                    .asBitmap()
                    .load(gameInfoVo.getGameicon())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                AppUtils.setBlurBackground(mIvGameBg, resource);
                            }
                        }
                    });
        }

        if (mTvGameName != null) {
            mTvGameName.setText(gameInfoVo.getGamename());
        }

        setGameTypes();

        if (mTvGameSize != null) {
            // Example: a size of 56.3 shows "56.3M". H5 games and a size of 0 hide both the size
            // and the divider before it.
            mTvGameSize.setText(gameInfoVo.getClient_size() + "M");

            if (3 == game_type || 0.0f == gameInfoVo.getClient_size()) {
                if (mViewMidLine != null) {
                    mViewMidLine.setVisibility(View.GONE);
                }
                mTvGameSize.setVisibility(View.GONE);
            }
        }

        if (mTvGameIntro != null) {
            // The summary is always wrapped in quotes, even when empty; an empty summary also
            // hides the divider.
            mTvGameIntro.setText("\"" + gameInfoVo.getGame_summary() + "\"");
            if (TextUtils.isEmpty(gameInfoVo.getGame_summary())) {
                mViewMidLine.setVisibility(View.GONE);
            }
        }

        if (mTvGameDiscount != null) {
            // setGameDiscount, called next, replaces this text when showDiscount is 1 or 2.
            mTvGameDiscount.setText(String.valueOf(gameInfoVo.getDiscount1()));
            //折扣
        }
        setGameDiscount();
        //云标签
        setBtGameTag();

        //是否收藏
        setGameViewFavorite(gameInfoVo.getIs_favorite() == 1);

        setTabCount();
        setGameQa();
    }

    /**
     * Rebuilds the top label row from scratch. Type 1 uses outlined grey tags and other types use
     * coloured ones, each with a 6 dp right margin.
     */
    private void setGameTypes() {
        mLlGameType.removeAllViews();
        for (int i = 0; i < gameInfoVo.getTop_labels().size(); i++) {
            View tagView;
            if (game_type == 1) {
                tagView = createBTTypeTags(gameInfoVo.getTop_labels().get(i));
            } else {
                tagView = createTagView(gameInfoVo.getTop_labels().get(i));
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            lp.setMargins(0, 0, (int) (6 * density), 0);
            mLlGameType.addView(tagView, lp);
        }
    }

    /**
     * Tab 1 is comments and tab 2 is trades, matching the page order in initViewPager. A zero
     * count hides that tab's badge instead of showing one.
     */
    private void setTabCount() {
        // Runs only once data and tabs are ready; each load either updates or hides both badges.
        if (gameInfoVo != null && mSlidingTabLayout != null) {
            int comment_count = gameInfoVo.getComment_count();
            if (comment_count > 0) {
                showTabCount(1, comment_count);
            } else {
                mSlidingTabLayout.hideMsg(1);
            }
            int goods_count = gameInfoVo.getGoods_count();
            if (goods_count > 0) {
                showTabCount(2, goods_count);
            } else {
                mSlidingTabLayout.hideMsg(2);
            }
        }
    }

    /**
     * The label text ends up grey; the white set first is overwritten. The tag has a white fill, a
     * 1 dp grey border, a 24 dp radius and 10 sp text.
     */
    private View createBTTypeTags(GameInfoVo.GameLabelsBean labelsBean) {
        TextView textView = new TextView(_mActivity);
        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        textView.setPadding((int) (4 * density),
                (int) (1 * density),
                (int) (4 * density),
                (int) (1 * density));
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(labelsBean.getLabel_name());

        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_8e8e94));

        GradientDrawable tagsView_bg = new GradientDrawable();
        tagsView_bg.setCornerRadius(24 * density);
        tagsView_bg.setColor(ContextCompat.getColor(_mActivity, R.color.white));
        tagsView_bg.setStroke((int) (1 * density), ContextCompat.getColor(_mActivity, R.color.color_cccccc));
        textView.setBackground(tagsView_bg);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        return textView;
    }

    /**
     * Builds a white-text tag filled with the label's own background colour.
     */
    private View createTagView(GameInfoVo.GameLabelsBean labelsBean) {
        TextView textView = new TextView(_mActivity);
        textView.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
        textView.setPadding((int) (4 * density),
                (int) (1 * density),
                (int) (4 * density),
                (int) (1 * density));

        textView.setIncludeFontPadding(false);

        textView.setGravity(Gravity.CENTER);

        textView.setText(labelsBean.getLabel_name());

        GradientDrawable tagsView_bg = new GradientDrawable();
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        try {
            // A missing or unparsable colour string falls back to the main colour instead of
            // failing the tag.
            tagsView_bg.setColor(Color.parseColor(labelsBean.getBgcolor()));
        } catch (Exception e) {
            e.printStackTrace();
            tagsView_bg.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
        }

        tagsView_bg.setCornerRadius(24 * density);
        // This second padding call replaces the first, so the tag ends up with 6 dp side padding.
        textView.setPadding((int) (6 * density),
                (int) (1 * density),
                (int) (6 * density),
                (int) (1 * density));
        textView.setBackgroundDrawable(tagsView_bg);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, (int) (20 * density));
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * Only type 1 games show the label cloud, and only when they have labels. The flexbox is
     * emptied first, so reloads do not duplicate tags, and each tag gets 4 dp side and 3 dp top
     * and bottom margins.
     */
    private void setBtGameTag() {
        if (game_type == 1) {
            mFlexboxLayout.removeAllViews();
            if (null == mFlCloudLayout || null == mFlexboxLayout) return;
            if (gameInfoVo.getGame_labels() != null && gameInfoVo.getGame_labels().size() > 0) {
                mFlCloudLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < gameInfoVo.getGame_labels().size(); i++) {
                    View tagView = createTagView(gameInfoVo.getGame_labels().get(i));
                    ViewGroup.MarginLayoutParams lp = new FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins((int) (4 * density), (int) (3 * density), (int) (4 * density), (int) (3 * density));
                    mFlexboxLayout.addView(tagView, lp);
                }
            } else {
                mFlCloudLayout.setVisibility(View.GONE);
            }
        } else {
            mFlCloudLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the plain download text on the button; used at bind time for non-H5 games.
     */
    private void setDownloadText() {
        if (mTvDownload != null) {
            mTvDownload.setText("" + getS(R.string.lijixiazai));
        }
    }

    /**
     * game_status is 1 from the favourite button and 2 from the automatic favourite on a download
     * click, and goes to addGameFavorite unchanged. The callback reads the field, not the
     * parameter, so it sees the flag from the most recent call.
     */
    private void setGameFavorite(final boolean isShowGameFavoriteTips, final int gameid, int game_status) {
        if (mViewModel != null) {
            this.isShowGameFavoriteTips = isShowGameFavoriteTips;
            mViewModel.addGameFavorite(gameid, game_status, new ResultCallback() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            setGameViewFavorite(true);
                            if (gameInfoVo != null) {
                                gameInfoVo.setIs_favorite(1);
                            }
                            if (GameDetailInfoFragment.this.isShowGameFavoriteTips) {
                                ToastUtils.showSuccess(_mActivity, R.string.string_game_favorite_success);
                            }
                        } else {
                            if (GameDetailInfoFragment.this.isShowGameFavoriteTips) {
                                ToastUtils.showError(_mActivity, vo.getMsg());
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike adding, cancelling always shows a toast, success or error. Icon and data change only
     * on an OK response.
     */
    private void setGameUnFavorite(final int gameid) {
        if (mViewModel != null) {
            mViewModel.cancelGameFavorite(gameid, new ResultCallback() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            setGameViewFavorite(false);
                            if (gameInfoVo != null) {
                                gameInfoVo.setIs_favorite(0);
                            }
                            ToastUtils.showSuccess(_mActivity, R.string.string_game_cancel_favorite_success);
                        } else {
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets the icon, the text and isGameFavorite together. All three are skipped while the view is
     * unbound, so the flag only changes along with what is shown.
     */
    private void setGameViewFavorite(boolean isFavorited) {
        if (mTvGameDetailFavorite != null) {
            isGameFavorite = isFavorited;
            int favoriteId = isFavorited ? R.mipmap.ic_game_favorite_2 : R.mipmap.ic_game_favorite_1;
            mTvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(null, _mActivity.getResources().getDrawable(favoriteId), null, null);
            mTvGameDetailFavorite.setText(getS(isGameFavorite ? R.string.yishoucang : R.string.shoucang));
        }

    }

    //获取礼包信息
    public void getCardInfo(int cardId) {
        // Looks up the card for this game and shows the gift dialog with the SDK values. The
        // dialog helper is created on first use.
        if (mViewModel != null) {
            mViewModel.getCardInfo(gameid, cardId, new ResultCallback<GetCardInfoVo>() {
                @Override
                public void onSuccess(GetCardInfoVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = new CardDialogHelper(GameDetailInfoFragment.this);
                                }
                                cardDialogHelper.showGiftDialog(vo.getData().getCard(), isFromSDK, SDKPackageName);
                            }
                        } else {
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    //获取淘号礼包信息
    public void getTaoCardInfo(int gift_id) {
        // Same flow as getCardInfo through a separate request, ending in the search card dialog.
        if (mViewModel != null) {
            mViewModel.getTaoCardInfo(gameid, gift_id, new ResultCallback<GetCardInfoVo>() {
                @Override
                public void onSuccess(GetCardInfoVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = new CardDialogHelper(GameDetailInfoFragment.this);
                                }
                                cardDialogHelper.showSearchCardDialog(vo.getData().getCard(), isFromSDK, SDKPackageName);
                            }
                        } else {
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    //领取礼包-打开充值页面
    public void payCardInfo(GameInfoVo.CardlistBean cardResult) {
        // Opens the pay page for the given card, but only once the game detail has loaded.
        if (gameInfoVo != null) {
            //打开支付礼包
            start(PayCardInfoFragment.newInstance(cardResult));
        }

    }

    /**
     * Routes the download frame and its progress bar to clickDownload, and the ask button to the
     * game's Q&A list.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fl_download || id == R.id.download_progress) {
            clickDownload();
        } else if (id == R.id.tv_ask_questions) {
            start(GameQaCollListFragment.newInstance(gameid));
        }
    }

    /**
     * Only RESULT_OK returns reload, and each reloads just the list that the closed page could
     * have changed, from page 1.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTION_WRITE_COMMENT) {
                commentPage = 1;
                getCommentList();
            } else if (requestCode == ACTION_TRANSACTION_GOOD_DETAIL) {
                transactionPage = 1;
                getTransactionList();
            }
        }
    }

    /**
     * Sizes a badge from the count: 0 or less gives a 5 dp dot with no text, 1 to 9 an 18 dp
     * square, 10 to 999 a wrap-width badge with 6 dp side padding, and 1000 or more the text
     * "999+". Example: 1500 shows "999+". The cast expects the badge's layout params to be
     * RelativeLayout ones.
     */
    public static void showCount(MsgView msgView, int count) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (count <= 0) {
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            msgView.setLayoutParams(lp);
        } else {
            lp.height = (int) (18 * dm.density);
            if (count > 0 && count < 10) {
                lp.width = (int) (18 * dm.density);
                msgView.setText("" + count);
            } else if (count > 9 && count < 1000) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("" + count);
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("999+");
            }
            msgView.setLayoutParams(lp);
        }
    }

    /**
     * The index is clamped to the last tab, so index 5 with three tabs updates tab 2. The badge is
     * looked up inside that tab's view, and any exception is caught and only printed.
     */
    private void showTabCount(int index, int count) {
        try {
            if (mSlidingTabLayout != null) {
                int tabCount = mSlidingTabLayout.getTabCount();
                if (index >= tabCount) {
                    index = tabCount - 1;
                }
                LinearLayout tabsContainer = (LinearLayout) mSlidingTabLayout.getChildAt(0);
                if (tabsContainer != null) {
                    MsgView msgView = tabsContainer.getChildAt(index).findViewById(R.id.rtv_msg_tip);
                    if (msgView != null) {
                        showCount(msgView, count);

                        // The margin is applied only the first time a badge is shown on a tab;
                        // later calls only update the count.
                        if (mInitSetMap.get(index) != null && mInitSetMap.get(index)) {
                            return;
                        }

                        mSlidingTabLayout.setMsgMargin(index, 4f, 2f);

                        mInitSetMap.put(index, true);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //游戏评论   点赞
    public void setCommentLike(final int cid) {
        // A successful like is applied locally through refreshCommentList; the list is not fetched
        // again.
        if (mViewModel != null) {
            mViewModel.likeComment(cid, new ResultCallback() {
                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            //点赞成功
                            refreshCommentList(cid, 1);
                        } else {
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * onBefore disables the send view and shows loading, and onAfter re-enables it and ends
     * loading. A successful reply closes the dialog if it is still showing and inserts the reply
     * locally.
     */
    public void setCommentReply(final Dialog dialog, final View clickView, final String strContent, String gameName, final int cid) {
        if (mViewModel != null) {
            mViewModel.replyComment(cid, strContent, gameName, new ResultCallback() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    clickView.setEnabled(true);
                    loadingComplete();
                }

                @Override
                public void onBefore() {
                    super.onBefore();
                    clickView.setEnabled(false);
                    loading();
                }

                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            ToastUtils.showSuccess(_mActivity, getS(R.string.huifuchenggong));
                            refreshCommentReply(strContent, cid);
                        } else {
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * After a new login the detail is fetched again, which refreshes the favourite state and other
     * data, and the download listener is re-attached.
     */
    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        getGameInfoData();
        resumeDownloadTask();
    }

    /**
     * Only runs for a logged-in user. It marks the first comment with the matching id as liked and
     * adds one to its like count locally.
     */
    private void refreshCommentList(int cid, int me_like) {
        if (mCommentAdapter != null) {
            if (UserManager.getInstance().isLoggedIn()) {
                try {
                    //刷新评论列表
                    List<CommentInfoVo.DataBean> comments = mCommentAdapter.getData();
                    int item = 0;
                    for (CommentInfoVo.DataBean bean : comments) {
                        // The counter is raised before the match test, so item is one more than
                        // the comment's index in the data list, and notifyItemChanged is given
                        // that value.
                        item++;
                        if (bean.getCid() == cid) {
                            bean.setMe_like(me_like);
                            bean.setLike_count(bean.getLike_count() + 1);
                            mCommentAdapter.notifyItemChanged(item);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the reply locally from the logged-in user's id, nickname and icon, raises the reply
     * count by one and refreshes the first comment with the matching id, using the same
     * one-past-index position as refreshCommentList.
     */
    private void refreshCommentReply(String strContent, int cid) {
        if (mCommentAdapter != null && UserManager.getInstance().isLoggedIn()) {
            int loginUid = UserManager.getInstance().getUserInfo().getUid();
            String loginUserName = UserManager.getInstance().getUserInfo().getUser_nickname();
            String loginUserIcon = UserManager.getInstance().getUserInfo().getUser_icon();
            try {
                List<CommentInfoVo.DataBean> comments = mCommentAdapter.getData();
                int i = 0;
                for (CommentInfoVo.DataBean bean : comments) {
                    i++;
                    if (bean.getCid() == cid) {
                        CommentInfoVo.ReplyInfoVo info = new CommentInfoVo.ReplyInfoVo();
                        info.setCid(cid);
                        info.setContent(strContent);
                        info.setUid(loginUid);

                        CommunityInfoVo communityInfo = new CommunityInfoVo();
                        communityInfo.setUser_id(loginUid);
                        communityInfo.setUser_nickname(loginUserName);
                        communityInfo.setUser_icon(loginUserIcon);
                        info.setCommunity_info(communityInfo);
                        bean.setReply_count(bean.getReply_count() + 1);

                        if (bean.getReply_list() == null) {
                            List<CommentInfoVo.ReplyInfoVo> reply_list = new ArrayList<>();
                            reply_list.add(info);
                            bean.setReply_list(reply_list);
                        } else {
                            // The new reply goes to the front of an existing reply list; a comment
                            // without one gets a new single-item list.
                            bean.getReply_list().add(0, info);
                        }

                        mCommentAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * --------------------------------------下载------------------------
     */
    private void refresh(Progress progress) {
        // Maps a Progress status to the bar and the button text. Waiting and loading show a
        // percentage; example: fraction 0.4567 sets the bar to 45 of 100 and the text to 45.67%
        // through the "#0.00" format.
        if (progress == null) {
            return;
        }
        switch (progress.status) {
            case Progress.LOADING:
            case Progress.WAITING:
                //下载进度监听
                float ratio = progress.fraction;
                mDownloadProgress.setVisibility(View.VISIBLE);
                mDownloadProgress.setMax(100);
                mDownloadProgress.setProgress((int) (ratio * 100));

                DecimalFormat df = new DecimalFormat("#0.00");
                mTvDownload.setText(getS(R.string.yixiazai) + df.format(ratio * 100) + "%");
                break;
            case Progress.NONE:
                //下载继续监听
                float percent = progress.fraction;
                mDownloadProgress.setVisibility(View.VISIBLE);
                mDownloadProgress.setMax(100);
                mDownloadProgress.setProgress((int) (percent * 100));
                mTvDownload.setText(getS(R.string.jixuxiazai));
                break;
            case Progress.PAUSE:
                //下载暂停状态监听
                float percent2 = progress.fraction;
                mDownloadProgress.setVisibility(View.VISIBLE);
                mDownloadProgress.setMax(100);
                mDownloadProgress.setProgress((int) (percent2 * 100));
                mTvDownload.setText(getS(R.string.zantingzhong));
                break;
            case Progress.ERROR:
                //下载暂停状态监听
                mDownloadProgress.setVisibility(View.VISIBLE);
                mTvDownload.setText(getS(R.string.xiazaizantingdianjijixu));
                break;
            case Progress.FINISH:
                //下载完成监听
                DownloadBean info = (DownloadBean) progress.extra1;
                String pkgName;
                if (info == null) {
                    pkgName = "";
                } else {
                    pkgName = info.getPackageName();
                }

                mDownloadProgress.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(pkgName) && AppInstallChecker.isAppInstalled(_mActivity, pkgName)) {
                    //游戏已安装，则提示 打开

                    mTvDownload.setText(getS(R.string.dakai));
                } else {
                    if (new File(progress.filePath).exists()) {
                        //安装包已存在
                        mTvDownload.setText(getS(R.string.anzhuang));
                    } else {
                        mTvDownload.setText(getS(R.string.lijixiazai));
                    }
                }
                break;
        }
    }

    /**
     * Runs on a background thread. If a task exists for the game, its id is added to the listened
     * ids and a listener is stored that posts every status change to the UI thread. Without a
     * task, a non-empty package name decides between start-game and download text.
     */
    private void resumeDownloadTask() {
        if (gameInfoVo != null) {
            new Thread(() -> {
                // A game id of 0 makes the lookup use the task id "0".
                String taskId = "0";
                if (gameInfoVo.getGameid() != 0) {
                    taskId = String.valueOf(gameInfoVo.getGameid());
                }

                DownloadTaskManager taskManager = DownloadTaskManager.INSTANCE;

                DownloadTask task = taskManager.getTask(taskId);
                if (task != null) {
                    taskManager.getListeningTaskIds().add(task.taskId);
                    taskManager.getListeners().put(task.taskId, (status, progress, max) -> _mActivity.runOnUiThread(() -> {
                        switch (status) {
                            case DownloadTask.WAITING:
                                mDownloadProgress.setVisibility(View.GONE);
                                mTvDownload.setText(getS(R.string.dengdaixiazai));
                                break;
                            case DownloadTask.RUNNING:
                                mDownloadProgress.setVisibility(View.VISIBLE);
                                // The multiplication uses a long, so large progress values do not
                                // overflow int. The result is progress in hundredths of a percent,
                                // e.g. 1234 of 10000 gives 1234.
                                String hundredths = String.valueOf(progress * 10000L / max);
                                int length = hundredths.length();
                                String progressStr;
                                // The digit count places the decimal point: 3 becomes "0.03", 50
                                // becomes "0.50", 567 becomes "5.67", 1234 becomes "12.34", and a
                                // finished 10000 (five digits) becomes "100".
                                switch (length) {
                                    case 1:
                                        progressStr = "0.0" + hundredths;
                                        break;
                                    case 2:
                                        progressStr = "0." + hundredths;
                                        break;
                                    case 3:
                                        StringBuffer buffer = new StringBuffer(hundredths);
                                        buffer.insert(1, ".");
                                        progressStr = buffer.toString();
                                        break;
                                    case 4:
                                        StringBuffer buffer2 = new StringBuffer(hundredths);
                                        buffer2.insert(2, ".");
                                        progressStr = buffer2.toString();
                                        break;
                                    default:
                                        progressStr = "100";
                                        break;
                                }
                                mTvDownload.setText(getS(R.string.yixiazai) + progressStr + "%");

                                mDownloadProgress.setMax(max);
                                mDownloadProgress.setProgress(progress);
                                break;
                            case DownloadTask.PAUSED:
                                mDownloadProgress.setVisibility(View.GONE);
                                mTvDownload.setText(getS(R.string.jixuxiazai));
                                break;
                            case DownloadTask.DONE:
                                mDownloadProgress.setVisibility(View.GONE);
                                // The installed check uses the task's package key built in
                                // download(). The no-task branch below uses the client package
                                // name instead.
                                if (com.blankj.utilcode.util.AppUtils.isAppInstalled(task.packageName)) {
                                    mTvDownload.setText(R.string.kaishiyouxi);
                                } else {
                                    mTvDownload.setText(getS(R.string.anzhuangyouxi));
                                }
                                break;
                            case DownloadTask.NONE:
                                mDownloadProgress.setVisibility(View.GONE);
                                mTvDownload.setText(getS(R.string.lijixiazai));
                                break;

                        }

                    }));
                } else {
                    if (!TextUtils.isEmpty(gameInfoVo.getClient_package_name())) {
                        boolean isInstalled = com.blankj.utilcode.util.AppUtils.isAppInstalled(gameInfoVo.getClient_package_name());
                        if (isInstalled) {
                            //游戏已安装，则提示 开始游戏
                            _mActivity.runOnUiThread(() -> {
                                mDownloadProgress.setVisibility(View.GONE);
                                mTvDownload.setText(getS(R.string.kaishiyouxi));
                            });
                        } else {
                            _mActivity.runOnUiThread(() -> {
                                mDownloadProgress.setVisibility(View.GONE);
                                mTvDownload.setText(getS(R.string.lijixiazai));
                            });
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * The tip starts hidden, and tapping it stores true under its key in the "SP_COMMON_NAME"
     * store before hiding it.
     */
    private void setCommentTipsView() {
        SpHelper spHelper = new SpHelper(_mActivity, "SP_COMMON_NAME");
        spHelper.getBoolean(SP_GAME_DETAIL_WRITE_COMMENT_TIPS, false);
        mFlWriteCommentTips.setVisibility(View.GONE);
        mFlWriteCommentTips.setOnClickListener(v -> {
            spHelper.putBoolean(SP_GAME_DETAIL_WRITE_COMMENT_TIPS, true);
            mFlWriteCommentTips.setVisibility(View.GONE);
        });
    }


    /**
     * Code 20020 shows the download tip dot and 20021 hides it. The 20030 check is separate and
     * re-attaches the download listener.
     */
    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);

        if (event.getEventCode() == 20020) {
            if (mViewDownloadTip != null) {
                mViewDownloadTip.setVisibility(View.VISIBLE);
            }
        } else if (event.getEventCode() == 20021) {
            if (mViewDownloadTip != null) {
                mViewDownloadTip.setVisibility(View.GONE);
            }
        }

        if (event.getEventCode() == 20030) {
            resumeDownloadTask();
        }
    }

    @Override
    public void setInviteData(InviteDataVo.DataBean data) {
        super.setInviteData(data);
    }

    /**
     * Re-attaches the download listener on every resume, since onStop clears the manager's
     * listeners.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeDownloadTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * A successful share is reported to the view model with the value 1.
     */
    @Override
    public void onShareSuccess() {
        super.onShareSuccess();
        if (mViewModel != null) {
            mViewModel.reportShare(1);
        }
    }

    /**
     * Clearing the download manager's listeners stops progress updates to this page until
     * resumeDownloadTask registers again.
     */
    @Override
    public void onStop() {
        super.onStop();
        DownloadTaskManager.INSTANCE.clearListeners();
    }

    /**
     * Becoming visible again re-attaches the download listener, like onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            resumeDownloadTask();
        }
    }

    /**
     * A state refresh reloads the detail, trades and comments from page 1.
     */
    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetworkData();
    }
}
