package com.sy277.app.core.data.model.game.detail;

/**
 * The description block of a game's detail.
 */
public class GameDesVo {
    private final String game_description;

    public GameDesVo(String game_description) {
        this.game_description = game_description;
    }

    public String getGame_description() {
        return game_description;
    }
}
