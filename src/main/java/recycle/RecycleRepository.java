/*
 * Each method posts one recycle call built from api(name) plus its own fields, and parses every
 * answer as BaseResponseVo. An order is created, then either submitted with its info or cancelled,
 * both by order id.
 */
package recycle;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Selling a game account back to the platform: an order is opened, filled in and submitted, or
 * cancelled; the price offered per game.
 */
public class RecycleRepository extends ResponseData {

    /** Opens a new recycle order for the user. */
    public void recycleGame(int userid, DataCallback callback) {
        TreeMap<String, String> map = api("recycle_create");
        map.put("uid", String.valueOf(userid));
        post(map, BaseResponseVo.class, callback);
    }

    public void queryRecycleOrders(int userid, DataCallback callback) {
        // This is the same call as the paged list below, but filtered by user id and without page
        // fields.
        TreeMap<String, String> map = api("recycle_orders");
        map.put("uid", String.valueOf(userid));
        post(map, BaseResponseVo.class, callback);
    }

    public void loadRecycleOrderPage(int pageSize, int page, DataCallback callback) {
        // Note the argument order: pageSize comes first but is sent as pagecount, so (20, 3) asks
        // for page 3 of 20 entries.
        TreeMap<String, String> map = api("recycle_orders");
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(pageSize));
        post(map, BaseResponseVo.class, callback);
    }

    public void submitRecycleOrder(String orderId, String info, DataCallback callback) {
        // info is sent as the single string given, and any structure inside it is up to the
        // caller.
        TreeMap<String, String> map = api("recycle_submit");
        map.put("order_id", orderId);
        map.put("info", info);
        post(map, BaseResponseVo.class, callback);
    }

    public void cancelRecycleOrder(String orderId, DataCallback callback) {
        TreeMap<String, String> map = api("recycle_cancel");
        map.put("order_id", orderId);
        post(map, BaseResponseVo.class, callback);
    }

    public void queryRecyclePrice(String gameId, DataCallback callback) {
        TreeMap<String, String> map = api("recycle_price");
        map.put("gameid", gameId);
        post(map, BaseResponseVo.class, callback);
    }
}
