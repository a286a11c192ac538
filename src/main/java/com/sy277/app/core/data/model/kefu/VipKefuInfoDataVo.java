package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The VIP support of the user: whether it is offered, the user's VIP level and the VIP QQ number.
 */
public class VipKefuInfoDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean show_vip_kefu;
        private int level;
        private String vip_qq;

        public boolean isShowVipKefu() {
            return show_vip_kefu;
        }

        public int getLevel() {
            return level;
        }

        public String getVip_qq() {
            return vip_qq;
        }
    }
}
