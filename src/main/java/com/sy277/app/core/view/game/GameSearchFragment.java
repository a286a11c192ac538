/*
 * Drives a search screen where one text box feeds four paged result lists, one per search type
 * (game, card, activity, server), and tabs choose between them. While no search is shown, an idle
 * view shows saved search history, hot searches and an ad loaded through the view model. Typing is
 * debounced through a Handler: every edit cancels and reposts searchRunnable, which resets the
 * current tab's page to 1 and calls that tab's request method. Each request reads the trimmed box
 * text and builds a sorted parameter map; on an OK reply it fills its adapter, sets the no-more
 * footer and switches between the idle and result layouts. The per-tab page fields are shared by
 * the runnable, the refresh and load-more listeners and the reply callbacks, with -1 marking an
 * exhausted list.
 */
package com.sy277.app.core.view.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.view.game.holder.GameSearchSimpleItemHolder;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app1.core.view.game.holder.GameSearchActiveItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchCardItemHolder;
import com.sy277.app1.core.view.game.holder.GameSearchServerItemHolder;
import com.sy277.app1.core.view.game.holder.SearchEmptyHolder;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchActiveVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchCardVo;
import com.sy277.app1.model.search.SearchEmptyVo;
import com.sy277.app1.model.search.SearchServerListVo;
import com.sy277.app1.model.search.SearchServerVo;

import callback.ResultCallback;
import f4.SoftKeyBoardListener;

import i4.ScreenUtils;
import toast.ToastUtils;

import j4.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

import t4.SearchHistory;
import t4.SearchHistoryManager;

/**
 * The view model serves the hint and hot-search data and the four paged searches; mType (1 game, 2
 * card, 3 activity, 4 server) decides which tab, list and request are active.
 */
public class GameSearchFragment extends BaseFragment<SearchViewModel> {

    private AppCompatEditText mEtSearch;
    private ImageView mIvClearSearch;
    private TextView mBtnSearch;
    /**
     * Shown by searchComplete(false) after a first page comes back empty; hidden again when
     * results arrive or the box is emptied.
     */
    private LinearLayout mLlSearchEmpty;
    private LinearLayout mLlHotSearch;
    private FrameLayout mLlContentLayout;
    /**
     * Idle layout holding history, hot searches and the ad; setLayoutSearching shows either it or
     * mFlSearchContainer, never both.
     */
    private LinearLayout mLlSearchLayout;
    /**
     * Two-column grid of hot searches, filled by setHotSearch through mAdapter.
     */
    private RecyclerView mRecyclerView;
    private ImageView mIvAd;
    private BaseRecyclerAdapter mAdapter;

    private LinearLayout mLlSearchHistory;
    /**
     * Holds the history tiles that createSearchItem builds; initSearchData empties and refills it
     * on every change.
     */
    private FlexboxLayout mFlexBoxLayout;
    /**
     * Tapping it enters the delete state; it is hidden while mLlOperationLayout is shown and shown
     * again on "complete".
     */
    private ImageView mIvDeleteSearch;
    private LinearLayout mLlOperationLayout;
    private TextView mTvOperationComplete;
    private TextView mTvOperationDeleteAll;
    /**
     * Type tag written into each history entry this class inserts, and passed to queryAll and
     * deleteAll.
     */
    private final int targetSearchType = 1;
    /**
     * History tiles are drawn for one of these two states: normal tiles only start a search when
     * tapped, while delete-state tiles get narrower padding and a remove icon. Changing
     * searchHistoryState has no visible effect until initSearchData rebuilds the tiles.
     */
    private final int SEARCH_HISTORY_STATE_NORMAL = 1;
    private final int SEARCH_HISTORY_STATE_DELETE = 2;
    private int searchHistoryState = SEARCH_HISTORY_STATE_NORMAL;

    /**
     * Reports keyboard show and hide so setEditText can switch the box's focus and cursor with it.
     */
    private SoftKeyBoardListener softKeyBoardListener;
    private FrameLayout mFlSearchContainer;
    /**
     * Used for both the debounced and the immediate search; removeCallbacks(searchRunnable) on it
     * cancels a search that has not run yet.
     */
    private Handler mHandler = new Handler();

    /**
     * mEditHint is the term searched when the button is pressed on an empty box, while
     * mEditHintShow is only displayed as the hint. Both stay empty until initData's reply arrives,
     * so an early button press on an empty box just shows a toast.
     */
    private String mEditHint = "", mEditHintShow = "";
    /**
     * Current tab, 1 to 4, set from the "type" argument and by tab clicks; read by searchRunnable,
     * setTabs and setRlvVisible.
     */
    private int mType = 1;

