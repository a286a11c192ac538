package com.sy277.app.core.data.model.pay;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A payment made on a web page opened outside the app (WeChat H5).
 */
public class PayH5UrlVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pay_url;

        public String getPay_url() {
            return pay_url;
        }
    }
}
