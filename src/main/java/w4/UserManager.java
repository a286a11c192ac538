/*
 * Keeps the logged-in user as one Gson JSON string in the default MMKV store, and the accounts
 * used on this device as a second JSON list. Every reader decodes the stored string again, so each
 * DataBean it returns is a fresh object, and a change to it is lost unless it goes back through
 * save. The mobile and certification updates read, patch and rewrite the whole record, and do
 * nothing when no user is stored. Logout blanks only the user string; the account history stays.
 */
package w4;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user, kept in MMKV: login state, user info, bound mobile, real-name certification,
 * and the accounts used on this device.
 */
public class UserManager {
    private static final String KEY_USER = "USER_INFO";
    private static final String KEY_ACCOUNTS = "ACCOUNT_HISTORY";
    private static final UserManager INSTANCE = new UserManager();

    private final Gson gson = new Gson();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public UserInfoVo.DataBean getUserInfo() {
        String json = MMKV.defaultMMKV().decodeString(KEY_USER, "");
        // An empty string is the read default and is also what logout and save(null) write, so all
        // three read back as no user.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoVo.DataBean.class);
    }

    public boolean isLoggedIn() {
        return isLoggedIn(getUserInfo());
    }

    /** True when the user, as getUserInfo() gives it, holds a token. */
    public static boolean isLoggedIn(UserInfoVo.DataBean user) {
        // A stored user without a token counts as logged out.
        return user != null && !TextUtils.isEmpty(user.getToken());
    }

    public String getUsername() {
        UserInfoVo.DataBean user = getUserInfo();
        return user == null ? null : user.getUsername();
    }

    /** Logs the user in: keeps the user info and puts the account first in the history. */
    public void saveUserInfo(String account, UserInfoVo.DataBean user) {
        save(user);
        // The user is saved even when the account is empty; only the history update is skipped.
        if (TextUtils.isEmpty(account)) return;
        List<String> accounts = getAccountHistory();
        // Removing before inserting at the front keeps each account once, most recent first:
        // history [b, a] saved with a becomes [a, b].
        accounts.remove(account);
        accounts.add(0, account);
        MMKV.defaultMMKV().encode(KEY_ACCOUNTS, gson.toJson(accounts));
    }

    public List<String> getAccountHistory() {
        String json = MMKV.defaultMMKV().decodeString(KEY_ACCOUNTS, "");
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        // The TypeToken keeps the element type, so Gson builds an ArrayList<String> that
        // saveUserInfo can change in place.
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getLastAccount() {
        List<String> accounts = getAccountHistory();
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    public void saveBindMobile(String mobile) {
        UserInfoVo.DataBean user = getUserInfo();
        if (user == null) return;
        user.setMobile(mobile);
        save(user);
    }

    public void clearBindMobile() {
        // Gson leaves null fields out by default, so the saved record simply loses its mobile.
        saveBindMobile(null);
    }

    public void saveCertInfo(String realName, String idCard) {
        UserInfoVo.DataBean user = getUserInfo();
        if (user == null) return;
        user.setReal_name(realName);
        user.setIdcard(idCard);
        save(user);
    }

    public boolean isCertified() {
        UserInfoVo.DataBean user = getUserInfo();
        // Certification is judged only by a non-empty id card; the real name is not checked.
        return user != null && !TextUtils.isEmpty(user.getIdcard());
    }

    public void logout() {
        MMKV.defaultMMKV().encode(KEY_USER, "");
    }

    private void save(UserInfoVo.DataBean user) {
        MMKV.defaultMMKV().encode(KEY_USER, user == null ? "" : gson.toJson(user));
    }
}
