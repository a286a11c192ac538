package com.sy277.app1.model.rebate;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of the games that pay a rebate: the share of a top-up paid back and the least top-up.
 */
public class RebateGameListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int gameid;
        private String gamename;
        private int rebate_rate;
        private int min_amount;

        public int getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public int getRebate_rate() {
            return rebate_rate;
        }

        public int getMin_amount() {
            return min_amount;
        }
    }
}
