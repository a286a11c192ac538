package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The answer of the game detail request.
 */
public class GameDataVo extends BaseVo {
    private GameInfoVo data;

    public GameInfoVo getData() {
        return data;
    }
}
