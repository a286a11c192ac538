package login;

import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;

import app.user.api.PasswordReset;
import callback.DataCallback;
import callback.ForwardingCallback;
import w4.UserManager;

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
        post(map, UserInfoVo.class, new ForwardingCallback<UserInfoVo>(callback) {
            @Override
            public void onSuccess(UserInfoVo vo) {
                if (vo != null && account != null) {
                    vo.setLoginAccount(account);
                }
                super.onSuccess(vo);
            }
        });
    }
}
