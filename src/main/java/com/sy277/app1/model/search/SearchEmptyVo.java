package com.sy277.app1.model.search;

/**
 * The row of a search result list that has nothing to show.
 */
public class SearchEmptyVo {
}
