package com.sy277.app.core.data.model.version;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The app's pop-up picture: shown daily (pop_model 1) or once (2), closable unless pop_force is 1;
 * a tap on the picture follows page_type and param (see BaseFragment.appJumpAction).
 */
public class AppPopDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int pop_model;
        private int pop_force;
        private String pic;
        private String page_type;
        private String param;

        public int getPop_model() {
            return pop_model;
        }

        public int getPop_force() {
            return pop_force;
        }

        public String getPic() {
            return pic;
        }

        public String getPage_type() {
            return page_type;
        }

        public String getParam() {
            return param;
        }
    }
}
