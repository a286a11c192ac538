package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The PLUS offer (package type, days, price in CNY, payment methods in order, currency rates) and
 * whether the user has used the free trial.
 */
public class PlusVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int day;
        private int rmb;
        private List<Integer> pay_sort;
        private PayRate pay_rate;
        private boolean trial_used;

        public int getType() {
            return type;
        }

        public int getDay() {
            return day;
        }

        public int getRmb() {
            return rmb;
        }

        public List<Integer> getPay_sort() {
            return pay_sort;
        }

        public PayRate getPay_rate() {
            return pay_rate;
        }

        public boolean isTrial_used() {
            return trial_used;
        }
    }
}
