/*
 * Wraps the server list of a game's detail, set once at construction; each server carries a name
 * and an opening time.
 */
package com.sy277.app.core.data.model.game.detail;

import java.util.List;

/**
 * The servers block of a game's detail.
 */
public class GameServerListVo {
    private final List<ServerBean> serverlist;

    public GameServerListVo(List<ServerBean> serverlist) {
        this.serverlist = serverlist;
    }

    public List<ServerBean> getServerlist() {
        return serverlist;
    }

    public static class ServerBean {
        private String servername;
        /** Opening time, in seconds. */
        private long begintime;

        public String getServername() {
            return servername;
        }

        /**
         * The value is in seconds, so multiply by 1000 before passing it to java.util.Date or
         * other millisecond APIs; 1700000000 becomes 1700000000000L.
         */
        public long getBegintime() {
            return begintime;
        }
    }
}
