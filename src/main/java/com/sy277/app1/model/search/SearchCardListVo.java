package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * One page of card search results.
 */
public class SearchCardListVo extends BaseVo {
    public List<SearchCardVo> data;

    public List<SearchCardVo> getData() {
        return data;
    }
}
