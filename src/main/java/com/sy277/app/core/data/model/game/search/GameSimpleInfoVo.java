package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * A game as a search result row: the game and the keyword it was found with.
 */
public class GameSimpleInfoVo {
    private final GameInfoVo game;
    private String searchValue;

    public GameSimpleInfoVo(GameInfoVo game) {
        this.game = game;
    }

    public GameInfoVo getGame() {
        return game;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
