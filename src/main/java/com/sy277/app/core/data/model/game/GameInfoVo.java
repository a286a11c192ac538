/*
 * Models a game parsed from the server, with one flat set of fields for both list rows and the
 * detail page. The detail's sections are not stored as objects: getGameWelfareVo, getGameRebateVo
 * and the other get...Vo methods build a new wrapper from the raw fields on every call.
 * getGameSimpleVo builds a search row from the whole object. showDiscount chooses which discount
 * to show, and isIOSGameOnly and isGameOnline turn int flags into booleans.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;

import java.io.Serializable;
import java.util.List;

import util.AppUtils;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;

/**
 * A game as the lists show it. Discounts are in tenths ("3.5" is 35% of the price); 0 means none.
 */
public class GameInfoVo {
    /**
     * gameid is an int here, while GameAppointmentListVo keeps it as a String, so it must be
     * converted when passed between them.
     */
    private int gameid;
    private int game_type;
    private String gamename;
    private String gameicon;
    private String genre_str;
    private String game_type_name;
    private String game_summary;
    /**
     * showDiscount treats a value of 10 or above the same as 0.
     */
    private float discount;
    private float flash_discount;

    public int getGameid() {
        return gameid;
    }

    public int getGame_type() {
        return game_type;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameicon() {
        return gameicon;
    }

    public String getGenre_str() {
        return genre_str;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getGame_summary() {
        return game_summary;
    }

    public float getDiscount() {
        return discount;
    }

    public float getFlash_discount() {
        return flash_discount;
    }

    /** Which discount shows: 2 the limited-time one, 1 the standing one, 0 none. */
    public int showDiscount() {
        // The limited-time discount wins when both are set: flash 2.0 with discount 5.0 gives 2,
        // flash 0 with discount 5.0 gives 1, and flash 10 with discount 12 gives 0.
        if (flash_discount > 0 && flash_discount < 10) return 2;
        if (discount > 0 && discount < 10) return 1;
        return 0;
    }

    // The members below are those of the game detail.
    private String bottom_label;
    private TryGameItemVo.DataBean trial_info;
    private String benefit_content;
    private String rebate_content;
    private String rebate_flash_content;
    private List<GameActivityVo.ActivityBean> activity;
    private String game_description;
    private List<GameServerListVo.ServerBean> serverlist;
    private List<CardlistBean> cardlist;
    /**
     * Holds rows of this same class, so nested games parse with the same fields; getGameLikeListVo
     * wraps this list.
     */
    private List<GameInfoVo> like_game_list;
    private String game_download_url;
    /**
     * is_favorite is the only detail flag with a setter, so it can be changed on the parsed
     * object.
     */
    private int is_favorite;
    private int is_deny;
    /**
     * isIOSGameOnly tests ios_only == 1 and isGameOnline tests offline == 0, so any other value
     * reads as not iOS-only or as offline; an offline of 2, for example, counts as offline.
     */
    private int ios_only;
    private String game_download_error;
    private String client_package_name;
    private String client_version_name;
    private int need_split_apk;
    private int play_count;
    private int answer_count;
    private int question_count;
    private float discount1;
    private float client_size;
    private List<GameLabelsBean> top_labels;
    private List<GameLabelsBean> game_labels;
    private GameLabelsBean first_label;
    private int offline;
    /**
     * comment_count and goods_count are returned as plain counts; only play_count has a formatted
     * form.
     */
    private int comment_count;
    private int goods_count;

    public String getBottom_label() {
        return bottom_label;
    }

    public TryGameItemVo.DataBean getTrial_info() {
        return trial_info;
    }

    public String getBenefit_content() {
        return benefit_content;
    }

    public String getRebate_content() {
        return rebate_content;
    }

    public String getRebate_flash_content() {
        return rebate_flash_content;
    }

    public List<GameInfoVo> getLike_game_list() {
        return like_game_list;
    }

    public String getGame_download_url() {
        return game_download_url;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getIs_deny() {
        return is_deny;
    }

    /** True for a game that only has an iOS client. */
    public boolean isIOSGameOnly() {
        return ios_only == 1;
    }

    public String getGame_download_error() {
        return game_download_error;
    }

    public String getClient_package_name() {
        return client_package_name;
    }

    public String getClient_version_name() {
        return client_version_name;
    }

    public int getNeed_split_apk() {
        return need_split_apk;
    }

    public int getPlay_count() {
        return play_count;
    }

    /** The play count as the detail shows it (e.g. "1.2万"). */
    public String getPlayCountStr() {
        // AppUtils.formatCount formats the count again on each call; nothing is cached.
        return AppUtils.formatCount(play_count);
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getQuestion_count() {
        return question_count;
    }

    public float getDiscount1() {
        return discount1;
    }

    /** Client size in MB. */
    public float getClient_size() {
        return client_size;
    }

    public List<GameLabelsBean> getTop_labels() {
        return top_labels;
    }

    public List<GameLabelsBean> getGame_labels() {
        return game_labels;
    }

    /** The label shown after the others. */
    public GameLabelsBean getFirst_label() {
        return first_label;
    }

    /** False for a game taken off the platform. */
    public boolean isGameOnline() {
        return offline == 0;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public GameWelfareVo getGameWelfareVo() {
        return new GameWelfareVo(benefit_content);
    }

    public GameRebateVo getGameRebateVo() {
        // The rebate wrapper gets the standing and the limited-time text, in that order.
        return new GameRebateVo(rebate_content, rebate_flash_content);
    }

    /**
     * The activity list is passed on as given, so a missing list reaches GameActivityVo as null.
     */
    public GameActivityVo getGameActivityVo() {
        return new GameActivityVo(activity);
    }

    public GameDesVo getGameDesVo() {
        // GameDesVo gets the description text and this whole object, so it can read any other
        // field as well.
        return new GameDesVo(game_description, this);
    }

    public GameServerListVo getGameServerListVo() {
        return new GameServerListVo(serverlist);
    }

    public GameCardListVo getGameCardListVo() {
        return new GameCardListVo(cardlist);
    }

    public GameLikeListVo getGameLikeListVo() {
        return new GameLikeListVo(like_game_list);
    }

    /**
     * Holds label_name and bgcolor as server strings; first_label, top_labels and game_labels all
     * use this shape.
     */
    public static class GameLabelsBean {
        private String label_name;
        private String bgcolor;

        public String getLabel_name() {
            return label_name;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }

    /** A gift of the game: free to claim, or sold for a price in gold (price > 0). */
    public static class CardlistBean implements Serializable {
        /**
         * Unlike the outer class, this class is Serializable, so a whole gift can travel as a
         * Bundle or Intent extra.
         */
        private int cardid;
        private int gameid;
        private String cardname;
        private String cardcontent;
        private String usage;
        private String validity;
        private int remain;
        private int price;

        public int getCardid() {
            return cardid;
        }

        public int getGameid() {
            return gameid;
        }

        public String getCardname() {
            return cardname;
        }

        public String getCardcontent() {
            return cardcontent;
        }

        public String getUsage() {
            return usage;
        }

        public String getValidity() {
            return validity;
        }

        public int getRemain() {
            return remain;
        }

        public int getPrice() {
            return price;
        }
    }

    /** The game as a search result row. */
    public GameSimpleInfoVo getGameSimpleVo() {
        // Builds a new GameSimpleInfoVo from this object on every call.
        return new GameSimpleInfoVo(this);
    }
}
