package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The "you may also like" block of a game's detail.
 */
public class GameLikeListVo {
    private final List<GameInfoVo> like_game_list;

    public GameLikeListVo(List<GameInfoVo> like_game_list) {
        this.like_game_list = like_game_list;
    }

    public List<GameInfoVo> getLike_game_list() {
        return like_game_list;
    }
}
