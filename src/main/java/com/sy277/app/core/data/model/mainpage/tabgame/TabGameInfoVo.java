package com.sy277.app.core.data.model.mainpage.tabgame;

/**
 * The hot/new switch row of a game list tab: the list's game type, which order is shown, and the
 * newest game id of that type (null until known).
 */
public class TabGameInfoVo {
    private final int gameType;
    private final boolean hot;
    private final String maxGameId;

    public TabGameInfoVo(int gameType, boolean hot, String maxGameId) {
        this.gameType = gameType;
        this.hot = hot;
        this.maxGameId = maxGameId;
    }

    public int getGameType() {
        return gameType;
    }

    public boolean isHot() {
        return hot;
    }

    public String getMaxGameId() {
        return maxGameId;
    }
}
