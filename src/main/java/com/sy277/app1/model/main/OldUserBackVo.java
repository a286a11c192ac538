package com.sy277.app1.model.main;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The gift a returning player may receive: its record (to claim it with) and what it holds.
 */
public class OldUserBackVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mt_record_id;
        private String content;

        public String getMt_record_id() {
            return mt_record_id;
        }

        public String getContent() {
            return content;
        }
    }
}