    private long delayMillis = 500L;//最后输入后，延迟500ms开始搜索
    /**
     * Starts a fresh first-page search for the current tab. The page is reset before the request
     * so that a -1 left by an exhausted list, or a high load-more page, does not carry over to a
     * new keyword. A mType outside 1 to 4 matches no case, and nothing is sent.
     */
    Runnable searchRunnable = () -> {
        switch (mType){
            case 1://搜索游戏
                gamePage = 1;
                getSearchGameList();
                break;
            case 2://搜索礼包
                cardPage = 1;
                getSearchCardList();
                break;
            case 3://搜索活动
                activePage = 1;
                getSearchActiveList();
                break;
            case 4://新服开测
                serverPage = 1;
                getSearchServerList();
                break;
        }
    };
    /** 分页数目统一设置为24 */
    private int pageCount = 24;
    /**
     * Next page to request for each tab: 1 on a new search or refresh, incremented by load-more,
     * and -1 once a later page came back empty, which makes onLoadMore return until the next
     * refresh or search.
     */
    private int gamePage = 1;
    private int cardPage = 1;
    private int serverPage = 1;
    private int activePage = 1;

    /**
     * One list per search type; setRlvVisible leaves only the one matching mType visible once a
     * reply arrives.
     */
    private XRecyclerView xRlvGame;
    private XRecyclerView xRlvCard;
    private XRecyclerView xRlvServer;
    private XRecyclerView xRlvActive;

    private TextView mTabGame;
    private TextView mTabCard;
    private TextView mTabServer;
    private TextView mTabActive;

    /**
     * Adapters for the four lists. Page 1 replies clear them before adding rows, and later pages
     * append.
     */
    private BaseRecyclerAdapter mXGameAdapter;
    private BaseRecyclerAdapter mXCardAdapter;
    private BaseRecyclerAdapter mXServerAdapter;
    private BaseRecyclerAdapter mXActiveAdapter;

    /**
     * The type is stored under "type" and read back in initView; values 1 to 4 pick the tab
     * selected first, and a missing argument gives 1.
     */
    public static GameSearchFragment newInstance(int type) {
        GameSearchFragment fragment = new GameSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_search;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type", 1);
        }
        initActionBackBarAndTitle("");

