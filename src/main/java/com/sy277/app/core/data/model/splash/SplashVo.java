package com.sy277.app.core.data.model.splash;

/**
 * The app's start-up config.
 */
public class SplashVo {

    /** The app's style. */
    public static class AppStyleVo {

        public static class DataBean {
            private Object app_header_info;

            public Object getApp_header_info() {
                return app_header_info;
            }
        }
    }
}
