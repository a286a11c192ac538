package com.sy277.app.core.data.model.community.integral;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of the user's points records, newest first: the change (+ or -), why, and when (seconds).
 */
public class IntegralRecordListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int integral;
        private String remark;
        private long add_time;

        public int getIntegral() {
            return integral;
        }

        public String getRemark() {
            return remark;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
