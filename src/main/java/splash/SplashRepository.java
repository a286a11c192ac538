package splash;

import com.sy277.app.core.data.ResponseData;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.tencent.mmkv.MMKV;

import java.util.TreeMap;

import callback.DataCallback;

/**
 * The start-up config and the update check from the server; the splash ad shown last is kept on
 * the device.
 */
public class SplashRepository extends ResponseData {
    public static final String SPLASH_AD_ID = "SPLASH_AD_ID";

    public void fetchAppConfig(DataCallback callback) {
        post(api("app_config"), BaseResponseVo.class, callback);
    }

    public void saveSplashAd(String adId) {
        MMKV.defaultMMKV().encode(SPLASH_AD_ID, adId);
    }

    /** Answers the newer version's download URL as data, or no data when this one is the newest. */
    public void checkAppUpdate(String version, DataCallback<BaseResponseVo<String>> callback) {
        TreeMap<String, String> map = api("app_version");
        map.put("version", version);
        post(map, BaseResponseVo.class, callback);
    }

    public void clearSplashCache() {
        MMKV.defaultMMKV().encode(SPLASH_AD_ID, "");
    }
}
