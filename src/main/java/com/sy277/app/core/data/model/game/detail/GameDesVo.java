package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * The description block of a game's detail, with the game it describes.
 */
public class GameDesVo {
    private final String game_description;
    private final GameInfoVo game;

    public GameDesVo(String game_description, GameInfoVo game) {
        this.game_description = game_description;
        this.game = game;
    }

    public String getGame_description() {
        return game_description;
    }

    public GameInfoVo getGame() {
        return game;
    }
}
