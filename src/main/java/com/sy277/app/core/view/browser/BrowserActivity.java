/*
 * Shows a WebView holding either a bundled asset page or a remote URL, which may run as a
 * full-screen H5 game. onCreate copies the launch extras into fields before calling
 * super.onCreate, and for remote pages it appends the logged-in user's uid, username and token to
 * the URL. initViews then binds the views, configures and loads the WebView, and applies
 * full-screen mode. A JavaScriptInterface is exposed to the page and also carries results back to
 * it: share results from an observer and WeChat Pay results from the event bus. The back key walks
 * the WebView history before leaving, and on destroy the history, cache, cookies and webview
 * directory are wiped.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.pay.BaseWxPayReceiver;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.tencent.mmkv.MMKV;

import e3.EventKeys;
import util.AppUtils;
import toast.ToastUtils;
import w4.UserManager;
import event.EventMessage;
import event.WxPayResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

public class BrowserActivity extends BaseActivity {
    private LinearLayout mLlToolbar;
    private TextView mTvClosePage;
    private WebView mWebView;
    private ProgressBar mProgress;
    private ImageView mIvBack;

    /**
     * Remote address from the "url" extra. After addUserInfo it may carry uid, username and token
     * query parameters. It stays null in local mode.
     */
    private String url;
    /**
     * True when launched as an H5 game. The toolbar row is hidden, the window goes full screen,
     * the title starts as gamename, and back presses on pages containing the SDK host string ask
     * for confirmation.
     */
    private boolean isH5Flag;
    private String gamename;
    private String gameid;
    /**
     * Username recorded at the last resume check. It starts as the sentinel "un_login" so that the
     * first check only records the name.
     */
    private String mLastUsername;

    /**
     * Bridge registered under the name from getInterface. It is null until initWebView runs, which
     * is why the observer and onEvent check it.
     */
    private JavaScriptInterface jsInterface;

    /**
     * When true, the page comes from the app's assets via htmlName, and no URL or user parameters
     * are used.
     */
    private boolean isLocal = false;
    private String htmlName = "";


    public BrowserActivity() {
        mLastUsername = "un_login";
    }

    /**
     * Opens an ordinary page that is not an H5 game and has an empty game name and id.
     */
    public static void newInstance(Activity fromContext, String url) {
        newInstance(fromContext, url, false, "", "");
    }

    /**
     * Sets every extra that onCreate reads for a remote page. The caller must be an Activity
     * because startActivity is invoked on it directly.
     */
    public static void newInstance(Activity fromContext, String url, boolean isH5Game, String gamename, String gameid) {
        Intent data = new Intent(fromContext, BrowserActivity.class);
        data.putExtra("url", url);
        data.putExtra("isH5Game", isH5Game);
        data.putExtra("gameid", gameid);
        data.putExtra("gamename", gamename);
        fromContext.startActivity(data);
    }

    /**
     * Opens the bundled policy.html asset in local mode; toUserAgreement does the same for
     * agreement.html.
     */
    public static void toPrivacyPolicy(Activity activity) {
        Intent data = new Intent(activity, BrowserActivity.class);
        data.putExtra("isLocal", true);
        data.putExtra("assetsFile", "policy.html");
        activity.startActivity(data);
    }

    public static void toUserAgreement(Activity activity) {
        Intent data = new Intent(activity, BrowserActivity.class);
        data.putExtra("isLocal", true);
        data.putExtra("assetsFile", "agreement.html");
        activity.startActivity(data);
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All fields are filled from the intent before super.onCreate is called.
        this.isLocal = getIntent().getBooleanExtra("isLocal", false);
        if (isLocal) {
            htmlName = getIntent().getStringExtra("assetsFile");
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            url = getIntent().getStringExtra("url");
            // The field's current value, false, serves as the default when the extra is absent.
            isH5Flag = getIntent().getBooleanExtra("isH5Game", isH5Flag);
            gamename = getIntent().getStringExtra("gamename");
            gameid = getIntent().getStringExtra("gameid");
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // addUserInfo may call finish when the URL is empty, but onCreate still goes on to
            // super.onCreate.
            addUserInfo();
        }
        super.onCreate(savedInstanceState);
    }

    private void addUserInfo() {
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Formatting happens first, so the "uid=" and "&token=" checks look at the formatted form.
        url = AppUtils.formatUrl(url);
        if (url.contains("uid=") || url.contains("&token="))
            return;
        UserInfoVo.DataBean udb = UserManager.getInstance().getUserInfo();
        if (udb != null) {
            int uid = udb.getUid();
            String username = udb.getUsername();
            String token = udb.getToken();
            StringBuilder sb = new StringBuilder(url);
            if (url != null) {
                if (!url.contains("?")) {
                    sb.append("?");
                }
                sb.append("uid=")
                        .append(uid)
                        .append("&username=")
                        .append(username)
                        .append("&token=")
                        .append(token)
                        .append("&").append("end").append("=").append("end");
            }
            url = sb.toString();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        bindView();
        // Must follow bindView, because it uses mLlToolbar and the jsInterface that initWebView
        // creates.
        setH5FullScreen();
    }

    private void bindView() {
        mLlToolbar = findViewById(R.id.ll_toolbar);
        mTvClosePage = findViewById(R.id.tv_close_page);
        mWebView = findViewById(R.id.webView);
        mProgress = findViewById(R.id.progress);
        mIvBack = findViewById(R.id.iv_back);
        setSupportActionBar(findViewById(R.id.toolbar));
        mTvClosePage.setOnClickListener(v -> finish());
        mIvBack.setOnClickListener(v -> actionBack());

        // Only H5 games start with the game name as title. onReceivedTitle later replaces it with
        // the page's own title in every mode.
        if (isH5Flag) setTitle(gamename);

        initWebView();
    }

    /**
     * Enables JavaScript, DOM and database storage, and wide-viewport layout. It then registers
     * the bridge before loadUrl so the first page can already call it.
     */
    private void initWebView() {
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setWebChromeClient(new GameWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        WebSettings wSet = mWebView.getSettings();
        // 开启JavaScript支持
        wSet.setJavaScriptEnabled(true);
        wSet.setAllowContentAccess(true);
        // 支持HTML5
        wSet.setDatabaseEnabled(true);
        wSet.setDomStorageEnabled(true);
        wSet.setAppCacheEnabled(true);
        wSet.setSavePassword(false);
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Safe Browsing checks are turned off on API 26 and above, where this setter exists.
            wSet.setSafeBrowsingEnabled(false);
        }

        jsInterface = new JavaScriptInterface(this, mWebView);
        mWebView.addJavascriptInterface(jsInterface, jsInterface.getInterface());
        if (isLocal) {
            // Local mode loads the asset named by the "assetsFile" extra through a file URL into
            // the asset folder.
            mWebView.loadUrl("file:////android_asset/" + htmlName);
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * For H5 games, hides the status bar with FLAG_FULLSCREEN, hides the toolbar row and hands
     * gameid to the bridge.
     */
    private void setH5FullScreen() {
        if (isH5Flag) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            mLlToolbar.setVisibility(View.GONE);
            jsInterface.setGameid(gameid);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Strings posted under SHARE_RESULT are passed to the page's onShareResult function. The
        // observer is bound to this activity's lifecycle.
        registerObserver(EventKeys.SHARE_RESULT, String.class)
                .observe(this, s -> {
                    if (jsInterface != null) {
                        jsInterface.onShareResultToJs(s);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clearWebView runs before destroy because it still calls methods on the WebView.
        super.onDestroy();
        if (mWebView != null) {
            clearWebView();
            mWebView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null)
            mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            // After 500 ms, compares the current username (empty when logged out) with the last
            // one seen. Any later change reloads the page. Example: opened as "a", the first check
            // stores "a"; after switching to "b" and returning, the page reloads and "b" is
            // stored.
            mWebView.postDelayed(() -> {
                String curUsername = UserManager.getInstance().getUsername();
                if (TextUtils.isEmpty(curUsername)) curUsername = "";
                if (!mLastUsername.equals(curUsername)) {
                    // The first resume only takes the name the page was opened with.
                    if (!"un_login".equals(mLastUsername)) mWebView.reload();
                    mLastUsername = curUsername;
                }
            }, 500);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back-key ACTION_DOWN is consumed. In an H5 game, a current URL containing the SDK
        // host string brings up a confirm dialog; every other case uses the history-aware
        // actionBack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isH5Flag) {
                String url = mWebView.getUrl();
                if (url != null && url.contains("sdk.gameportal.example")) {
                    confirmExitH5Game();
                } else {
                    actionBack();
                }

                return true;
            } else {
                actionBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventMessage msg) {
        super.onEvent(msg);
        // Only WeChat Pay events are handled here. The data is cast to WxPayResult and relayed to
        // the page through the bridge.
        if (msg.getEventCode() == BaseWxPayReceiver.WX_PAY_EVENT_CODE) {
            WxPayResult payResult = (WxPayResult) msg.getData();
            if (this.jsInterface != null) {
                this.jsInterface.onWechatPayBack(payResult);
            }
        }
    }

    /**
     * Steps back one history entry and reveals the close-page button so the user can leave in one
     * tap. With no history left, it exits.
     */
    private void actionBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mTvClosePage.setVisibility(View.VISIBLE);
            mWebView.goBack();
        } else {
            exit();
        }
    }

    /**
     * Asks the page to run backfatherpage and then finishes without waiting for the script.
     */
    private void exit() {
        if (mWebView != null)
            mWebView.loadUrl("javascript:backfatherpage()");
        finish();
    }

    /**
     * The positive button dismisses the dialog and exits through exit; the negative button only
     * dismisses it.
     */
    private void confirmExitH5Game() {
        new AlertDialog.Builder(this)
                .setTitle(getS(R.string.tishi))
                .setMessage(getS(R.string.shifoutuichu) + gamename + "?")
                .setPositiveButton(getS(R.string.shi),
                        (dialog, which) -> {
                            dialog.dismiss();
                            exit();
                        })
                .setNegativeButton(getS(R.string.fou),
                        (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * Clears history, form data and the cache including disk files. It then removes every cookie
     * in the app's CookieManager, not just this page's, flushes through CookieSyncManager, and
     * deletes the webview directory.
     */
    private void clearWebView() {
        mWebView.clearHistory();
        mWebView.clearFormData();
        mWebView.clearCache(true);
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(mWebView.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncMngr.sync();
        this.clearWebViewCache();
    }

    /**
     * 清除WebView缓存
     */

    public void clearWebViewCache() {
        //WebView 缓存文件
        File appCacheDir = getDir("webview", Context.MODE_PRIVATE);
        // getDir creates the app_webview directory when it is missing, so this branch normally
        // runs and deletes the directory recursively.
        if (appCacheDir.exists())
            deleteFile(appCacheDir);
    }

    /**
     * Deletes depth-first: a file is removed directly, while a directory is emptied by recursion
     * and then removed.
     */
    public void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) file.delete();
            else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++)
                    deleteFile(files[i]);
            }
            file.delete();
        }
    }

    /**
     * Intercepts navigation. WeChat Pay pages are moved into a BrowserFragment, and non-http
     * schemes go to other apps.
     */
    private class MyWebViewClient extends WebViewClient {
        String referer = "https://pay.gameportal.example";

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler means a page with a certificate error is not loaded.
            super.onReceivedSslError(view, handler, error);
            if (handler != null)
                handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (TextUtils.isEmpty(url)) url = "";
                Log.e("ABCD", url);
                // The URL is saved under BROWSER_URL in the default MMKV store and a
                // BrowserFragment is opened in FragmentHolderActivity. Returning true stops this
                // WebView from loading it.
                if (url.contains("https://wx.tenpay.com")) {
                    // 微信支付
                    MMKV.defaultMMKV().encode("BROWSER_URL", url);
                    FragmentHolderActivity.startFragmentInActivity(BrowserActivity.this, new BrowserFragment());
                    return true;
                } else if (!url.startsWith("http") && url.contains("://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    BrowserActivity.this.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The default returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Shows JavaScript alerts as toasts, drives the progress bar and copies the page title into
     * the activity title.
     */
    private class GameWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            ToastUtils.show(message);
            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Values below 100 show the bar with that progress, and 100 hides it again.
            if (newProgress < 100) {
                mProgress.setVisibility(View.VISIBLE);
                mProgress.setProgress(newProgress);
            }

            if (newProgress == 100) {
                mProgress.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setTitle(title);
        }
    }

    /**
     * Downloads do not happen in-app. The URL is handed to ACTION_VIEW so another app, such as a
     * browser, can fetch it.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            //实现对webview中url的操作
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
