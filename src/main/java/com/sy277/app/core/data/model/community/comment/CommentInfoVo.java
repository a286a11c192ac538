/*
 * Groups the comment and reply shapes; the outer class has no fields of its own. DataBean is one
 * comment, with its id cid, the game name, the text, its author in community_info and its replies
 * in reply_list. ReplyInfoVo is one reply with its own author. Among DataBean's fields, only the
 * like flag, the like count, the reply count and the reply list have setters, so these can be
 * changed on a parsed object in place.
 */
package com.sy277.app.core.data.model.community.comment;

import com.sy277.app.core.data.model.community.CommunityInfoVo;

import java.util.List;

/**
 * A comment on a game and its replies.
 */
public class CommentInfoVo {

    public static class DataBean {
        private int cid;
        private String gamename;
        private String content;
        private int me_like;
        private int like_count;
        private int reply_count;
        private CommunityInfoVo community_info;
        /**
         * Null when the answer has no reply_list, so callers must check before iterating.
         */
        private List<ReplyInfoVo> reply_list;

        public int getCid() {
            return cid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getContent() {
            return content;
        }

        public int getMe_like() {
            return me_like;
        }

        public void setMe_like(int me_like) {
            this.me_like = me_like;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }

        public List<ReplyInfoVo> getReply_list() {
            return reply_list;
        }

        public void setReply_list(List<ReplyInfoVo> reply_list) {
            this.reply_list = reply_list;
        }
    }

    public static class ReplyInfoVo {
        private int cid;
        private String content;
        private int uid;
        /**
         * Every field of a reply has a setter, so a reply can be built in code as well as parsed.
         */
        private CommunityInfoVo community_info;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public CommunityInfoVo getCommunity_info() {
            return community_info;
        }

        public void setCommunity_info(CommunityInfoVo community_info) {
            this.community_info = community_info;
        }
    }
}
