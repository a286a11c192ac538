/*
 * Only the nested DataBean holds data: one trial task with an int tid, a title and a reward kept
 * as text.
 */
package com.sy277.app.core.data.model.tryplay;

/**
 * A trial task of a game.
 */
public class TryGameItemVo {

    public static class DataBean {
        private int tid;
        private String title;
        private String reward;

        public int getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public String getReward() {
            return reward;
        }
    }
}
