/*
 * One answer that holds the players' questions on a game under data, next to what BaseVo carries.
 * Each question has an id, its text, how many answers it got and the best answer.
 */
package com.sy277.app.core.data.model.game.qa;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The questions players asked about a game.
 */
public class GameQaListVo extends BaseVo {
    private List<QaBean> data;

    public List<QaBean> getData() {
        return data;
    }

    public static class QaBean {
        private int qid;
        private String question;
        /**
         * This int stays 0 if the answer never sets it, while best_answer stays null in that case,
         * so check it before showing it.
         */
        private int answer_count;
        private String best_answer;

        public int getQid() {
            return qid;
        }

        public String getQuestion() {
            return question;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public String getBest_answer() {
            return best_answer;
        }
    }
}
