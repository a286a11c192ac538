package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of the games to book, grouped by the day they come online.
 */
public class GameBookVo extends BaseVo {
    private List<GameBookGroupVo> data;

    public List<GameBookGroupVo> getData() {
        return data;
    }
}
