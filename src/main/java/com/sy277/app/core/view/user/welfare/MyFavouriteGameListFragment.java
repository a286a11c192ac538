/*
 * Lists the user's favourite games page by page and lets the user drop one. loadPage asks
 * GameViewModel for one page of getPageCount() games. It passes the reply to pageCallback, with
 * GameListVo::getData to pull out the rows. setGameUnFavorite cancels a favourite through the same
 * view model and, only on an OK reply, calls onRefresh to load the list again. While mViewModel is
 * null, neither method sends anything.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.view.user.welfare.holder.FavouriteGameItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;

import callback.ResultCallback;
import toast.ToastUtils;

/**
 * "My games": the user's favourite games, a page at a time; a long press takes one off the list.
 */
public class MyFavouriteGameListFragment extends BaseListFragment<GameViewModel> {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.wodeyouxi));
        onRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(GameInfoVo.class, new FavouriteGameItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this).setTag(R.id.tag_sub_fragment, this);
    }

    @Override
    protected void loadPage(int page) {
        if (mViewModel == null) return;
        mViewModel.getFavoriteGameList(page, getPageCount(), pageCallback(page, GameListVo::getData));
    }

    /** Takes the game off the user's favourites, then reloads the list. */
    public void setGameUnFavorite(int gameid) {
        if (mViewModel == null) return;
        mViewModel.cancelGameFavorite(gameid, new ResultCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo vo) {
                // A null reply shows no toast and leaves the list as it is, while a reply that is
                // not OK shows the server's message instead.
                if (vo == null) return;
                if (vo.isStateOK()) {
                    ToastUtils.showSuccess(getS(R.string.string_game_cancel_favorite_success));
                    // The list is reloaded only after the server confirms, so the rows on screen
                    // are not touched before that reply.
                    onRefresh();
                } else {
                    ToastUtils.showError(vo.getMsg());
                }
            }
        });
    }
}
