package plus;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app1.model.plus.PlusVo;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * Requests of the PLUS membership: its offer, the free trial and an order.
 */
public class PlusRepository extends ResponseData {

    public void vipInfo(DataCallback callback) {
        post(api("vip_info"), PlusVo.class, callback);
    }

    public void vipTester(DataCallback callback) {
        post(api("vip_tester"), PlusVo.class, callback);
    }

    /** payType 2 Alipay and 3 WeChat are paid by their SDK, 8 on a WeChat web page, others in the browser. */
    public void vipOrder(int type, int payType, String currency, DataCallback callback) {
        TreeMap<String, String> map = api("vip_order");
        map.put("type", String.valueOf(type));
        map.put("pay_type", String.valueOf(payType));
        map.put("currency", currency);
        Class<? extends BaseVo> answer = payType == 2 || payType == 3 ? PayInfoVo.class : payType == 8 ? PayH5UrlVo.class : PayUrlVo.class;
        post(map, answer, callback);
    }
}
