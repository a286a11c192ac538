package search;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the search screen: its suggestions, and the search by keyword (map keys kw, page,
 * pagecount, list_type, search_type game / card / activity / server).
 */
public class SearchRepository extends ResponseData {

    public void getGameSearchData(DataCallback callback) {
        post(api("search_data"), GameSearchDataVo.class, callback);
    }

    /** The answer is parsed as type: GameListVo, SearchCardListVo, SearchActiveListVo or SearchServerListVo. */
    public void search(TreeMap<String, String> params, Class<?> type, DataCallback callback) {
        TreeMap<String, String> map = api("search");
        map.putAll(params);
        post(map, type, callback);
    }
}
