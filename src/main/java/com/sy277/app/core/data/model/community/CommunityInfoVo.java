/*
 * Holds a community user's id, nickname and icon, parsed from answer fields of the same names;
 * comments and replies embed it as community_info.
 */
package com.sy277.app.core.data.model.community;

/**
 * A user as the community shows them.
 */
public class CommunityInfoVo {
    private int user_id;
    private String user_nickname;
    private String user_icon;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }
}
