/*
 * Submits a real name and ID card number for certification, caches them in UserManager when the
 * server reports success, and delivers a parsed UserCertVo to the caller. The response goes
 * through a Gson round trip and JsonDataUtils.convert before being parsed.
 */
package app.user.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserCertVo;
import com.sy277.app.network.rx.ApiObserver;

import e3.ApiRouter;
import callback.DataCallback;
import w4.UserManager;
import y4.JsonDataUtils;

import java.util.TreeMap;

public class RealNameCert extends ResponseData {

    //实名认证接口
    public void submitRealNameCert(int pageId,String realName,String idCard, DataCallback callback){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "cert_add");
        map.put("real_name",realName);
        map.put("idcard",idCard);
        //pageId参数，传递的是当前页面pageId
        if(pageId>-1) map.put("page_id",pageId+"");
        // By here page_id is present only when pageId was 0 or more: -1 leaves it out, while 5 is
        // sent as the text "5".
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        // Certification data is cached only when the response is non-null and its
                        // state is OK; the callback below still runs and receives the parsed vo
                        // either way.
                        if(baseResponseVo!=null&&baseResponseVo.isStateOK()){
                            UserManager.getInstance().saveCertInfo(realName,idCard);
                        }
                        Gson gson = new Gson();
                        String newJson = gson.toJson(baseResponseVo);
                        String result = JsonDataUtils.convert(newJson);
                        UserCertVo userCertVo = gson.fromJson(result, new TypeToken<UserCertVo>() {
                        }.getType());
                        if(callback!=null){
                            callback.onSuccess(userCertVo);
                        }
                    }

                    @Override
                    public void onFailure(String errStr) {
                    }
                }.addListener(callback)));
    }

}
