/*
 * Each method builds the parameter map from api with its action name, adds any arguments as
 * strings, and posts it with the Vo class the answer should be read as. The exchanges read their
 * answers only as BaseVo, so callers get the status and message back, not new data.
 */
package community;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.data.model.community.integral.IntegralRecordListVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the points screens: the balance, the mall and its exchanges, the points records and
 * the user's coupons.
 */
public class CommunityRepository extends ResponseData {

    public void getUserIntegral(DataCallback callback) {
        post(api("user_integral"), UserIntegralVo.class, callback);
    }

    public void getIntegralMallList(DataCallback callback) {
        post(api("integral_mall"), IntegralMallListVo.class, callback);
    }

    public void exchangeCoupon(int couponId, DataCallback callback) {
        TreeMap<String, String> map = api("integral_exchange_coupon");
        // Ids are sent as decimal strings, e.g. couponId 15 as "15".
        map.put("coupon_id", String.valueOf(couponId));
        post(map, BaseVo.class, callback);
    }

    public void exchangeVip(int gId, DataCallback callback) {
        TreeMap<String, String> map = api("integral_exchange_vip");
        map.put("g_id", String.valueOf(gId));
        post(map, BaseVo.class, callback);
    }

    public void getIntegralRecords(int page, int pageCount, DataCallback callback) {
        TreeMap<String, String> map = api("integral_record");
        map.put("page", String.valueOf(page));
        // The keys are page and pagecount: page 2 with pageCount 20 sends page="2" and
        // pagecount="20".
        map.put("pagecount", String.valueOf(pageCount));
        post(map, IntegralRecordListVo.class, callback);
    }

    public void getMyCoupons(DataCallback callback) {
        post(api("my_coupon_list"), MyCouponsListVo.class, callback);
    }
}
