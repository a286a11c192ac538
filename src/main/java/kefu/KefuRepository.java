/*
 * Sends the customer-service requests through the inherited post(). Each request is a map from
 * api() holding the call's name, and post() parses the reply into the model class given with it
 * before passing it to the callback. Three of the calls take no arguments; the rating call adds
 * kid, type and msg.
 */
package kefu;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the customer-service centre: the contacts, the VIP support, the agents and their rating.
 */
public class KefuRepository extends ResponseData {

    public void getKefuInfo(DataCallback callback) {
        post(api("kefu_info"), KefuInfoDataVo.class, callback);
    }

    public void getKefuPersonList(DataCallback callback) {
        post(api("kefu_list"), KefuPersionListVo.class, callback);
    }

    public void getVipKefuInfo(DataCallback callback) {
        post(api("vip_kefu_info"), VipKefuInfoDataVo.class, callback);
    }

    /** type 1 satisfied, -1 not satisfied with the reason msg. */
    public void postEvaluation(String kid, int type, String msg, DataCallback callback) {
        TreeMap<String, String> map = api("kefu_evaluate");
        map.put("kid", kid);
        // type goes out as text, for example "-1". msg is sent as given, even when type is 1.
        map.put("type", String.valueOf(type));
        map.put("msg", msg);
        post(map, EvaluationVo.class, callback);
    }
}
