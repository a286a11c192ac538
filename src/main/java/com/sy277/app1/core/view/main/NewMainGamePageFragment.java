/*
 * Adds two head sections above the game list that MainPageListFragment builds: the notice list as
 * one row, and each picture push as its own row. A refresh starts both head requests and the game
 * reload at once. Each head answer rebuilds headRows from both fields, so the answers can arrive
 * in any order and the head shows the latest of each.
 */
package com.sy277.app1.core.view.main;

import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushListVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;
import com.sy277.app.core.view.main.MainPageListFragment;
import com.sy277.app.core.view.main.holder.GameFigurePushItemHolder;
import com.sy277.app.core.view.main.holder.LunBoGongGaoItemHolder;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

/**
 * The recommended tab of the main page: the rolling notice bar, the picture cards, then the
 * recommended games.
 */
public class NewMainGamePageFragment extends MainPageListFragment {
    /**
     * Null when the last notice answer failed or was empty, so no notice row is shown.
     */
    private LunBoGongGaoListVo notices;
    /**
     * Starts empty so showHead can run before the push answer arrives.
     */
    private List<GameFigurePushVo> pushes = new ArrayList<>();

    @Override
    protected int getTabIndex() {
        return 0;
    }

    @Override
    protected BaseRecyclerAdapter.Builder<?> bindHeadHolders(BaseRecyclerAdapter.Builder<?> builder) {
        return builder.bind(LunBoGongGaoListVo.class, new LunBoGongGaoItemHolder(_mActivity))
                .bind(GameFigurePushVo.class, new GameFigurePushItemHolder(_mActivity));
    }

    @Override
    protected void loadGames(int page, ResultCallback<GameListVo> callback) {
        mViewModel.getGameList("recommend", 0, page, getPageCount(), callback);
    }

    @Override
    public void onRefresh() {
        mViewModel.getNotices(new ResultCallback<LunBoGongGaoListVo>() {
            @Override
            public void onSuccess(LunBoGongGaoListVo vo) {
                boolean any = vo != null && vo.isStateOK() && vo.getData() != null && !vo.getData().isEmpty();
                notices = any ? vo : null;
                showHead();
            }
        });
        mViewModel.getFigurePush(new ResultCallback<GameFigurePushListVo>() {
            @Override
            public void onSuccess(GameFigurePushListVo vo) {
                pushes = vo != null && vo.isStateOK() && vo.getData() != null ? vo.getData() : new ArrayList<>();
                showHead();
            }
        });
        super.onRefresh();
    }

    private void showHead() {
        // Cleared and refilled rather than appended, so repeated refreshes do not duplicate head
        // rows. Notices come first, then pushes.
        headRows.clear();
        if (notices != null) headRows.add(notices);
        headRows.addAll(pushes);
        showRows();
    }
}
