package com.sy277.app.core.view.main;

import android.os.Bundle;

import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.view.main.holder.TabGameItemHolder;

import java.util.List;

import callback.ResultCallback;

/**
 * A game list tab of the main page for one game type (1 BT, 2 discount, 3 H5): the hot/new switch
 * row, then the games of the chosen order. The newest game's id feeds the switch row's badge.
 */
public class MainGamePageFragment extends MainPageListFragment {
    private boolean hot = true;
    private String maxGameId;

    public static MainGamePageFragment newInstance(int type) {
        MainGamePageFragment fragment = new MainGamePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getGameType() {
        return getArguments() == null ? 1 : getArguments().getInt("type", 1);
    }

    @Override
    protected int getTabIndex() {
        return getGameType();
    }

    @Override
    protected BaseRecyclerAdapter.Builder<?> bindHeadHolders(BaseRecyclerAdapter.Builder<?> builder) {
        return builder.bind(TabGameInfoVo.class, new TabGameItemHolder(_mActivity));
    }

    @Override
    protected void loadGames(int page, ResultCallback<GameListVo> callback) {
        mViewModel.getGameList(hot ? "hot" : "new", getGameType(), page, getPageCount(), callback);
    }

    @Override
    public void onRefresh() {
        showHead();
        mViewModel.getGameList("new", getGameType(), 1, 1, new ResultCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo vo) {
                List<GameInfoVo> newest = vo != null && vo.isStateOK() ? vo.getData() : null;
                if (newest != null && !newest.isEmpty()) {
                    maxGameId = String.valueOf(newest.get(0).getGameid());
                    showHead();
                }
            }
        });
        super.onRefresh();
    }

    /** Shows the hot (true) or newest games and reloads the list. */
    public void switchGame(boolean hot) {
        this.hot = hot;
        setRefresh();
    }

    private void showHead() {
        headRows.clear();
        headRows.add(new TabGameInfoVo(getGameType(), hot, maxGameId));
        showRows();
    }
}
