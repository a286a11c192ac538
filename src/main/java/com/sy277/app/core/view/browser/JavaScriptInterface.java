/*
 * Exposes methods to page JavaScript and sends results back to the same WebView. Calls arrive from
 * script on a WebView background thread, so UI work is posted through runOnUiThread. Replies are
 * delivered by loading "javascript:" URLs: backtogame for payment results, getUser for identity
 * and onShareResult for shares. In the payment path, the page passes PayInfoVo JSON to aliPay or
 * wxPay, the order is reported, and the data goes to the payment helper. Alipay answers through a
 * callback, while WeChat Pay answers when BrowserActivity forwards its event to onWechatPayBack.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app1.utils.ShareUtils;

import alipay.AliPayHelper;
import toast.ToastUtils;
import callback.AliPayCallback;
import common.PayReporter;
import wxpay.WxPayHelper;
import event.WxPayResult;
import w4.UserManager;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptInterface {
    private Activity mActivity;
    private WebView mWebView;

    private String TAG = "JS_INTERFACE";
    private String gameid;

    public JavaScriptInterface(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    /**
     * BrowserActivity registers this object under the returned name, so pages call methods as
     * sdkcall.method(...).
     */
    @JavascriptInterface
    public String getInterface() {
        return "sdkcall";
    }

    @JavascriptInterface
    public String getUserToken() {
        UserInfoVo.DataBean db = UserManager.getInstance().getUserInfo();
        // Returns an empty string when no user info is available.
        return db == null ? "" : db.getToken();
    }

    /**
     * AppJumpHelper runs on the UI thread because this method is called from the bridge thread.
     */
    @JavascriptInterface
    public void JumpAppAction(String action) {
        mActivity.runOnUiThread(() -> AppJumpAction(action));
    }

    private void AppJumpAction(String action) {
        new AppJumpHelper(mActivity).handleAction(action);
    }

    /**
     * 支付宝支付
     *
     * @param json 支付参数
     */
    @JavascriptInterface
    public void aliPay(String json) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty or null json makes fromJson return null, so the exception lands in the
                // catch. There the page receives status 2, type 1. When the state is not OK, no
                // payment starts and the page gets no reply.
                try {
                    Gson gson = new Gson();
                    Type dType = new TypeToken<PayInfoVo>() {}.getType();
                    PayInfoVo vo = gson.fromJson(json, dType);
                    if (vo.isStateOK()) {
                        // The order number is reported before the payment screen opens.
                        PayReporter.report(
                                vo.getData().getOut_trade_no(),
                                0,
                                "alipay"
                        );
                        JavaScriptInterface.this.doAliPay(vo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showError(mActivity, BaseApp.getS(R.string.zhifushibai));
                    JavaScriptInterface.this.onH5PayBack(2, "支付宝支付失败---" + e.getMessage(), 1);
                }
            }
        });
    }

    /**
     * 接收js里传来的值，微信支付
     */
    @JavascriptInterface
    public void wxPay(String json) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    Type dType = new TypeToken<PayInfoVo>() {}.getType();
                    PayInfoVo vo = gson.fromJson(json, dType);
                    // Follows the same rules as aliPay, but failures are sent with type 3 and the
                    // raw exception message.
                    if (vo.isStateOK()) {
                        PayReporter.report(
                                vo.getData().getOut_trade_no(),
                                0,
                                "wechat"
                        );
                        JavaScriptInterface.this.doWechatPay(vo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showError(mActivity, BaseApp.getS(R.string.zhifushibai));
                    JavaScriptInterface.this.onH5PayBack(2, e.getMessage(), 3);
                }
            }
        });
    }

    @JavascriptInterface
    public void h5Goback() {
        mActivity.finish();
    }

    /**
     * 获取当前用户id和token
     */
    @JavascriptInterface
    public void getUserIdToken() {
        // Replies through the page's getUser function with "uid#token", for example "7#abc", or
        // with "no_login" when logged out or when user info is missing.
        if (UserManager.getInstance().isLoggedIn()) {
            UserInfoVo.DataBean db = UserManager.getInstance().getUserInfo();
            if (db != null) {
                postJs("getUser", db.getUid() + "#" + db.getToken());
                return;
            }
        }
        postJs("getUser", "no_login");
    }

    @JavascriptInterface
    public void getClientType() {

    }

    @JavascriptInterface
    public void jump(String type, String gameid, String gamename) {
        // Only "gameinfo" does anything, calling goGameDetail. Other known types and unknown ones
        // do nothing, and a null type throws NullPointerException from the string switch.
        switch (type) {
            case "heji":
                break;
            case "gameinfo":
                goGameDetail(gameid, gamename);
                break;
            case "payorder":
                break;
            case "gonglv":
            case "inivite":
            case "couponlist":
            case "no_jump":
                break;
        }
    }

    /**
     * State "1" shows a success toast, and any other state, including "2", shows a failure toast.
     * Every parsed case finishes the activity, while invalid JSON only prints the stack trace and
     * leaves the page open.
     */
    @JavascriptInterface
    public void payCallBack(String jsonstr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonstr);
            String state = jsonObject.optString("state");
            String msg = jsonObject.optString("msg");

            if ("1".equals(state)) {

                ToastUtils.showSuccess(BaseApp.getS(R.string.chuzhichenggong));
                if (mActivity != null) {
                    mActivity.finish();
                }

            } else if ("2".equals(state)) {
                ToastUtils.showError(BaseApp.getS(R.string.chuzhishibai));
                if (mActivity != null) {
                    mActivity.finish();
                }
            } else {
                ToastUtils.showError(BaseApp.getS(R.string.chuzhishibai));
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    /**
     * 跳转游戏详情
     */
    public void goGameDetail(String gameid, String gamename) {

    }

    @JavascriptInterface
    public void goToGiftPage(String param) {
    }

    @JavascriptInterface
    public void goToAppKefuCenterPage() {
    }

    @JavascriptInterface
    public void goToH5Reward() {

    }

    @JavascriptInterface
    public void systemShare(String title, String content) {
        if (mActivity != null && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            // Joins title and content with "。" before sharing. Nothing happens when either one is
            // empty.
            new ShareUtils().share(mActivity, title + "。" + content);
        }
    }

    /**
     * Matches result codes case-insensitively to backtogame statuses 1, 2 and 3, all with type 3.
     * Failure sends the result message and the other cases send the code; any other code sends
     * nothing.
     */
    public void onWechatPayBack(WxPayResult payResult) {
        if ("SUCCESS".equalsIgnoreCase(payResult.getResultCode())) {
            // 支付成功
            ToastUtils.showSuccess(mActivity, BaseApp.getS(R.string.zhifuchenggong));
            onH5PayBack(1, payResult.getResultCode(), 3);
        } else if ("FAIL".equalsIgnoreCase(payResult.getResultCode())) {
            // 支付失败
            ToastUtils.showError(mActivity, BaseApp.getS(R.string.zhifushibai));
            onH5PayBack(2, payResult.getMessage(), 3);
        } else if ("CANCEL".equalsIgnoreCase(payResult.getResultCode())) {
            // 支付取消
            ToastUtils.showError(mActivity, BaseApp.getS(R.string.zhifuquxiao));
            onH5PayBack(3, payResult.getResultCode(), 3);
        }
    }

    public void onShareResultToJs(String shareResult) {
        if (mWebView != null) {
            // Wraps the result in single quotes, e.g. onShareResult('ok').
            String url = "javascript:onShareResult('" + shareResult + "')";
            mWebView.loadUrl(url);
        }
    }

    /**
     * The callback toasts the outcome and reports it with type 1. The helper is chosen by version,
     * case-insensitively ("v1" or "v2"); any other version starts no payment and sends no reply.
     */
    private void doAliPay(PayInfoVo.DataBean dataBean) {
        AliPayCallback callBack = new AliPayCallback() {
            @Override
            public void onAliPaySuccess() {
                ToastUtils.showSuccess(mActivity, BaseApp.getS(R.string.zhifuchenggong));
                JavaScriptInterface.this.onH5PayBack(1, BaseApp.getS(R.string.zhifubaochongzhichenggong), 1);
            }

            @Override
            public void onCancel() {
                ToastUtils.showError(mActivity, BaseApp.getS(R.string.zhifuquxiao));
                JavaScriptInterface.this.onH5PayBack(3, BaseApp.getS(R.string.zhifubaozhifuquxiao), 1);
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showError(mActivity, BaseApp.getS(R.string.zhifushibai));
                JavaScriptInterface.this.onH5PayBack(2, "支付宝支付失败---" + message, 1);
            }
        };
        if ("v1".equalsIgnoreCase(dataBean.getVersion())) {
            AliPayHelper.getInstance().payV1(mActivity,
                    dataBean.getPay_str(),
                    callBack
            );
        } else if ("v2".equalsIgnoreCase(dataBean.getVersion())) {
            AliPayHelper.getInstance().payV2(mActivity,
                    dataBean.getPay_str(),
                    callBack
            );
        }
    }

    private void doWechatPay(PayInfoVo.DataBean dataBean) {
        // No result is returned here. It arrives through the event bus in BrowserActivity.onEvent,
        // which calls onWechatPayBack.
        WxPayHelper.getInstance().pay(mActivity, dataBean);
    }

    /**
     * Builds a flat JSON object by string concatenation and drops the last comma. For example, a
     * map of a to 1 and b to 2 gives {"a":"1","b":"2"}.
     */
    public static String map2Json(Map<String, String> map) {
        String json = "";
        String head = "{";
        String end = "}";

        json += head;
        for (String key : map.keySet()) {
            json += "\"" + key + "\":\"" + map.get(key) + "\",";
        }

        json = json.substring(0, json.length() - 1);

        json += end;

        return json;
    }


    /**
     * Gson serializes this object into the backtogame payload, so msg, status and type become JSON
     * keys. The two-argument constructor leaves type at 0.
     */
    class PayResultInfo {
        String msg;
        int status;
        int type;

        public PayResultInfo(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        // status：1成功，2失败，3取消；type：1支付宝，3微信
        public PayResultInfo(int status, String msg, int type) {
            this.status = status;
            this.msg = msg;
            this.type = type;
        }
    }

    /**
     * Example: code 1, msg "ok", type 1 loads
     * javascript:backtogame('{"msg":"ok","status":1,"type":1}').
     */
    private void onH5PayBack(int code, String msg, int type) {
        PayResultInfo payResultInfo = new PayResultInfo(code, msg, type);

        Gson gson = new Gson();

        String json = gson.toJson(payResultInfo);

        if (mWebView != null) {
            String url = "javascript:backtogame('" + json + "')";
            mWebView.loadUrl(url);
        }
    }

    /**
     * Does nothing without an activity or WebView, and quotes pageCode with double quotes. For
     * example, getUser with "no_login" loads javascript:getUser("no_login").
     */
    private void postJs(String jsMethod, String pageCode) {
        if (null == mActivity || null == mWebView) {
            return;
        }
        mActivity.runOnUiThread(() -> mWebView.loadUrl("javascript:" + jsMethod + "(\"" + pageCode + "\")"));
    }

    /**
     * Returns true only when UserManager reports a logged-in user.
     */
    private boolean checkLogin() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return false;
        }
        return true;
    }
}
