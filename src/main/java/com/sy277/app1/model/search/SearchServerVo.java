package com.sy277.app1.model.search;

/**
 * A new server found by the server search: its game, its opening time (seconds) and the keyword.
 */
public class SearchServerVo {
    private int gameid;
    private String gamename;
    private String gameicon;
    private int game_type;
    private String server_name;
    private long server_begintime;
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

    public String getServer_name() {
        return server_name;
    }

    public long getServer_begintime() {
        return server_begintime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
