/*
 * Lays out one main-page tab as a list whose rows are the subclass's head rows followed by every
 * game fetched so far, loaded page by page. onRefresh resets the page to 1 and onLoadMore advances
 * it; both go through requestPage, which calls the subclass's loadGames and, on a reply, rebuilds
 * the whole row list through showRows. A subclass supplies its tab index and loader, may bind
 * holders for its head rows, and may fill headRows and call showRows itself. Scrolling and
 * becoming visible both report a background colour for this tab to the parent MainFragment.
 */
package com.sy277.app.core.view.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.view.main.holder.GameNormalItemHolder;
import com.sy277.app.core.vm.main.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

/**
 * A tab of the main page: a search bar, then the tab's head rows (set by the subclass) over its
 * game list, which loads page by page. While it is shown, its tab row background in MainFragment
 * follows the scroll: clear at the top, white once scrolled.
 */
public abstract class MainPageListFragment extends BaseListFragment<MainViewModel> {
    /**
     * Rows shown above the games; a subclass fills it and calls showRows, and every rebuild adds
     * them again first.
     */
    protected final List<Object> headRows = new ArrayList<>();
    /**
     * Every game loaded since the last page-1 reply, in the order the pages arrived.
     */
    private final List<GameInfoVo> games = new ArrayList<>();
    /**
     * The page last asked for; onFailure steps it back so a failed load-more asks for the same
     * page next time.
     */
    private int page = 1;

    /** The tab's place in MainFragment's tab row, counted from 0. */
    protected abstract int getTabIndex();

    /** Asks for one page of the tab's games. */
    protected abstract void loadGames(int page, ResultCallback<GameListVo> callback);

    /** Binds the holders of the subclass's head rows. */
    protected BaseRecyclerAdapter.Builder<?> bindHeadHolders(BaseRecyclerAdapter.Builder<?> builder) {
        // By default no head-row holders are bound, so a subclass that fills headRows must bind
        // their classes here.
        return builder;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Game rows are bound first, then the subclass adds its head-row holders; the adapter is
        // tagged with this fragment under tag_fragment.
        return bindHeadHolders(new BaseRecyclerAdapter.Builder<>().bind(GameInfoVo.class, new GameNormalItemHolder(_mActivity)))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The title bar acts as the search bar: its title is the search hint text.
        initActionBackBarAndTitle(getS(R.string.qingshuruyaosousuodeyouximingchengo));
        // With the back arrow gone, the hint gets 16dp of start padding instead.
        findViewById(R.id.tv_title).setPaddingRelative((int) (16 * density), 0, 0, 0);
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        ImageView search = findViewById(R.id.iv_search);
        search.setImageResource(R.mipmap.ic_main_search);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(v -> start(GameSearchFragment.newInstance(1)));
        ((View) search.getParent()).setOnClickListener(v -> search.performClick());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                reportColor();
            }
        });
        // Starts the first load as soon as the view is built.
        setRefresh();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports again when shown, so the tab row matches this tab's own scroll position.
        reportColor();
    }

    private void reportColor() {
        // Reports only inside MainFragment. If the first fully visible row is 0, or -1 when no row
        // is fully visible, the colour is transparent; if it is 3, it is white.
        if (mRecyclerView != null && getParentFragment() instanceof MainFragment) {
            ((MainFragment) getParentFragment()).changeColor(getTabIndex(),
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() > 0 ? Color.WHITE : Color.TRANSPARENT);
        }
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1; only the page-1 reply clears the old games, so they stay on screen
        // until it arrives.
        page = 1;
        requestPage();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Next page number; onFailure steps it back if this request fails.
        page++;
        requestPage();
    }

    private void requestPage() {
        // Keeps the page this request asked for, so the reply acts on it even if page changes
        // before the reply comes.
        final int asked = page;
        loadGames(asked, new ResultCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo vo) {
                List<GameInfoVo> list = vo != null && vo.isStateOK() ? vo.getData() : null;
                // Only a page-1 reply drops the old games; later pages are appended.
                if (asked == 1) games.clear();
                if (list != null) games.addAll(list);
                showRows();
                refreshAndLoadMoreComplete();
                // A short page ends loading: if getPageCount() is 20, a reply of 12 games turns
                // load-more off, and so does a failed state, which gives a null list.
                setListNoMore(list == null || list.size() < getPageCount());
            }

            @Override
            public void onFailure(String message) {
                // Undoes the increment so the same page is asked for again; page 1 stays 1.
                if (asked > 1) page = asked - 1;
                refreshAndLoadMoreComplete();
            }
        });
    }

    /** Shows the head rows, then the games loaded so far. */
    protected void showRows() {
        // Before the adapter is made there is nothing to fill; a later call shows the rows.
        if (mAdapter == null) return;
        // Rebuilds the whole list each time: head rows first, then the games.
        clearData();
        addAllData(headRows);
        addAllData(games);
        notifyData();
    }
}
