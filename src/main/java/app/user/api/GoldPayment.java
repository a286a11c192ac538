/*
 * Requests a gold top-up for a pay type and amount and hands the server's reply to the caller as a
 * PayInfoVo. The parameters are encoded by the inherited createPostData and posted with the AES
 * key token, and addDisposable keeps the subscription. On success the BaseResponseVo is serialized
 * with Gson, passed through JsonDataUtils.convert and parsed into PayInfoVo.
 */
package app.user.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.network.rx.ApiObserver;

import e3.ApiRouter;
import callback.DataCallback;
import y4.JsonDataUtils;

import java.util.TreeMap;

public class GoldPayment extends ResponseData {
    //金币充值
    public void payGold(String paytype, String amount, DataCallback callback) {
        // TreeMap orders entries by key, so api, amount and paytype reach createPostData in that
        // order whatever order they are put in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "pay_gold");
        map.put("paytype", paytype);
        map.put("amount", amount);

        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        PayInfoVo payInfoVo = gson.fromJson(result, new TypeToken<PayInfoVo>() {
                        }.getType());
                        if(callback!=null){
                            callback.onSuccess(payInfoVo);
                        }

                    }

                    @Override
                    public void onFailure(String err) {

                    }

                }.addListener(callback)));
    }
}
