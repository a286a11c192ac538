/*
 * Each method fills a parameter map for one rebate call and posts it, parsing every answer as
 * BaseResponseVo except the game list, which is parsed as RebateGameListVo. Three methods send the
 * rebate_apply call: one with only gameid, one with uid and gameid, and one with the caller's
 * whole form.
 */
package rebate;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app1.model.rebate.RebateGameListVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Rebates on top-ups: the games that pay one, applying for one, the user's rebates and claiming
 * an approved one. Rebate status: 1 applied, 2 approved, 3 claimed, 4 cancelled.
 */
public class RebateRepository extends ResponseData {

    public void loadRebateGameList(int page, DataCallback<RebateGameListVo> callback) {
        TreeMap<String, String> map = api("rebate_game_list");
        map.put("page", String.valueOf(page));
        post(map, RebateGameListVo.class, callback);
    }

    public void applyForRebate(String gameId, DataCallback callback) {
        TreeMap<String, String> map = api("rebate_apply");
        map.put("gameid", gameId);
        post(map, BaseResponseVo.class, callback);
    }

    public void loadRebateDetail(int rebateId, DataCallback callback) {
        TreeMap<String, String> map = api("rebate_detail");
        map.put("rebate_id", String.valueOf(rebateId));
        post(map, BaseResponseVo.class, callback);
    }

    /** status 0: all. */
    public void queryRebateRecords(int userId, int page, int status, DataCallback callback) {
        // uid, page and status are sent on every call, and a status of 0 goes as "0" rather than
        // being left out of the map.
        TreeMap<String, String> map = api("rebate_record");
        map.put("uid", String.valueOf(userId));
        map.put("page", String.valueOf(page));
        map.put("status", String.valueOf(status));
        post(map, BaseResponseVo.class, callback);
    }

    public void claimRebate(String gameId, DataCallback callback) {
        TreeMap<String, String> map = api("rebate_claim");
        map.put("gameid", gameId);
        post(map, BaseResponseVo.class, callback);
    }

    public void submitRebateRequest(int userId, String gameId, DataCallback callback) {
        TreeMap<String, String> map = api("rebate_apply");
        map.put("uid", String.valueOf(userId));
        map.put("gameid", gameId);
        post(map, BaseResponseVo.class, callback);
    }

    /** The form's fields (gameid, amount, role_name ...) go with the application. */
    public void submitRebateForm(TreeMap<String, String> params, DataCallback callback) {
        // The form is copied first, so the caller's map is not changed. The api key is put after
        // the copy, so an api key in the form is replaced by rebate_apply.
        TreeMap<String, String> map = new TreeMap<>(params);
        map.put("api", "rebate_apply");
        post(map, BaseResponseVo.class, callback);
    }

    public void updateRebateStatus(String rebateId, String status, DataCallback callback) {
        // Both the rebate id and the status go as the caller's text, with no check or conversion
        // here.
        TreeMap<String, String> map = api("rebate_status");
        map.put("rebate_id", rebateId);
        map.put("status", status);
        post(map, BaseResponseVo.class, callback);
    }
}
