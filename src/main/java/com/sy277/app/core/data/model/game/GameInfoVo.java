package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;

/**
 * A game as the lists show it. Discounts are in tenths ("3.5" is 35% of the price); 0 means none.
 */
public class GameInfoVo {
    private int gameid;
    private int game_type;
    private String gamename;
    private String gameicon;
    private String genre_str;
    private String game_type_name;
    private String game_summary;
    private float discount;
    private float flash_discount;

    public int getGameid() {
        return gameid;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getGame_summary() {
        return game_summary;
    }

    public float getDiscount() {
        return discount;
    }

    public float getFlash_discount() {
        return flash_discount;
    }

    /** Which discount shows: 2 the limited-time one, 1 the standing one, 0 none. */
    public int showDiscount() {
        if (flash_discount > 0 && flash_discount < 10) return 2;
        if (discount > 0 && discount < 10) return 1;
        return 0;
    }

    /** The game as a search result row. */
    public GameSimpleInfoVo getGameSimpleVo() {
        return new GameSimpleInfoVo(this);
    }
}
