/*
 * Holds the list of events for a game's detail, set once in the constructor; getItemCount gives
 * how many there are.
 */
package com.sy277.app.core.data.model.game.detail;

import java.util.List;

/**
 * The events block of a game's detail.
 */
public class GameActivityVo {
    private final List<ActivityBean> activity;

    public GameActivityVo(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    /**
     * A null list counts as 0, so a view can size itself without its own null check.
     */
    public int getItemCount() {
        return activity == null ? 0 : activity.size();
    }

    public static class ActivityBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
