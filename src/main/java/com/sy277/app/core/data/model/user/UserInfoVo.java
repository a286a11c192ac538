/*
 * Holds the user data from a login or registration under data, plus the account name typed at
 * login. getLoginAccount falls back to the server's username when no typed name was set. The
 * setters on DataBean let integral, mobile, real name and id card be changed in place.
 */
package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The logged-in user as the server sends it after a login or a registration.
 */
public class UserInfoVo extends BaseVo {
    private DataBean data;
    // The account name typed at login; not part of the answer.
    private transient String loginAccount;

    public DataBean getData() {
        return data;
    }

    /**
     * Replacing data also changes the fallback of getLoginAccount, which then reads the new
     * username.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getLoginAccount() {
        // A typed name wins; without one, data's username is used; with neither, null. For
        // example, if "abc" was typed, the result is "abc"; if nothing was typed and the username
        // is "u1", the result is "u1".
        if (loginAccount == null && data != null) return data.getUsername();
        return loginAccount;
    }

    /**
     * Passing null brings back the fallback to data's username.
     */
    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public static class DataBean {
        private int uid;
        private String username;
        private String token;
        private String user_nickname;
        private String user_icon;
        private int integral;
        private String mobile;
        private String real_name;
        private String idcard;

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getToken() {
            return token;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }
    }
}
