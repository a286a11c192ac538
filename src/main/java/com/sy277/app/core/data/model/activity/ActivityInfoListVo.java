package com.sy277.app.core.data.model.activity;

/**
 * The platform's activities (events).
 */
public class ActivityInfoListVo {

    /** One activity: its picture, and its publish and end times in seconds (end may be empty). */
    public static class DataBean {
        private String pic;
        private String fabutime;
        private String endtime;

        public String getPic() {
            return pic;
        }

        public String getFabutime() {
            return fabutime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
