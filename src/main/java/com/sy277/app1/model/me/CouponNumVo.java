package com.sy277.app1.model.me;

import com.sy277.app.core.data.model.BaseVo;

/**
 * How many coupons of a kind the user has.
 */
public class CouponNumVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
