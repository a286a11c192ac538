/*
 * Wraps the gift entries of a game's detail, reusing the card type nested in GameInfoVo; the list
 * is set once at construction.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The gifts block of a game's detail.
 */
public class GameCardListVo {
    private final List<GameInfoVo.CardlistBean> cardlist;

    public GameCardListVo(List<GameInfoVo.CardlistBean> cardlist) {
        this.cardlist = cardlist;
    }

    public List<GameInfoVo.CardlistBean> getCardlist() {
        return cardlist;
    }
}
