package com.sy277.app.core.data.model.game.detail;

/**
 * The rebate block of a game's detail: the standing rebate and the limited-time one.
 */
public class GameRebateVo {
    private final String rebate_content;
    private final String rebate_flash_content;

    public GameRebateVo(String rebate_content, String rebate_flash_content) {
        this.rebate_content = rebate_content;
        this.rebate_flash_content = rebate_flash_content;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }
}
