package com.sy277.app1.model.me;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The entries of an extend list (links shown on the "me" page).
 */
public class ExtendsVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String pic;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