        bindViews();
        initData();
    }

    /**
     * Blank-area keyboard hiding is switched on here and in onInVisible, and off in onStart and
     * onVisible, so the setting follows whether this fragment is on screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.setClickBlankAreaHideKeyboard(true);
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        this.setClickBlankAreaHideKeyboard(true);
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.setClickBlankAreaHideKeyboard(false);
    }

    /**
     * Closes the soft keyboard whenever the fragment becomes invisible, so it does not stay open
     * over the next screen.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        this.hideSoftInput();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        this.setClickBlankAreaHideKeyboard(false);
    }

    /**
     * Binds views and wires listeners. Order matters here: mEtSearch is bound before the tab
     * clicks, because changeTabWithSearch reads its text. The text is still empty at that point,
     * so the starting click sends no request, and it can safely run before initList creates the
     * adapters.
     */
    private void bindViews() {
        findViewById(R.id.iv_back).setOnClickListener(view -> pop());

        mEtSearch = findViewById(R.id.et_search);
        mIvClearSearch = findViewById(R.id.iv_clear_search);
        mBtnSearch = findViewById(R.id.btn_search);
        mLlContentLayout = findViewById(R.id.ll_content_layout);
        mLlSearchLayout = findViewById(R.id.ll_search_layout);
        mLlSearchEmpty = findViewById(R.id.ll_search_empty);
        mLlHotSearch = findViewById(R.id.ll_hot_search);
        mRecyclerView = findViewById(R.id.recycler_view);
        mIvAd = findViewById(R.id.iv_ad);
        mLlSearchHistory = findViewById(R.id.ll_search_history);
        mIvDeleteSearch = findViewById(R.id.iv_delete_search);
        mLlOperationLayout = findViewById(R.id.ll_operation_layout);
        mTvOperationDeleteAll = findViewById(R.id.tv_operation_delete_all);
        mTvOperationComplete = findViewById(R.id.tv_operation_complete);
        mFlexBoxLayout = findViewById(R.id.flex_box_layout);
        mFlSearchContainer = findViewById(R.id.fl_search_container);

        xRlvGame = findViewById(R.id.xRlvGame);
        xRlvActive = findViewById(R.id.xRlvActive);
        xRlvCard = findViewById(R.id.xRlvCard);
        xRlvServer = findViewById(R.id.xRlvServer);

        mTabGame = findViewById(R.id.tvGame);
        mTabCard = findViewById(R.id.tvCard);
        mTabActive = findViewById(R.id.tvActive);
        mTabServer = findViewById(R.id.tvServer);

        // Each tab stores its type, disables itself through setTabs, and, if the box has text,
        // schedules a search of the new type after the same delay used for typing.
        mTabGame.setOnClickListener(v -> {
            mType = 1;
            setTabs();
            changeTabWithSearch();
        });

        mTabCard.setOnClickListener(v -> {
            mType = 2;
            setTabs();
            changeTabWithSearch();
        });

        mTabActive.setOnClickListener(v -> {
            mType = 3;
            setTabs();
            changeTabWithSearch();
        });

        mTabServer.setOnClickListener(v -> {
            mType = 4;
            setTabs();
            changeTabWithSearch();
        });

        // performClick runs the listener above to select the starting tab. Any other type value
        // clicks nothing, so every tab stays enabled.
        switch (mType){
            case 1://搜索游戏
                mTabGame.performClick();
                break;
            case 2:
                mTabCard.performClick();
                break;
            case 3://搜索活动
                mTabActive.performClick();
                break;
            case 4://新服开测
                mTabServer.performClick();
                break;
        }
        // Starts in the idle layout; results replace it only after a successful non-empty reply.
        mLlSearchLayout.setVisibility(View.VISIBLE);
        mFlSearchContainer.setVisibility(View.GONE);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any pending search is cancelled first, so only the last edit within a 500 ms
                // window sends a request. For example, three letters typed 200 ms apart give a
                // single search, 500 ms after the third letter.
                mHandler.removeCallbacks(searchRunnable);
                // Emptying the box sends no request. It returns to the idle layout and hides the
                // empty-result view, leaving the old rows in the hidden lists.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mIvClearSearch.setVisibility(View.GONE);
                    mLlSearchEmpty.setVisibility(View.GONE);
                    setLayoutSearching(false);
                } else {
                    mIvClearSearch.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(searchRunnable,delayMillis);
                }
            }
        });

        // Clearing the text fires the TextWatcher above, which cancels any pending search and goes
        // back to the idle layout; then the keyboard is opened again.
        mIvClearSearch.setOnClickListener(v -> {
            mEtSearch.getText().clear();
            KeyboardUtils.showSoftInput(_mActivity,mEtSearch);
        });

        initList();

        // Searches at once, first filling an empty box from mEditHint, then stores the trimmed box
        // text as a keyword history entry, which is the hint text when the hint was used. An empty
        // box with no hint shows a toast and stores nothing, because addSearchData(String) ignores
        // empty text.
        mBtnSearch.setOnClickListener(v -> {
            searchGameContainsEditHint(true);
            //添加搜索历史
            addSearchData(mEtSearch.getText().toString().trim());
        });

        // Opens the keyboard 200 ms after binding, posted on the text box itself.
        mEtSearch.postDelayed(()->KeyboardUtils.showSoftInput(_mActivity,mEtSearch),200);
        initSearchHistory();
        // Enters the delete state: the trash icon hides, the delete-all and complete actions show,
        // and the tiles are rebuilt with remove icons. "complete" below undoes each of these
        // steps.
        mIvDeleteSearch.setOnClickListener(v -> {
            mIvDeleteSearch.setVisibility(View.GONE);
            mLlOperationLayout.setVisibility(View.VISIBLE);
            searchHistoryState = SEARCH_HISTORY_STATE_DELETE;
            initSearchData();
        });
        mTvOperationDeleteAll.setOnClickListener(v -> {
            //删除全部搜索历史
            deleteAllSearchData();
        });
        mTvOperationComplete.setOnClickListener(v -> {
            mIvDeleteSearch.setVisibility(View.VISIBLE);
            mLlOperationLayout.setVisibility(View.GONE);
            searchHistoryState = SEARCH_HISTORY_STATE_NORMAL;
            initSearchData();
        });

        // Any scroll state change on the game list hides the keyboard; the other three lists have
        // no such listener.
        xRlvGame.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoftInput();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Must run after mEtSearch is bound, since it sets the box's click listener.
        setEditText();
    }

    /**
     * Needs text in the box: with an empty box it returns without sending anything, and the lists
     * are left unchanged.
     */
    private void changeTabWithSearch() {
        if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            return;
        }
        mHandler.postDelayed(searchRunnable, delayMillis);
    }

    /**
     * Saves a tapped game result as history, with its id, game type and name, and refreshes the
     * tiles. The null check is done by searchGameItemClick.
     */
    private void addSearchData(GameInfoVo gameInfoVo) {
        SearchHistory history = new SearchHistory();
        history.setGameId(gameInfoVo.getGameid());
        history.setGameType(gameInfoVo.getGame_type());
        history.setGameName(gameInfoVo.getGamename());
        history.setTime(System.currentTimeMillis());
        history.setType(this.targetSearchType);

        SearchHistoryManager.getInstance().insert(history);

        //刷新搜索历史
        initSearchData();
    }

    /**
     * Keyword entry: the game id and game type are 0, and the keyword is stored as the name, which
     * is what tiles show and search for.
     */
    private void addSearchData(String kw) {
        if (TextUtils.isEmpty(kw)) return;
        SearchHistory history = new SearchHistory();
        history.setGameId(0);
        history.setGameType(0);
        history.setGameName(kw);
        history.setTime(System.currentTimeMillis());
        history.setType(this.targetSearchType);

        SearchHistoryManager.getInstance().insert(history);

        //刷新搜索历史
        initSearchData();
    }

    /**
     * Stores the given entry again with a new time and this screen's type, then rebuilds the
     * tiles.
     */
    private void addSearchData(SearchHistory history) {
        history.setTime(System.currentTimeMillis());
        history.setType(this.targetSearchType);

        SearchHistoryManager.getInstance().insert(history);

        //刷新搜索历史
        initSearchData();
    }

    /**
     * Public entry point for recording a game result in history; a null game is ignored.
     */
    public void searchGameItemClick(GameInfoVo gameInfoVo) {
        if (gameInfoVo == null) return;
        //添加搜索历史
        addSearchData(gameInfoVo);
    }

    public void searchGameItemClick(SearchHistory history) {
        if (history == null) return;
        //添加搜索历史
        addSearchData(history);
    }

    private void initSearchHistory() {
        initSearchData();
    }

    /**
     * Links focus to the keyboard. The box is focusable with a visible cursor only while the
     * keyboard is up, and loses both when it closes. The click listener is therefore how the user
     * brings the keyboard back.
     */
    private void setEditText() {
        softKeyBoardListener = new SoftKeyBoardListener(_mActivity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                setEditFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                setEditUnFocus();
            }
        });
        mEtSearch.setOnClickListener(v -> KeyboardUtils.showSoftInput(_mActivity, mEtSearch));
    }

    private void setEditFocus() {
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.setCursorVisible(true);

        mEtSearch.requestFocus();
    }

    private void setEditUnFocus() {
        mEtSearch.setFocusable(false);
        mEtSearch.setFocusableInTouchMode(false);
        mEtSearch.setCursorVisible(false);
    }

    /**
     * Creates the hot-search grid and the four result lists; every adapter carries this fragment
     * under R.id.tag_fragment. Nested scrolling is turned off on the grid so that an enclosing
     * scroll view handles the scrolling.
     */
    private void initList() {

        GridLayoutManager manager1 = new GridLayoutManager(_mActivity, 2);
        manager1.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(manager1);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameSearchDataVo.SearchJumpInfoVo.class, new SearchItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        mRecyclerView.setAdapter(mAdapter);

        LinearLayoutManager gameMgr = new LinearLayoutManager(_mActivity);
        xRlvGame.setLayoutManager(gameMgr);
        mXGameAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameSimpleInfoVo.class, new GameSearchSimpleItemHolder(_mActivity))
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvGame.setAdapter(mXGameAdapter);
        // Pull-to-refresh restarts at page 1. Load-more asks for the next page, so after pages 1
        // and 2 it requests page 3, unless the page is -1.
        xRlvGame.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                gamePage = 1;
                getSearchGameList();
            }

            @Override
            public void onLoadMore() {
                // -1 means a later page already came back empty; only a refresh or a new search
                // sets the page back to 1.
                if (gamePage < 0) return;
                gamePage++;
                getSearchGameList();
            }
        });

        LinearLayoutManager cardMgr = new LinearLayoutManager(_mActivity);
        xRlvCard.setLayoutManager(cardMgr);
        // Card, activity and server lists repeat the game list's setup with their own row type and
        // page field.
        mXCardAdapter = new BaseRecyclerAdapter.Builder()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchCardVo.class, new GameSearchCardItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvCard.setAdapter(mXCardAdapter);
        xRlvCard.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                cardPage = 1;
                getSearchCardList();
            }

            @Override
            public void onLoadMore() {
                if (cardPage < 0) return;
                cardPage++;
                getSearchCardList();
            }
        });

        LinearLayoutManager activeMgr = new LinearLayoutManager(_mActivity);
        xRlvActive.setLayoutManager(activeMgr);
        mXActiveAdapter = new BaseRecyclerAdapter.Builder()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchActiveVo.class, new GameSearchActiveItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvActive.setAdapter(mXActiveAdapter);
        xRlvActive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                activePage = 1;
                getSearchActiveList();
            }

            @Override
            public void onLoadMore() {
                if (activePage < 0) return;
                activePage++;
                getSearchActiveList();
            }
        });

        LinearLayoutManager serverMgr = new LinearLayoutManager(_mActivity);
        xRlvServer.setLayoutManager(serverMgr);
        mXServerAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchEmptyVo.class, new SearchEmptyHolder(_mActivity))
                .bind(SearchServerVo.class, new GameSearchServerItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        xRlvServer.setAdapter(mXServerAdapter);
        xRlvServer.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                serverPage = 1;
                getSearchServerList();
            }

            @Override
            public void onLoadMore() {
                if (serverPage < 0) return;
                serverPage++;
                getSearchServerList();
            }
        });
    }

    /**
     * Loads the hint, hot searches and ad once per view. Only onSuccess is overridden, so these
     * sections are filled only by a successful reply.
     */
    private void initData() {

        if (mViewModel != null) {
            mViewModel.getGameSearchData(new ResultCallback<GameSearchDataVo>() {
                @Override
                public void onSuccess(GameSearchDataVo data) {
                    // Called before the reply is checked, so the page leaves its loading state
                    // even when the reply is null or not OK.
                    showSuccess();
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                mEditHint = data.getData().getS_best_title();
                                mEditHintShow = data.getData().getS_best_title_show();
                                // Falls back to the built-in hint string when the server sends no
                                // display hint.
                                mEtSearch.setHint(TextUtils.isEmpty(mEditHintShow) ? getS(R.string.qingshuruyouximingming) : mEditHintShow);
                                //热搜
                                setHotSearch(data.getData().getS_best());
                                //广告
                                setSearchAd(data.getData().getS_best_pic());
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 热搜
     */
    private void setHotSearch(List<GameSearchDataVo.SearchJumpInfoVo> hotSearches) {
        // A null or empty list hides the whole hot-search section. Otherwise the old items are
        // cleared first, so a second call replaces the list instead of adding to it.
        if (hotSearches != null && !hotSearches.isEmpty()) {
            mLlHotSearch.setVisibility(View.VISIBLE);
            mAdapter.clear();
            mAdapter.addAllData(hotSearches);
        } else {
            mLlHotSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 广告
     */
    private void setSearchAd(GameSearchDataVo.SearchJumpInfoVo s_best_pic) {
        // The ad is loaded as a Bitmap so its size is known before the view is sized. Width is the
        // screen width minus the view's side margins, and height keeps the bitmap's ratio: a 1080
        // px screen with 15 px margins gives 1050, and a 700 x 200 bitmap then gets 200 * 1050 /
        // 700 = 300.
        if (s_best_pic != null) {
            mIvAd.setVisibility(View.VISIBLE);
            Glide.with(_mActivity)
                    .asBitmap()
                    .load(s_best_pic.getPic())
                    .placeholder(R.mipmap.img_placeholder_v_2)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                // The cast requires the ad view's parent to be a LinearLayout; any
                                // other parent type throws ClassCastException here.
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIvAd.getLayoutParams();
                                int targetWidth = ScreenUtils.getScreenWidth(_mActivity) - lp.leftMargin - lp.rightMargin;
                                int w = bitmap.getWidth();
                                // Height is multiplied before dividing so integer division loses
                                // only the final fraction.
                                int targetHeight = bitmap.getHeight() * targetWidth / w;
                                lp.width = targetWidth;
                                lp.height = targetHeight;
                                mIvAd.setLayoutParams(lp);
                                mIvAd.setImageBitmap(bitmap);
                            }
                        }
                    });
            // Tapping the ad runs the same jump action that is used by hot-search items.
            mIvAd.setOnClickListener(v -> appJumpAction(s_best_pic));
        } else {
            mIvAd.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the result container and hides the empty view. false returns to the idle layout
     * and shows the empty view.
     */
    private void searchComplete(boolean hasResults) {
        setLayoutSearching(hasResults);
        mLlSearchEmpty.setVisibility(hasResults ? View.GONE : View.VISIBLE);
    }

    /**
     * Ends the refresh or load-more indicator of the tab's list, chosen by that tab's page. Page 1
     * also scrolls back to the top.
     */
    private void searchComplete(XRecyclerView xRlv, int page) {
        if (page == 1) {
            xRlv.refreshComplete();
            xRlv.scrollToPosition(0);
        } else {
            xRlv.loadMoreComplete();
        }
    }

    /**
     * Only the list for the current mType stays visible; the other three are set to GONE.
     */
    private void setRlvVisible() {
        xRlvGame.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        xRlvCard.setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        xRlvActive.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        xRlvServer.setVisibility(mType == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the trimmed box text and activePage; an empty box shows a toast and sends nothing. On
     * page 1 the no-more footer is cleared so that load-more works again for the new keyword.
     */
    private void getSearchActiveList(){
        final String gameName = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(gameName)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        if (activePage == 1) xRlvActive.setNoMore(false);
        getSearchActiveList(gameName, activePage, pageCount);
    }

    /**
     * Builds the activity search request. TreeMap keeps the keys sorted by name, and only
     * list_type and search_type tell the four requests apart.
     */
    public void getSearchActiveList(String kw, int page, int pagecount){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", kw);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pagecount));
        map.put("list_type", "search");
        map.put("search_type", "activity");
        map.put("more", "1");

        if (mViewModel != null) {
            mViewModel.getSearchActiveList(map, new ResultCallback<SearchActiveListVo>() {
                @Override
                public void onSuccess(SearchActiveListVo data) {
                    // Ends the refresh or load-more indicator before anything else. A null reply
                    // or a non-OK state changes nothing more.
                    searchComplete(xRlvActive, activePage);
                    if (data != null) {
                        if (data.isStateOK()) {
                            setRlvVisible();
                            // Page 1 clears old rows and shows the results; each row is given kw
                            // and appended. A page shorter than pagecount marks the end: with 24
                            // per page, 10 rows set no-more, while 24 rows keep load-more on.
                            if (data.getData() != null && !data.getData().isEmpty()) {
                                if (page == 1) {
                                    mXActiveAdapter.clear();
                                    searchComplete(true);
                                }
                                List<SearchActiveVo> targetList = new ArrayList<>();
                                for (SearchActiveVo activeVo : data.data) {
                                    activeVo.setValue(kw);
                                    targetList.add(activeVo);
                                }
                                mXActiveAdapter.addAllData(targetList);
                                mXActiveAdapter.notifyDataSetChanged();
                                xRlvActive.setNoMore(data.getData().size() < pagecount);
                            } else {
                                // An empty first page hides this list and shows the empty view
                                // with a toast. An empty later page sets activePage to -1, so
                                // onLoadMore sends no further requests.
                                if (page == 1) {
                                    xRlvActive.setVisibility(View.GONE);
                                    ToastUtils.showInfo(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    activePage = -1;
                                    xRlvActive.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }
    /**
     * Same steps as getSearchActiveList, but for the card tab, using cardPage and xRlvCard.
     */
    private void getSearchCardList() {
        final String gameName = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(gameName)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        if (cardPage == 1) xRlvCard.setNoMore(false);
        getSearchCardList(gameName, cardPage, pageCount);
    }

    public void getSearchCardList(String kw, int page, int pagecount){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", kw);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pagecount));
        map.put("list_type", "search");
        map.put("search_type", "card");
        map.put("more", "1");

        if (mViewModel != null) {
            mViewModel.getSearchCardList(map, new ResultCallback<SearchCardListVo>() {
                @Override
                public void onSuccess(SearchCardListVo data) {
                    // Indicator choice follows cardPage: 1 means a refresh ends and the list
                    // scrolls to the top, and any other value means a load-more ends.
                    searchComplete(xRlvCard, cardPage);
                    if (data != null) {
                        if (data.isStateOK()) {
                            setRlvVisible();
                            if (data.getData() != null && !data.getData().isEmpty()) {
                                if (page == 1) {
                                    mXCardAdapter.clear();
                                    searchComplete(true);
                                }
                                List<SearchCardVo> targetList = new ArrayList<>();
                                for (SearchCardVo cardVo : data.data) {
                                    cardVo.setValue(kw);
                                    targetList.add(cardVo);
                                }
                                mXCardAdapter.addAllData(targetList);
                                mXCardAdapter.notifyDataSetChanged();
                                // For example, 30 results arrive as 24 and then 6 rows; the second
                                // page sets no-more, so no third request is made.
                                xRlvCard.setNoMore(data.getData().size() < pagecount);
                            } else {
                                if (page == 1) {
                                    xRlvCard.setVisibility(View.GONE);
                                    ToastUtils.showInfo(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    // -1 stops card load-more until a refresh or a new keyword
                                    // sets cardPage back to 1.
                                    cardPage = -1;
                                    xRlvCard.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same steps for the game tab. This is the default tab, and it is the only list whose
     * scrolling hides the keyboard.
     */
    private void getSearchGameList() {
        final String gameName = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(gameName)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        if (gamePage == 1) xRlvGame.setNoMore(false);
        getSearchGameList(gameName, gamePage, pageCount);
    }

    public void getSearchGameList(String kw, int page, int pagecount) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", kw);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pagecount));
        map.put("list_type", "search");
        map.put("search_type", "game");
        map.put("more", "1");

        if (mViewModel != null) {
            mViewModel.getSearchGameList(map, new ResultCallback<GameListVo>() {
                @Override
                public void onSuccess(GameListVo data) {
                    searchComplete(xRlvGame, gamePage);
                    if (data != null) {
                        if (data.isStateOK()) {
                            setRlvVisible();
                            // An OK reply always makes the game list the visible one when mType is
                            // 1, even before rows are added.
                            if (data.getData() != null && !data.getData().isEmpty()) {
                                if (page == 1) {
                                    mXGameAdapter.clear();
                                    searchComplete(true);
                                }
                                List<GameInfoVo> games = data.getData();
                                List<GameSimpleInfoVo> targetList = new ArrayList<>();
                                for (GameInfoVo gameInfoVo : games) {
                                    // Each GameInfoVo is turned into the GameSimpleInfoVo row type
                                    // bound to this adapter, and the keyword is attached to it
                                    // with setSearchValue.
                                    GameSimpleInfoVo vo = gameInfoVo.getGameSimpleVo();
                                    vo.setSearchValue(kw);
                                    targetList.add(vo);
                                }
                                mXGameAdapter.addAllData(targetList);
                                mXGameAdapter.notifyDataSetChanged();
                                xRlvGame.setNoMore(data.getData().size() < pagecount);
                            } else {
                                // The first-page empty case goes back to the idle layout, so the
                                // user sees history and hot searches again next to the empty view.
                                if (page == 1) {
                                    xRlvGame.setVisibility(View.GONE);
                                    ToastUtils.showInfo(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    gamePage = -1;
                                    xRlvGame.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Same steps for the server tab, using serverPage and xRlvServer.
     */
    private void getSearchServerList() {
        final String gameName = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(gameName)) {
            ToastUtils.show(getS(R.string.qingshuruyaosousuodeyouximingchengoo));
            return;
        }
        if (serverPage == 1) xRlvServer.setNoMore(false);
        getSearchServerList(gameName, serverPage, pageCount);
    }

    public void getSearchServerList(String kw, int page, int pagecount){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", kw);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pagecount));
        map.put("list_type", "search");
        map.put("search_type", "server");
        map.put("more", "1");

        if (mViewModel != null) {
            mViewModel.getSearchServerList(map, new ResultCallback<SearchServerListVo>() {
                @Override
                public void onSuccess(SearchServerListVo data) {
                    searchComplete(xRlvServer, serverPage);
                    if (data != null) {
                        if (data.isStateOK()) {
                            setRlvVisible();
                            // Rows are appended and the whole adapter is notified; the no-more
                            // footer follows the size of this reply only.
                            if (data.getData() != null && !data.getData().isEmpty()) {
                                if (page == 1) {
                                    mXServerAdapter.clear();
                                    searchComplete(true);
                                }
                                List<SearchServerVo> targetList = new ArrayList<>();
                                for (SearchServerVo serverVo : data.data) {
                                    serverVo.setValue(kw);
                                    targetList.add(serverVo);
                                }
                                mXServerAdapter.addAllData(targetList);
                                mXServerAdapter.notifyDataSetChanged();
                                xRlvServer.setNoMore(data.getData().size() < pagecount);
                            } else {
                                if (page == 1) {
                                    xRlvServer.setVisibility(View.GONE);
                                    ToastUtils.showInfo(_mActivity, getS(R.string.meiyousousuodaoninxiangyaodeneirong));
                                    searchComplete(false);
                                } else {
                                    // An exhausted server list stays at -1 until refresh or the
                                    // runnable sets it back to 1.
                                    serverPage = -1;
                                    xRlvServer.setNoMore(true);
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * 触发搜索；点击搜索按钮且输入为空时使用提示词
     */
    private void searchGameContainsEditHint(boolean clickSearchBtn) {
        // Only a button press falls back to the hint. A tapped history tile passes false, because
        // it has already put its own text in the box.
        if (clickSearchBtn && TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
            if (TextUtils.isEmpty(mEditHint)) {
                ToastUtils.show(getString(R.string.qingshuruyaosousuodeyouximingchengo));
                return;
            } else {
                // setSelection moves the cursor to the end of the inserted hint.
                mEtSearch.setText(mEditHint);
                mEtSearch.setSelection(mEditHint.length());
            }
        }
        // The setText above, or the one done by a history tile, fires the TextWatcher, which posts
        // a delayed search. Removing it and posting again makes exactly one search run right away.
        mHandler.removeCallbacks(searchRunnable);
        mHandler.post(searchRunnable);
    }

    /**
     * Exactly one of the idle layout and the result container is visible after each call.
     */
    private void setLayoutSearching(boolean isSearching) {
        if (isSearching) {
            mLlSearchLayout.setVisibility(View.GONE);
            mFlSearchContainer.setVisibility(View.VISIBLE);
        } else {
            mLlSearchLayout.setVisibility(View.VISIBLE);
            mFlSearchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 根据搜索类型设置tab的可用状态，当前tab不可点击。
     */
    private void setTabs(){
        mTabGame.setEnabled(mType != 1);
        mTabCard.setEnabled(mType != 2);
        mTabActive.setEnabled(mType != 3);
        mTabServer.setEnabled(mType != 4);
    }

    /**
     * Rebuilds all tiles from storage, emptying the flex box first so that repeated calls do not
     * duplicate tiles. Entries that are null or have empty names are skipped; if every entry is
     * skipped, the section stays visible but has no tiles.
     */
    private void initSearchData() {
        List<SearchHistory> targetList = SearchHistoryManager.getInstance().queryAll(this.targetSearchType);
        mFlexBoxLayout.removeAllViews();
        if (targetList != null && !targetList.isEmpty()) {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            for (SearchHistory history : targetList) {
                if (history == null || TextUtils.isEmpty(history.getGameName())) continue;
                View childView = createSearchItem(history);
                mFlexBoxLayout.addView(childView);
            }
        } else {
            mLlSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes every entry stored under this screen's type, then rebuilds, which hides the section
     * because it is empty.
     */
    private void deleteAllSearchData() {
        SearchHistoryManager.getInstance().deleteAll(this.targetSearchType);
        initSearchData();
    }

    /**
     * Deletes the given entry through the manager and rebuilds the tiles. The delete state stays
     * active, so the remaining tiles keep their remove icons.
     */
    private void deleteOneSearchData(SearchHistory searchHistory, int position) {
        SearchHistoryManager.getInstance().delete(searchHistory);
        initSearchData();
    }

    /**
     * Builds one pill-shaped tile for the current searchHistoryState. Sizes are the written values
     * multiplied by density: a height of 32, margins of 10 right and 5 top and bottom, and
     * horizontal padding of 16, or 10 in the delete state.
     */
    private View createSearchItem(SearchHistory history) {
        LinearLayout ll_parent = new LinearLayout(_mActivity);
        FlexboxLayout.LayoutParams lp1 = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (density * 32));
        lp1.rightMargin = (int) (10 * density);
        lp1.topMargin = (int) (5 * density);
        lp1.bottomMargin = (int) (5 * density);
        ll_parent.setLayoutParams(lp1);
        ll_parent.setGravity(Gravity.CENTER_VERTICAL);
        ll_parent.setOrientation(LinearLayout.HORIZONTAL);
        if (this.searchHistoryState == this.SEARCH_HISTORY_STATE_NORMAL) {
            ll_parent.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        } else if (this.searchHistoryState == this.SEARCH_HISTORY_STATE_DELETE) {
            ll_parent.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
        }

        GradientDrawable gd1 = new GradientDrawable();
        gd1.setCornerRadius(32 * density);
        gd1.setStroke((int) (1 * density), ContextCompat.getColor(_mActivity, R.color.color_efefef));
        ll_parent.setBackground(gd1);

        TextView tvTitle = new TextView(_mActivity);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_232323));
        tvTitle.setTextSize(13f);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvTitle.setLayoutParams(lp2);

        String name = history.getGameName();
        String showName;
        // Names longer than six characters are cut to six plus "...", so an eight-character name
        // "ABCDEFGH" shows as "ABCDEF...". Names of six characters or fewer are shown whole.
        if (name.length() > 6) {
            showName = name.substring(0, 6) + "...";
        } else {
            showName = name;
        }
        tvTitle.setText(showName);
        // The tap puts the full, untruncated name in the box and searches immediately for the
        // current tab.
        tvTitle.setOnClickListener(v -> {
            mEtSearch.setText(history.getGameName());
            mEtSearch.setSelection(mEtSearch.getText().toString().trim().length());
            searchGameContainsEditHint(false);
        });
        ll_parent.addView(tvTitle);

        // Only the delete state adds the remove icon, which deletes just this tile's entry.
        if (this.searchHistoryState == this.SEARCH_HISTORY_STATE_DELETE) {
            ImageView iv = new ImageView(_mActivity);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iv.setImageResource(R.mipmap.ic_game_search_history_delete);
            lp3.leftMargin = (int) (6 * density);
            int padding = (int) (0 * density);
            iv.setPadding(padding, padding, padding, padding);
            iv.setLayoutParams(lp3);
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(v -> this.deleteOneSearchData(history, 0));
            ll_parent.addView(iv);
        }

        return ll_parent;
    }

    /**
     * Hides the keyboard before opening another fragment, so it is not left open over the new
     * screen.
     */
    @Override
    public void start(ISupportFragment toFragment) {
        hideSoftInput();
        super.start(toFragment);
    }

    /**
     * 热搜item
     */
    private class SearchItemHolder extends BaseItemHolder<GameSearchDataVo.SearchJumpInfoVo, SearchItemHolder.ViewHolder> {
        /**
         * Read from the context once in the constructor; ViewHolder uses it for the card's corner
         * radius and stroke width.
         */
        private float density;

        public SearchItemHolder(Context context) {
            super(context);
            density = ScreenUtils.getDensity(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_search_hot;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameSearchDataVo.SearchJumpInfoVo searchJumpInfoVo) {
            holder.mTvTitle.setText(searchJumpInfoVo.getTitle());
            holder.mTvGameName.setText(searchJumpInfoVo.getTitle2());
            // Visibility and text color are set again on every bind, because a recycled holder may
            // have had its tag hidden by an earlier item.
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // t_type 1 gets an orange gradient tag, 2 and 3 get solid color tags with their own
            // labels, and any other value hides the tag.
            if (searchJumpInfoVo.getT_type() == 1) {//热
                holder.mTvTag.setText(getS(R.string.re));
                GradientDrawable gd = new GradientDrawable();
                gd.setColors(new int[]{ContextCompat.getColor(mContext, R.color.color_ff9900), ContextCompat.getColor(mContext, R.color.color_ff4e00)});
                holder.mTvTag.setBackground(gd);
            } else if (searchJumpInfoVo.getT_type() == 2) {//新
                holder.mTvTag.setText(getS(R.string.xin));
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(ContextCompat.getColor(mContext, R.color.color_3478f6));
                holder.mTvTag.setBackground(gd);
            } else if (searchJumpInfoVo.getT_type() == 3) {//减
                holder.mTvTag.setText(getS(R.string.jian));
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(ContextCompat.getColor(mContext, R.color.color_ff3787));
                holder.mTvTag.setBackground(gd);
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }

            // appJumpAction is the fragment's method; this inner class calls it, and getS, directly.
            holder.mLlItem.setOnClickListener(v -> appJumpAction(searchJumpInfoVo));
        }

        public class ViewHolder extends AbsHolder {
            /**
             * Field initializers run after super(itemView) returns and before the constructor
             * body, so mLlItem is already found when the background is set below.
             */
            private LinearLayout mLlItem = findViewById(R.id.ll_item);
            private TextView mTvTitle = findViewById(R.id.tv_title);
            private TextView mTvTag = findViewById(R.id.tv_tag);
            private TextView mTvGameName = findViewById(R.id.tv_game_name);

            public ViewHolder(View itemView) {
                super(itemView);

                // The rounded outline is built once per holder and not on each bind, since it is
                // the same for every item.
                GradientDrawable gd1 = new GradientDrawable();
                gd1.setCornerRadius(5 * density);
                gd1.setStroke((int) (1 * density), ContextCompat.getColor(mContext, R.color.cf2));
                mLlItem.setBackground(gd1);
            }
        }
    }

}
