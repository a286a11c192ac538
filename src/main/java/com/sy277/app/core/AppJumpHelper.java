package com.sy277.app.core;

import android.app.Activity;
import android.text.TextUtils;

import com.sy277.app.core.view.browser.BrowserActivity;

import org.json.JSONObject;

/**
 * Carries out an in-app jump asked for by a page or a banner.
 */
public class AppJumpHelper {
    private final Activity activity;

    public AppJumpHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * action is JSON {"page_type": ..., "param": {...}}; page type "url" opens param "target_url"
     * in the in-app browser. Malformed actions are ignored.
     */
    public void handleAction(String action) {
        try {
            JSONObject json = new JSONObject(action);
            JSONObject param = json.optJSONObject("param");
            String url = param == null ? "" : param.optString("target_url");
            jumpTo(json.optString("page_type"), url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Page type "url" opens param in the in-app browser; other types are ignored. */
    public void jumpTo(String pageType, String param) {
        if ("url".equals(pageType) && !TextUtils.isEmpty(param)) {
            BrowserActivity.newInstance(activity, param);
        }
    }
}
