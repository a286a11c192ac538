package com.sy277.app.core.data.model.game.detail;

/**
 * The welfare block of a game's detail: what players of the game get.
 */
public class GameWelfareVo {
    private final String benefit_content;

    public GameWelfareVo(String benefit_content) {
        this.benefit_content = benefit_content;
    }

    public String getBenefit_content() {
        return benefit_content;
    }
}
