/*
 * Builds one parameter map per main-page request and posts it through the inherited post, naming
 * the class the answer is parsed into. Results arrive only through the given callback. Calls
 * without parameters post the map from api(name) as it is.
 */
package main;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushListVo;
import com.sy277.app.core.data.model.version.AppPopDataVo;
import com.sy277.app1.model.main.OldUserBackVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the main page: its game lists, picture cards and notices, the app's pop-up and the
 * returning-player gift.
 */
public class MainRepository extends ResponseData {

    /**
     * listType "recommend", "flash" (limited-time discounts), "hot" or "new" (newest first);
     * gameType 0 for all types, else 1 BT, 2 discount, 3 H5.
     */
    public void getGameList(String listType, int gameType, int page, int pageCount, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "game_list");
        map.put("list_type", listType);
        // A gameType of 0 leaves game_type out of the request rather than sending 0. For example,
        // getGameList("hot", 0, 1, 20, cb) sends only api, list_type hot, page 1 and pagecount 20.
        if (gameType != 0) map.put("game_type", String.valueOf(gameType));
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageCount));
        post(map, GameListVo.class, callback);
    }

    public void getFigurePush(DataCallback callback) {
        post(api("figure_push"), GameFigurePushListVo.class, callback);
    }

    public void getNotices(DataCallback callback) {
        post(api("notice_list"), LunBoGongGaoListVo.class, callback);
    }

    public void getAppPopData(DataCallback callback) {
        post(api("app_pop"), AppPopDataVo.class, callback);
    }

    public void requestOldUserBack(DataCallback callback) {
        post(api("old_user_back"), OldUserBackVo.class, callback);
    }

    public void receiveOldUserBack(String mtRecordId, DataCallback callback) {
        // The claim carries the record id given as mtRecordId, and its answer is parsed only as a
        // plain BaseVo, with no data type of its own.
        TreeMap<String, String> map = api("old_user_back_receive");
        map.put("mt_record_id", mtRecordId);
        post(map, BaseVo.class, callback);
    }
}
