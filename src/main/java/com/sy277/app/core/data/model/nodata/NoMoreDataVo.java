package com.sy277.app.core.data.model.nodata;

/**
 * The footer row of a list that has no more pages.
 */
public class NoMoreDataVo {
}
