/*
 * Parsed from the points mall answer. data holds the balance integral and two lists, vip_list and
 * coupon_list, and each entry is priced in points through its own integral field. Either list is
 * null when the answer omits it.
 */
package com.sy277.app.core.data.model.community.integral;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The points mall: the user's balance, the PLUS days and the coupons on offer. A total_count of 0
 * means unlimited stock; get_count is how many were taken.
 */
public class IntegralMallListVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The balance and both lists sit under one data object, so getData() is null when the answer
     * has none and must be checked first.
     */
    public static class DataBean {
        private int integral;
        private List<VipInfoVo> vip_list;
        private List<CouponInfoVo> coupon_list;

        public int getIntegral() {
            return integral;
        }

        public List<VipInfoVo> getVip_list() {
            return vip_list;
        }

        public List<CouponInfoVo> getCoupon_list() {
            return coupon_list;
        }
    }

    /** goods_type 1 platform coupon, 2 game coupon, 3 and 4 goods with a picture (4 not exchanged here). */
    public static class CouponInfoVo {
        private int coupon_id;
        private int goods_type;
        private String goods_pic;
        private String coupon_name;
        /**
         * The points price of one exchange, in the same unit as the balance in DataBean.integral.
         */
        private int integral;
        private String use_cdt;
        private String expiry;
        private int user_limit_count;
        private String range;
        /**
         * With total_count 10 and get_count 4, six are left; with total_count 0, stock is
         * unlimited whatever get_count says.
         */
        private int total_count;
        private int get_count;

        public int getCoupon_id() {
            return coupon_id;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public int getIntegral() {
            return integral;
        }

        public String getUse_cdt() {
            return use_cdt;
        }

        public String getExpiry() {
            return expiry;
        }

        public int getUser_limit_count() {
            return user_limit_count;
        }

        public String getRange() {
            return range;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getGet_count() {
            return get_count;
        }
    }

    /** Days of PLUS membership for points. */
    public static class VipInfoVo {
        private int g_id;
        private String goods_pic;
        private int days;
        private int integral;
        /**
         * Uses the same stock rule as the coupons: total_count 5 with get_count 5 is sold out,
         * while total_count 0 never runs out.
         */
        private int total_count;
        private int get_count;

        public int getG_id() {
            return g_id;
        }

        public String getGoods_pic() {
            return goods_pic;
        }

        public int getDays() {
            return days;
        }

        public int getIntegral() {
            return integral;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getGet_count() {
            return get_count;
        }
    }
}
