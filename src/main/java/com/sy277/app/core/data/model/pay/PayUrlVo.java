package com.sy277.app.core.data.model.pay;

import com.sy277.app.core.data.model.BaseVo;

/**
 * A payment made on a web page inside the app (card and wallet payments). State "id_check" asks
 * for real-name certification first.
 */
public class PayUrlVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public boolean isStateIDCheck() {
        return "id_check".equals(getState());
    }

    public static class DataBean {
        private String pay_url;

        public String getPay_url() {
            return pay_url;
        }
    }
}
