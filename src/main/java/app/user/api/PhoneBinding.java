/*
 * Binds or unbinds the user's mobile number through the same bound_mobile api, telling the two
 * apart by the type field, and mirrors the outcome in the local UserManager state. Both methods
 * build a key-sorted parameter map, post it with the AES key token, and keep the subscription
 * through addDisposable.
 */
package app.user.api;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.BindPhoneTempVo;
import com.sy277.app.network.rx.ApiObserver;

import e3.ApiRouter;
import callback.DataCallback;
import w4.UserManager;

import java.util.TreeMap;

/**
 * 适用于：
 *          绑定手机号接口、解绑手机号接口
 */
public class PhoneBinding extends ResponseData {
    //绑定手机号接口
    public void bindMobile(String mobile, String code, DataCallback callback){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "bound_mobile");
        map.put("code", code);
        map.put("mobile", mobile);
        // Type 1 asks for a bind; unbindMobile sends type 2 with otherwise the same keys.
        map.put("type", "1");
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        // The result handed to the caller is assembled locally: state and message
                        // come from the response, while the data holds the mobile number that was
                        // passed in, not one read from the server.
                        BindPhoneTempVo vo=new BindPhoneTempVo();
                        vo.setState(baseResponseVo.getState());
                        vo.setMsg(baseResponseVo.getMsg());
                        BindPhoneTempVo.DataBean bean=new BindPhoneTempVo.DataBean();
                        bean.setMob(mobile);
                        vo.setData(bean);
                        // The number is stored in UserManager whenever onSuccess runs, before the
                        // callback, so the caller already sees the bound number.
                        UserManager.getInstance().saveBindMobile(mobile);
                        if(callback!=null){
                            callback.onSuccess(vo);
                        }
                    }


                    @Override
                    public void onFailure(String errStr) {

                    }


                }.addListener(callback)));
    }
    //解绑手机号接口
    public void unbindMobile(String tempMobile, String code, DataCallback callback){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "bound_mobile");
        map.put("code", code);
        map.put("mobile", tempMobile);
        map.put("type", "2");
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        // Clears the stored number on success before notifying the caller, the
                        // counterpart of saveBindMobile in bindMobile.
                        UserManager.getInstance().clearBindMobile();
                        if(callback!=null){
                            callback.onSuccess(baseResponseVo);
                        }
                    }

                    @Override
                    public void onFailure(String errStr) {

                    }


                }.addListener(callback)));
    }

}
