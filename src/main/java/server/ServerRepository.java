/*
 * Both methods post server_list for one game and parse the answer as BaseResponseVo. The first
 * sends only gameid; the second adds paging and a type filter.
 */
package server;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * A game's servers, by opening time.
 */
public class ServerRepository extends ResponseData {

    public void loadServers(int gameId, DataCallback callback) {
        TreeMap<String, String> map = api("server_list");
        map.put("gameid", String.valueOf(gameId));
        post(map, BaseResponseVo.class, callback);
    }

    /** request 1: servers already open, 2: servers opening later, other: all. */
    public void searchServers(int gameId, String page, int pageSize, int request, DataCallback callback) {
        TreeMap<String, String> map = api("server_list");
        map.put("gameid", String.valueOf(gameId));
        // page is already text and goes as given, while pageSize and request are converted, so (7,
        // "2", 10, 1) sends page 2, pagecount 10 and type 1.
        map.put("page", page);
        map.put("pagecount", String.valueOf(pageSize));
        map.put("type", String.valueOf(request));
        post(map, BaseResponseVo.class, callback);
    }
}
