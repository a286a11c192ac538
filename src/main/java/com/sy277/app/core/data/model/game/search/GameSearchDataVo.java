package com.sy277.app.core.data.model.game.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * What the search screen shows before a search: the hint word, the hot searches and an ad.
 */
public class GameSearchDataVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String s_best_title;
        private String s_best_title_show;
        private List<SearchJumpInfoVo> s_best;
        private SearchJumpInfoVo s_best_pic;

        /** The keyword searched when the box is empty. */
        public String getS_best_title() {
            return s_best_title;
        }

        /** The hint shown in the empty box. */
        public String getS_best_title_show() {
            return s_best_title_show;
        }

        public List<SearchJumpInfoVo> getS_best() {
            return s_best;
        }

        public SearchJumpInfoVo getS_best_pic() {
            return s_best_pic;
        }
    }

    /**
     * A hot search or the ad: its texts, its tag (t_type 1 hot, 2 new, 3 recommended) and where a
     * tap leads (page_type "game": the game param with game_type; else as AppJumpHelper.jumpTo).
     */
    public static class SearchJumpInfoVo {
        private String pic;
        private String title;
        private String title2;
        private int t_type;
        private String page_type;
        private String param;
        private int game_type;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public int getT_type() {
            return t_type;
        }

        public String getPage_type() {
            return page_type;
        }

        public String getParam() {
            return param;
        }

        public int getGame_type() {
            return game_type;
        }
    }
}
