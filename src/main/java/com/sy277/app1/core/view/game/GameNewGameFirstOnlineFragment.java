/*
 * Fills a vertical list with game rows from the "new" game list of MainViewModel, one page per
 * loadPage call, and draws each GameInfoVo with GameNormalItemHolder. initView starts the first
 * load through onRefresh. Each answer either replaces the rows (page 1) or appends to them.
 */
package com.sy277.app1.core.view.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.view.main.holder.GameNormalItemHolder;
import com.sy277.app.core.vm.main.MainViewModel;

import java.util.List;

import callback.ResultCallback;

/**
 * The second page of the booking screen: the games that came online last, newest first.
 */
public class GameNewGameFirstOnlineFragment extends BaseListFragment<MainViewModel> {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_list_gray;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>().bind(GameInfoVo.class, new GameNormalItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        onRefresh();
    }

    @Override
    protected void loadPage(int page) {
        mViewModel.getGameList("new", 0, page, getPageCount(), new ResultCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo vo) {
                // A null or failed answer gives a null list, but the steps below still end the
                // refresh and mark the list as finished.
                List<GameInfoVo> list = vo != null && vo.isStateOK() ? vo.getData() : null;
                // Page 1 is a refresh, so the old rows are cleared before the new ones are added.
                if (page == 1) clearData();
                addAllData(list);
                notifyData();
                refreshAndLoadMoreComplete();
                // A page shorter than getPageCount means there is nothing more to load. For
                // example, if getPageCount() returns 12, a page of 7 rows ends loading, while a
                // full 12 leaves load-more open.
                setListNoMore(list == null || list.size() < getPageCount());
            }
        });
    }
}
