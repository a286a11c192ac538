package com.sy277.app1.model.search;

/**
 * An activity found by the activity search: its title, picture, publish time (seconds), its game
 * and the keyword.
 */
public class SearchActiveVo {
    private String title;
    private String pic;
    private long fabutime;
    private int gameid;
    private String gamename;
    private int game_type;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public long getFabutime() {
        return fabutime;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
