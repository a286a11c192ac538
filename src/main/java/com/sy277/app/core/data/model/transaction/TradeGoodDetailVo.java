package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The answer of the trade listing detail request.
 */
public class TradeGoodDetailVo extends BaseVo {
    private TradeGoodInfoVo data;

    public TradeGoodInfoVo getData() {
        return data;
    }
}
