package tryplay;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;

import java.util.List;
import java.util.TreeMap;

import callback.DataCallback;

/**
 * Try-play tasks: play a game to a goal for points. The user signs up for tasks, then reports a
 * game played (the points are paid) or withdraws.
 */
public class TryGameRepository extends ResponseData {

    public void loadTryGame(int informationId, DataCallback callback) {
        TreeMap<String, String> map = api("try_game_info");
        map.put("tid", String.valueOf(informationId));
        post(map, BaseResponseVo.class, callback);
    }

    public void loadTryGameList(int pageSize, int page, DataCallback callback) {
        TreeMap<String, String> map = api("try_game_list");
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageSize));
        post(map, BaseResponseVo.class, callback);
    }

    public void applyTryGames(int userId, List<Integer> games, DataCallback callback) {
        StringBuilder tids = new StringBuilder();
        for (Integer tid : games) tids.append(tids.length() == 0 ? "" : ",").append(tid);
        TreeMap<String, String> map = api("try_game_apply");
        map.put("uid", String.valueOf(userId));
        map.put("tids", tids.toString());
        post(map, BaseResponseVo.class, callback);
    }

    public void loadTryGameCategories(DataCallback callback) {
        post(api("try_game_categories"), BaseResponseVo.class, callback);
    }

    /** isApply 1: the game was played to the goal; 0: the user withdraws. */
    public void reportTryGameUsage(int gameId, int isApply, DataCallback callback) {
        TreeMap<String, String> map = api("try_game_report");
        map.put("gameid", String.valueOf(gameId));
        map.put("is_apply", String.valueOf(isApply));
        post(map, BaseResponseVo.class, callback);
    }
}
