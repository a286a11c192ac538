/*
 * Parsed from the booking list answer into DataBean rows, each a game with its booking status,
 * booking count, icon, genre and two label lists. Only status and reserve_count have setters, so a
 * row can be changed in place.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Games that can be booked before they come online.
 */
public class GameAppointmentListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A bookable game; status 0 not booked, 1 booked by the user, 10 online. */
    public static class DataBean {
        private int status;
        /**
         * gameid and game_type are strings here, while GameInfoVo holds them as ints.
         */
        private String gameid;
        private String game_type;
        /**
         * Each setter changes only its own field: moving status from 0 to 1 leaves reserve_count
         * as it is unless that is set too.
         */
        private int reserve_count;
        private String gamename;
        private String gameicon;
        private String genre_str;
        /**
         * Both label lists hold LableBean entries with only a name; either is null when absent.
         */
        private List<LableBean> top_labels;
        private List<LableBean> top_labels_pre;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGame_type() {
            return game_type;
        }

        public int getReserve_count() {
            return reserve_count;
        }

        public void setReserve_count(int reserve_count) {
            this.reserve_count = reserve_count;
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

        public List<LableBean> getTop_labels() {
            return top_labels;
        }

        public List<LableBean> getTop_labels_pre() {
            return top_labels_pre;
        }
    }

    public static class LableBean {
        private String label_name;

        public String getLabel_name() {
            return label_name;
        }
    }
}
