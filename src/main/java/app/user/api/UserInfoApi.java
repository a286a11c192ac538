/*
 * Groups user account requests: gift code exchange and its history, unused coupon count, currency
 * records, an extend list, nickname changes and avatar upload. Each method fills a TreeMap with
 * the api name and its parameters, encodes it with createPostData, posts it through iApiService
 * with the route from ApiRouter.route, and registers the subscription with addDisposable. On
 * success the BaseResponseVo is turned back into JSON with Gson, passed through
 * JsonDataUtils.convert and parsed into the model the caller expects, then given to the callback
 * if one was supplied. getGoldRecords also reports page states, and uploadUserIcon uses the
 * picture endpoint instead.
 */
package app.user.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.base.PageStateLayout;
import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.CurrencyListVo;
import com.sy277.app.network.rx.ApiObserver;
import com.sy277.app1.model.exchange.ExchangeListVo;
import com.sy277.app1.model.exchange.ExchangeVo;
import com.sy277.app1.model.me.CouponNumVo;
import com.sy277.app1.model.me.ExtendsVo;

import e3.ApiRouter;
import e3.EventKeys;
import callback.DataCallback;
import y4.JsonDataUtils;

import java.io.File;
import java.util.TreeMap;

public class UserInfoApi extends ResponseData {

    //兑换礼品码
    public void exchangeGiftCode(String code_v, DataCallback callback) {
        // The api key names the server action and the other keys are its parameters; TreeMap keeps
        // them sorted by name.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "user_exchange_gift_code");
        // Concatenating with an empty string turns a null code into the text "null" rather than
        // leaving the value null.
        map.put("code_v", ""+code_v);
        String postStr = createPostData(map);
        // The callback is also registered on the observer through addListener, alongside the
        // null-checked delivery in onSuccess.
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        // Gson round trip: the generic response is serialized, rewritten by
                        // JsonDataUtils.convert, and parsed again as ExchangeVo so callers get a
                        // typed model.
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        ExchangeVo exchangeVo = gson.fromJson(result, new TypeToken<ExchangeVo>() {
                        }.getType());
                        if(callback!=null){
                            callback.onSuccess(exchangeVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {

                    }

                }.addListener(callback)));
    }

    //查询礼品码兑换记录
    public void getGiftCodeRecords(DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        // Only the api key is sent; the record list takes no extra parameters.
        map.put("api", "user_gift_code_record");
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        // Same round trip as exchangeGiftCode, but the result type is
                        // ExchangeListVo.
                        ExchangeListVo listVo = gson.fromJson(result, new TypeToken<ExchangeListVo>() {
                        }.getType());
                        if(callback!=null){
                            callback.onSuccess(listVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {

                    }

                }.addListener(callback)));
    }

    //获取未使用代金券数量
    public void getCouponRecords(DataCallback callback){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "coupon_record");
        // The fixed list_type and need_count values are sent on every call; the reply is parsed as
        // CouponNumVo.
        map.put("list_type", "unused");
        map.put("need_count", "1");
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        // CouponNumVo is built from the converted JSON, not from the raw response
                        // object.
                        CouponNumVo couponNumVo = gson.fromJson(result, new TypeToken<CouponNumVo>() {
                        }.getType());
                        if(callback!=null){
                            callback.onSuccess(couponNumVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {

                    }

                }.addListener(callback)));
    }

    //获取游戏币流水记录
    public void getGoldRecords(final int type, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "gold_record");
        // type is sent as its decimal text, so 2 becomes "2", and the same text is passed as the
        // tag of each showPageState call below.
        map.put("type", String.valueOf(type));
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {

                    @Override
                    public void onFailure(String errStr) {
                        // Failures set the page state for this type to ERROR through showPageState
                        // under the CURRENCY_RECORD key.
                        showPageState(EventKeys.CURRENCY_RECORD,String.valueOf(type),PageStateLayout.ERROR);
                    }

                    @Override
                    protected void onNoNetwork() {
                        // The parent onNoNetwork runs first, then the page for this type is
                        // switched to NO_NETWORK.
                        super.onNoNetwork();
                        showPageState(EventKeys.CURRENCY_RECORD,String.valueOf(type),PageStateLayout.NO_NETWORK);
                    }

                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        CurrencyListVo voData = gson.fromJson(result, new TypeToken<CurrencyListVo>() {
                        }.getType());
                        if(callback!=null){
                            callback.onSuccess(voData);
                        }
                        // SUCCESS is posted after the callback has received the data, so the
                        // caller's handling runs before the page state changes.
                        showPageState(EventKeys.CURRENCY_RECORD,String.valueOf(type),PageStateLayout.SUCCESS);
                    }
                }.addListener(callback)));
    }

    //扩展列表
    public void getExtendList(DataCallback callback){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "get_extend_list");
        // The e_id is fixed, so every call requests the same list.
        map.put("e_id", "43");
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        // Parsed into ExtendsVo through the same Gson and JsonDataUtils.convert
                        // round trip.
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        ExtendsVo extendsVo = gson.fromJson(result, new TypeToken<ExtendsVo>() {
                        }.getType());
                        if(callback!=null){
                            callback.onSuccess(extendsVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {

                    }

                }.addListener(callback)));
    }


    //申请昵称
    public void applyNickname(String nickname, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        // Submits the requested nickname under user_nick_apply with no other parameters.
        map.put("api", "user_nick_apply");
        map.put("nickname", nickname);
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        // Both the nickname and the icon request parse the reply as the plain
                        // BaseVo rather than a dedicated model.
                        BaseVo baseVo = gson.fromJson(result, new TypeToken<BaseVo>() {}.getType());
                        if(callback!=null){
                            callback.onSuccess(baseVo);
                        }
                    }

                    @Override
                    public void onFailure(String err) {

                    }

                }.addListener(callback)));
    }
    //申请修改头像
    public void uploadUserIcon(File imageFile, DataCallback callback) {
        // This map only names the api; it drives both the encoded post data and the route.
        TreeMap<String, String> firstMap = new TreeMap<>();
        firstMap.put("api", "user_icon_apply");
        String postStr = createPostData(firstMap);

        // The image goes in a separate file map keyed upload_user_icon, which
        // createPostPicPartData turns into the file part of the request.
        TreeMap<String, File> fileTreeMap = new TreeMap<>();
        fileTreeMap.put("upload_user_icon", imageFile);

        // Unlike the text requests, this uses postPicData, wraps the encoded string with
        // createPostPicData and takes its token from createAESToken instead of getAesKeyToken.
        addDisposable(iApiService.postPicData(ApiRouter.route(firstMap)
                , createPostPicData(postStr), createAESToken(), createPostPicPartData(fileTreeMap))
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(
                        new ApiObserver<BaseResponseVo>(firstMap) {

                            @Override
                            public void onSuccess(BaseResponseVo baseResponseVo) {
                                // Same Gson round trip as the text requests; the picture endpoint
                                // returns the same BaseResponseVo type.
                                Gson gson = new Gson();
                                String newJson = gson.toJson(baseResponseVo);
                                String result = JsonDataUtils.convert(newJson);
                                BaseVo baseVo = gson.fromJson(result, new TypeToken<BaseVo>() {}.getType());
                                if(callback!=null){
                                    callback.onSuccess(baseVo);
                                }
                            }

                            @Override
                            public void onFailure(String err) {

                            }

                        }.addListener(callback)));

    }
}
