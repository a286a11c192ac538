/*
 * A read-only listing of a game account for sale: its gid, the int gameid of its game, a picture,
 * a title, a price, the server and a description.
 */
package com.sy277.app.core.data.model.transaction;

/**
 * A game account offered for sale.
 */
public class TradeGoodInfoVo {
    private String gid;
    private int gameid;
    private String goods_pic;
    private String goods_title;
    /**
     * The price is a String, not a number, so parse it before any sum or comparison.
     */
    private String goods_price;
    private String server_info;
    private String goods_description;

    public String getGid() {
        return gid;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getServer_info() {
        return server_info;
    }

    public String getGoods_description() {
        return goods_description;
    }
}
