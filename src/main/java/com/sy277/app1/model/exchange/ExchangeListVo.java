/*
 * Wraps the data list of a BaseVo response. Each DataBean gives a redeemed code (code_v), its name
 * and add_time, and ExchangeVo reuses DataBean for a single redemption.
 */
package com.sy277.app1.model.exchange;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The gift codes the user has redeemed.
 */
public class ExchangeListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code_v;
        private String name;
        private long add_time;

        public String getCode_v() {
            return code_v;
        }

        public String getName() {
            return name;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
