package com.sy277.app1.model.search;

/**
 * A game found by the gift-card search, with its number of cards and the keyword.
 */
public class SearchCardVo {
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private int card_num;
    private String value;

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public int getGame_type() {
        return game_type;
    }

    public int getCard_num() {
        return card_num;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
