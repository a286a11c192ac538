package com.sy277.app.core.data.model.user;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The answer to binding a mobile, with the number that was bound.
 */
public class BindPhoneTempVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String mob;

        public String getMob() {
            return mob;
        }

        public void setMob(String mob) {
            this.mob = mob;
        }
    }
}
