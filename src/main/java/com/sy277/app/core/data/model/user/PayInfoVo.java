package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A payment order: its number and what the payment SDK is started with.
 */
public class PayInfoVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String out_trade_no;
        // "v1" or "v2": which Alipay call takes pay_str.
        private String version;
        private String pay_str;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getVersion() {
            return version;
        }

        public String getPay_str() {
            return pay_str;
        }
    }
}
