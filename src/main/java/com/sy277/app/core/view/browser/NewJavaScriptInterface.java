/*
 * Bridges JavaScript running in a WebView to native features: the page calls the annotated methods
 * by name, and results go back by loading "javascript:" URLs into the same WebView. For payment,
 * the page passes order JSON to wxPay or aliPay, which parse it on the UI thread, report the order
 * and hand it to the matching pay helper. Payment outcomes funnel through onH5PayBack, which posts
 * an H5PayMessage on the default EventBus and calls the page's backtogame function with
 * PayResultInfo serialized as JSON. WeChat outcomes only arrive when the owner forwards a
 * WxPayResult to onWechatPayBack; Alipay outcomes arrive through the callback built in doAliPay.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.core.AppJumpHelper;
import com.sy277.app.core.data.model.h5pay.H5PayMessage;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app1.utils.ShareUtils;

import common.PayReporter;

import callback.AliPayCallback;

import alipay.AliPayHelper;

import toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.Map;

import wxpay.WxPayHelper;

import event.WxPayResult;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import w4.UserManager;

public class NewJavaScriptInterface {
    private Activity mActivity;
    /**
     * May be null; h5Goback and payCallBack check it before popping.
     */
    private BrowserFragment mFragment;
    /**
     * Target of every result sent back to the page; when null, those results are dropped without
     * error.
     */
    private WebView mWebView;
    private String gameid;
    private String TAG = "JS_INTERFACE";

    public NewJavaScriptInterface(BrowserFragment mFragment, final Activity mActivity, WebView mWebView) {
        this.mFragment = mFragment;
        this.mActivity = mActivity;
        this.mWebView = mWebView;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    @JavascriptInterface
    public String getInterface() {
        // Returned straight to the calling script as the value of the JS call.
        return "sdkcall";
    }

    /**
     * 把当前用户的 uid 与 token 回传给 H5，未登录时回传 no_login
     */
    @JavascriptInterface
    public void getUserIdToken() {
        // Both the login flag and non-null user info are needed; otherwise the page receives
        // "no_login". Example: uid 123 and token abc reach the page as getUser("123#abc").
        if (checkLogin()) {
            UserInfoVo.DataBean userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                postJs("getUser", userInfo.getUid() + "#" + userInfo.getToken());
                return;
            }
        }
        postJs("getUser", "no_login");
    }

    @JavascriptInterface
    public String getUserToken() {
        UserInfoVo.DataBean userbean = UserManager.getInstance().getUserInfo();
        // Yields an empty string rather than null when no user is stored.
        return userbean == null ? "" : userbean.getToken();
    }

    /**
     * 退出当前页面
     */
    @JavascriptInterface
    public void h5Goback() {
        if (mFragment != null) {
            mFragment.pop();
        }
    }

    /**
     * H5 页面跳转，目前只处理游戏详情
     */
    @JavascriptInterface
    public void jump(String bdtype, String bdname, String bnid) {
        int type = -1;
        // Maps the page's type string to a code; unknown strings keep -1, and a null bdtype throws
        // NullPointerException from the string switch. Only code 0 acts below, so "heji" becomes 3
        // and nothing else happens.
        switch (bdtype) {
            case "gameinfo":
                type = 0;
                break;
            case "page":
                type = 1;
                break;
            case "gonglv":
                type = 2;
                break;
            case "heji":
                type = 3;
                break;
            case "inivite":
                type = 4;
                break;
            case "payorder":
                type = 5;
                break;
            case "couponlist":
                type = 6;
                break;
            case "no_jump":
                type = 7;
                break;
        }
        if (type == 0) {
            goGameDetail(bdname, bnid);
        }
    }

    @JavascriptInterface
    public void JumpAppAction(final String json) {
        AppJumpAction(json);
    }

    private void AppJumpAction(String json) {
        // A new helper is built per call and interprets the action JSON itself.
        new AppJumpHelper(mActivity).handleAction(json);
    }

    @JavascriptInterface
    public void getClientType() {
    }

    private boolean checkLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    /**
     * 页面跳转
     */
    public void goGameDetail(String gameName, String id) {

    }

    /**
     * 去app客服中心
     */
    @JavascriptInterface
    public void goToAppKefuCenterPage() {
    }

    /**
     * 去H5礼包页面
     */
    @JavascriptInterface
    public void goToGiftPage(String data) {
    }

    /**
     * 去领取游戏币 页面
     */
    @JavascriptInterface
    public void goToH5Reward() {
    }

    @JavascriptInterface
    public void wxPay(final String jsonResult){
        // Android runs JavascriptInterface methods on a WebView background thread, so parsing,
        // toasts and payment start are posted to the main thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayInfoVo>() {}.getType();
                    // Gson returns null for empty input, so isStateOK then throws, and the catch
                    // below reports a failure to the page.
                    PayInfoVo data = gson.fromJson(jsonResult, type);
                    // When the state is not OK, nothing is reported, no payment starts and the
                    // page gets no callback.
                    if (data.isStateOK()) {
                        // The order is reported with 0 before the payment is started.
                        PayReporter.report(data.getData().getOut_trade_no(),0,"wechat");//微信支付统计
                        doWechatPay(data.getData());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showError(mActivity,BaseApp.getS(R.string.zhifushibai));
                    onH5PayBack(PayResultInfo.PAY_FAILED,e.getMessage(),PayResultInfo.TYPE_WX);
                }
            }
        });
    }

    @JavascriptInterface
    public void aliPay(final String jsonResult){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayInfoVo>() {}.getType();
                    PayInfoVo data = gson.fromJson(jsonResult, type);
                    if (data.isStateOK()) {
                        PayReporter.report(data.getData().getOut_trade_no(),0,"alipay");//支付宝统计
                        doAliPay(data.getData());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showError(mActivity,BaseApp.getS(R.string.zhifushibai));
                    onH5PayBack(PayResultInfo.PAY_FAILED,"支付宝支付失败---" + e.getMessage(),PayResultInfo.TYPE_ALP);
                }
            }
        });
    }

    /**
     * 微信支付
     * @param data
     */
    private void doWechatPay(PayInfoVo.DataBean data){
        WxPayHelper.getInstance().pay(mActivity,data);
    }

    /**
     * 微信支付回调
     * @param wxPayResult
     */
    public void onWechatPayBack(WxPayResult wxPayResult){
        // Codes are compared ignoring case; any code other than these three produces neither a
        // toast nor a page callback.
        if("SUCCESS".equalsIgnoreCase(wxPayResult.getResultCode())){
            ToastUtils.showSuccess(mActivity, BaseApp.getS(R.string.zhifuchenggong));
            onH5PayBack(PayResultInfo.PAY_SUCCESS,wxPayResult.getResultCode(),PayResultInfo.TYPE_WX);
        }else if("FAIL".equalsIgnoreCase(wxPayResult.getResultCode())){
            ToastUtils.showError(mActivity,BaseApp.getS(R.string.zhifushibai));
            onH5PayBack(PayResultInfo.PAY_FAILED,wxPayResult.getMessage(),PayResultInfo.TYPE_WX);
        }else if("CANCEL".equalsIgnoreCase(wxPayResult.getResultCode())){
            ToastUtils.showError(mActivity,BaseApp.getS(R.string.zhifuquxiao));
            onH5PayBack(PayResultInfo.PAY_CANCEL,wxPayResult.getResultCode(),PayResultInfo.TYPE_WX);
        }
    }

    /**
     * 支付宝支付
     * @param data
     */
    private void doAliPay(PayInfoVo.DataBean data){
        // Each outcome shows a toast and then reports to the page with TYPE_ALP.
        AliPayCallback callback = new AliPayCallback() {
            @Override
            public void onAliPaySuccess() {
                ToastUtils.showSuccess(mActivity, BaseApp.getS(R.string.zhifuchenggong));
                onH5PayBack(PayResultInfo.PAY_SUCCESS,BaseApp.getS(R.string.zhifubaochongzhichenggong),PayResultInfo.TYPE_ALP);
            }

            @Override
            public void onCancel() {
                ToastUtils.showError(mActivity,BaseApp.getS(R.string.zhifuquxiao));
                onH5PayBack(PayResultInfo.PAY_CANCEL,BaseApp.getS(R.string.zhifubaozhifuquxiao),PayResultInfo.TYPE_ALP);
            }

            @Override
            public void onFailure(String str) {
                ToastUtils.showError(mActivity,BaseApp.getS(R.string.zhifushibai));
                onH5PayBack(PayResultInfo.PAY_FAILED,"支付宝支付失败---" + str,PayResultInfo.TYPE_ALP);
            }
        };
        // The version field selects the helper; any value other than v1 or v2 starts no payment,
        // so the callback never fires.
        if ("v1".equalsIgnoreCase(data.getVersion())) {
            AliPayHelper.getInstance().payV1(mActivity,data.getPay_str(),callback);
        }else if ("v2".equalsIgnoreCase(data.getVersion())) {
            AliPayHelper.getInstance().payV2(mActivity,data.getPay_str(),callback);
        }
    }

    /**
     * 支付回调给h5
     * @param status 支付状态
     * @param msg 支付结果消息
     */
    public void payBackToH5(int status, String msg){
        // Sends DEFAULT_TYPE (0) as the payment type.
        payBackToH5(status,msg,PayResultInfo.DEFAULT_TYPE);
    }

    /**
     * 支付回调给h5
     * @param status 支付状态
     * @param msg 支付结果消息
     * @param type 支付类型
     */
    public void payBackToH5(int status, String msg, int type){
        // Unlike onH5PayBack, this path posts no EventBus message; it only calls the page.
        PayResultInfo payResultInfo = new PayResultInfo(status,msg,type);
        Gson gson = new Gson();
        String json = gson.toJson(payResultInfo);
        Log.e(TAG, "payBackToH5:json = "+json );
        if(mWebView != null){
            // The JSON is placed inside a single-quoted JS string, for example
            // backtogame('{"status":1,"msg":"ok","type":3}').
            mWebView.loadUrl("javascript:backtogame('" + json + "')");
        }
    }

    /*支付回调*/
    @JavascriptInterface
    public void payCallBack(String reStr){
        Log.e("ABCD",reStr);
        Log.e(TAG,"payCallback");
        Log.e(TAG,"json：" + reStr);
        try{
            JSONObject jsonObject = new JSONObject(reStr);
            String status = jsonObject.optString("state");
            String msg = jsonObject.optString("msg");
            // Only state "1" shows the success toast; "2", a missing state or anything else shows
            // the failure toast.
            if("1".equals(status)){
                ToastUtils.showSuccess(BaseApp.getS(R.string.chuzhichenggong));
            }else if("2".equals(status)){
                ToastUtils.showError(BaseApp.getS(R.string.chuzhishibai));
            }else{
                ToastUtils.showError(BaseApp.getS(R.string.chuzhishibai));
            }
            // The page is popped whatever the state, but malformed JSON skips this through the
            // catch below.
            if(mFragment != null)
                mFragment.pop();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * 系统分享
     * @param gamename
     * @param gameintro
     */
    @JavascriptInterface
    public void systemShare(String gamename,String gameintro){
        // Both texts must be non-empty; they are joined with "。" into one shared string.
        if(mActivity != null && !TextUtils.isEmpty(gamename) && !TextUtils.isEmpty(gameintro)){
            new ShareUtils().share(mActivity, gamename + "。" + gameintro);
        }
    }

    /**
     * Gson serializes only status, msg and type; the static constants are skipped, so the page
     * sees the numeric codes.
     */
    class PayResultInfo{
        int status;
        String msg;
        /**
         * The page reads this as 1 for Alipay, 3 for WeChat, or 0 for the default.
         */
        int type;//支付方式 1=支付宝，3=微信
        public static final int PAY_SUCCESS = 1;
        public static final int PAY_FAILED = 2;
        public static final int PAY_CANCEL = 3;
        //默认
        public static final int DEFAULT_TYPE = 0;
        //支付宝
        public static final int TYPE_ALP = 1;
        //微信
        public static final int TYPE_WX = 3;

        /**
         * Leaves type at 0, the same value as DEFAULT_TYPE.
         */
        public PayResultInfo(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public PayResultInfo(int status, String msg, int type) {
            this.status = status;
            this.msg = msg;
            this.type = type;
        }
    }
    /**
     * Builds a flat JSON object by string concatenation, quoting every value, with keys in the
     * map's iteration order.
     */
    public static String map2Json(Map<String,String> map){
        String json="";
        json+="{";
        for (String key:map.keySet()){
            json+="\""+key+"\":"+"\""+map.get(key)+"\",";
        }
        // Drops the trailing comma, so {a=1} goes "{" then "{\"a\":\"1\"," then "{\"a\":\"1\"" and
        // finally {"a":"1"}.
        json=json.substring(0,json.length()-1);
        json+="}";
        return json;
    }

    /**
     * 支付回调给h5
     * @param status 支付状态
     * @param msg 支付结果消息
     * @param type 支付类型
     */
    private void onH5PayBack(int status, String msg, int type){
        // Only PAY_SUCCESS (1) sets the success flag on the event; failed and cancelled results
        // both post false.
        PayResultInfo info = new PayResultInfo(status, msg, type);
        Gson gson = new Gson();
        String json = gson.toJson(info);
        // The event is posted even when mWebView is null, so native listeners still learn the
        // result.
        EventBus.getDefault().post(new H5PayMessage(status == 1, msg, type));
        if(mWebView != null){
            mWebView.loadUrl("javascript:backtogame('" + json + "')");
        }
    }

    /**
     * Sends a single argument wrapped in double quotes to the named JS function; it does nothing
     * when the activity or WebView is missing.
     */
    private void postJs(final String fnName, final String arg) {
        if (mActivity == null) {
            return;
        }
        if (null == mWebView) {
            return;
        }
        // loadUrl is posted to the UI thread because callers such as getUserIdToken run on the
        // JavaScript bridge thread.
        mActivity.runOnUiThread(() -> mWebView.loadUrl("javascript:" + fnName + "(\"" + arg + "\")"));
    }

}
