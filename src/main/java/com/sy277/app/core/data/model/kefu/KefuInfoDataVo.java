/*
 * Carries the support contacts under data: the phone number and the complaint e-mail sit on
 * DataBean, and the QQ details sit on JyKfBean, where is_yinxiao decides how the QQ contact is
 * used.
 */
package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The customer-service contacts: QQ support (or a marketing page), QQ group, phone, complaint e-mail.
 */
public class KefuInfoDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This stays null when the answer has no such block, so check it before reading any QQ
         * field.
         */
        private JyKfBean jy_kf;
        private String kefu_phone;
        private String ts_email;

        public JyKfBean getJy_kf() {
            return jy_kf;
        }

        public String getKefu_phone() {
            return kefu_phone;
        }

        public String getTs_email() {
            return ts_email;
        }
    }

    /**
     * This is declared beside DataBean, not inside it, so outside code names it
     * KefuInfoDataVo.JyKfBean.
     */
    public static class JyKfBean {
        /** 1: contacting support opens yinxiao_url instead of copying the QQ number. */
        private int is_yinxiao;
        private String yinxiao_url;
        private String qq_num;
        private String qq_qun;
        private String qq_qun_key;

        public int getIs_yinxiao() {
            return is_yinxiao;
        }

        public String getYinxiao_url() {
            return yinxiao_url;
        }

        public String getQq_num() {
            return qq_num;
        }

        public String getQq_qun() {
            return qq_qun;
        }

        public String getQq_qun_key() {
            return qq_qun_key;
        }
    }
}
