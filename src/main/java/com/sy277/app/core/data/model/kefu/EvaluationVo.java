package com.sy277.app.core.data.model.kefu;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The answer to a rating of a support agent; its type is the rating recorded (1 satisfied, -1 not).
 */
public class EvaluationVo extends BaseVo {
    private DataBean data;

    public int getType() {
        return data == null ? 0 : data.type;
    }

    public static class DataBean {
        private int type;
    }
}
