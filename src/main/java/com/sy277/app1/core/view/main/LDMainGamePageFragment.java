package com.sy277.app1.core.view.main;

import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.view.main.MainPageListFragment;

import callback.ResultCallback;

/**
 * The limited-time discount tab of the main page: the games on a limited-time discount.
 */
public class LDMainGamePageFragment extends MainPageListFragment {

    @Override
    protected int getTabIndex() {
        return 4;
    }

    @Override
    protected void loadGames(int page, ResultCallback<GameListVo> callback) {
        mViewModel.getGameList("flash", 0, page, getPageCount(), callback);
    }
}
