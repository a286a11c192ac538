package search;

import t4.SearchHistory;

/**
 * A tapped search result, recorded in the search history.
 */
public class SearchGameItem extends SearchHistory {
}
