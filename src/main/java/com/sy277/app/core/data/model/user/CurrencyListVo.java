/*
 * A page of gold records under data, next to what BaseVo carries. Each record has a type, an
 * amount, a remark and an add_time.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of game-currency (gold) records.
 */
public class CurrencyListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int amount;
        private String remark;
        /**
         * This is a long, so values beyond the int range still fit.
         */
        private long add_time;

        public int getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }

        public String getRemark() {
            return remark;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
