/*
 * Sends a password reset for a mobile number under the modify_pwd api, carrying the verification
 * code and the new password, and passes the raw BaseResponseVo to the caller. It extends
 * PhoneBinding, so the bind and unbind requests are available on the same object.
 */
package app.user.api;

import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.network.rx.ApiObserver;

import e3.ApiRouter;
import callback.DataCallback;

import java.util.TreeMap;

public class PasswordReset extends PhoneBinding {

    //重置密码接口
    public void resetPassword(String mobile, String code, String newPassword, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "modify_pwd");
        map.put("code", code);
        map.put("mobile", mobile);
        map.put("password", newPassword);
        String postStr = createPostData(map);
        addDisposable(iApiService.postData(ApiRouter.route(map), postStr, getAesKeyToken())
                .compose(l1.RxSchedulers.ioToMain())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        if(callback!=null){
                            // Unlike most requests in this package, the response is handed on
                            // unparsed, with no Gson conversion.
                            callback.onSuccess(baseResponseVo);
                        }
                    }

                    @Override
                    public void onFailure(String errStr) {

                    }


                }.addListener(callback)));
    }

}
