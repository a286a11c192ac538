package com.sy277.app1.model.exchange;

import com.sy277.app.core.data.model.BaseVo;

/**
 * The answer to redeeming a gift code: the code and what it gave.
 */
public class ExchangeVo extends BaseVo {
    private ExchangeListVo.DataBean data;

    public ExchangeListVo.DataBean getData() {
        return data;
    }
}
