package com.sy277.app.core.data.model.share;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The user's invite data: the link and text to share and how many friends were invited and paid.
 */
public class InviteDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String share_url;
        private String share_intro;
        private InviteInfoBean invite_info;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_intro() {
            return share_intro;
        }

        public InviteInfoBean getInvite_info() {
            return invite_info;
        }
    }

    public static class InviteInfoBean {
        // Strings: InviteFriendFragment sets invite_count on a TextView as is.
        private String invite_count;
        private String pay_count_50;

        public String getInvite_count() {
            return invite_count;
        }

        public String getPay_count_50() {
            return pay_count_50;
        }
    }
}
