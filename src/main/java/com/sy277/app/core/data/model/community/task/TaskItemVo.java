/*
 * Parsed from the rookie task answer into a list of DataBean, each with its id, title,
 * description, points reward integral and status; data is null when the answer omits it.
 */
package com.sy277.app.core.data.model.community.task;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The rookie tasks: status 0 not done, 1 done with the reward to claim, 2 reward claimed.
 */
public class TaskItemVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int task_id;
        private String title;
        private String description;
        private int integral;
        /**
         * Only status 1 leaves a reward to claim.
         */
        private int status;

        public int getTask_id() {
            return task_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getIntegral() {
            return integral;
        }

        public int getStatus() {
            return status;
        }
    }
}
