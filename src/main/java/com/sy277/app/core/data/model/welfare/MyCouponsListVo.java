/*
 * Holds the user's coupon list as the server returns it: one list of coupon entries alongside the
 * base response's state and message. The outer type only hands out that list; each entry carries
 * the coupon's state, name, amount, expiry, condition text, range text and the game it belongs to.
 */
package com.sy277.app.core.data.model.welfare;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The user's coupons.
 */
public class MyCouponsListVo extends BaseVo {
    /**
     * Nothing here fills this field, so getData returns null unless the reply supplied a list;
     * callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One coupon: status 0 usable, 1 used, 2 expired; gameid 0 when it is not for one game. */
    public static class DataBean {
        private int status;
        private String coupon_name;
        /**
         * Kept as a float, so plain string concatenation prints a whole amount with a decimal
         * part, e.g. 5 shows as 5.0.
         */
        private float amount;
        private String expiry;
        private String use_cdt;
        private String range;
        private int gameid;
        private int game_type;

        public int getStatus() {
            return status;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public float getAmount() {
            return amount;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getRange() {
            return range;
        }

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }
    }
}
