package login;

import com.google.gson.Gson;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.network.rx.ApiObserver;

import app.user.api.PasswordReset;
import e3.ApiRouter;
import callback.DataCallback;
import w4.UserManager;
import y4.JsonDataUtils;

import java.util.TreeMap;

/**
 * Account requests of the login pages (the password reset comes from PasswordReset), and keeping
 * the logged-in user.
 */
public class LoginRepository extends PasswordReset {

    public void login(String username, String password, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "login");
        map.put("username", username);
        map.put("password", password);
        postUser(map, username, callback);
    }

    public void registerByUsername(String username, String password, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "register");
        map.put("username", username);
        map.put("password", password);
        postUser(map, null, callback);
    }

    public void registerByPhone(String mobile, String code, String password, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "register_mobile");
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        postUser(map, null, callback);
    }

    /**
     * type 1: a code to register, 2: a code to reset the password.
     */
    public void sendVerificationCode(String mobile, int type, DataCallback callback) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "send_code");
        map.put("mobile", mobile);
        map.put("type", String.valueOf(type));
        post(map, VerificationCodeVo.class, callback);
    }

    /**
     * The user becomes the logged-in one; the account goes first into the account history.
     */
    public void saveUserInfo(String account, UserInfoVo.DataBean data) {
        UserManager.getInstance().saveUserInfo(account, data);
    }

    /**
     * Answers a UserInfoVo whose login account is the given one (the typed account at login); a
     * registration keeps the server's user name.
     */
    private void postUser(TreeMap<String, String> map, String account, DataCallback callback) {
        post(map, UserInfoVo.class, account, callback);
    }

    private <T> void post(TreeMap<String, String> map, Class<T> type, String account, DataCallback callback) {
        addDisposable(iApiService.postData(ApiRouter.route(map), createPostData(map), getAesKeyToken())
                .compose(l1.a_2.a())
                .subscribeWith(new ApiObserver<BaseResponseVo>(map) {
                    @Override
                    public void onSuccess(BaseResponseVo baseResponseVo) {
                        Gson gson = new Gson();
                        T vo = gson.fromJson(JsonDataUtils.convert(gson.toJson(baseResponseVo)), type);
                        if (vo instanceof UserInfoVo && account != null) {
                            ((UserInfoVo) vo).setLoginAccount(account);
                        }
                        if (callback != null) {
                            callback.onSuccess(vo);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }.addListener(callback)));
    }
}
