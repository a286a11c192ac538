package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The answer to booking or cancelling: what was done ("reserve" or "cancel") and the coupon a
 * booking brings, if any.
 */
public class GameAppointmentOpVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String op;
        private BookCoupon coupon_info;

        public String getOp() {
            return op;
        }

        public BookCoupon getCoupon_info() {
            return coupon_info;
        }
    }

    public static class BookCoupon {
        private String coupon_name;

        public String getCoupon_name() {
            return coupon_name;
        }
    }
}
