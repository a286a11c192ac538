package com.sy277.app.core.data.model.coupon;

/**
 * Coupons of a list; IntegralCouponVo and VipCouponVo wrap one of its rows.
 */
public class CouponListVo {

    public static class DataBean {
    }
}
