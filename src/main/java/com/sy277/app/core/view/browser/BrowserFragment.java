/*
 * Shows a web page inside the app. initView wires the back button, JavaScript, DOM storage, a
 * progress bar and the page title. It then registers a NewJavaScriptInterface under the name that
 * object reports and loads the url stored under "BROWSER_URL". The interface is kept in jsi so
 * that a WeChat pay result arriving on the event bus can be handed back to the page.
 */
package com.sy277.app.core.view.browser;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.pay.BaseWxPayReceiver;
import com.sy277.app.databinding.FragmentBrowserBinding;
import com.tencent.mmkv.MMKV;

import event.EventMessage;
import event.WxPayResult;

/**
 * A web page inside the app's screens: the url is the one last stored under MMKV "BROWSER_URL".
 */
public class BrowserFragment extends BaseFragment {
    private NewJavaScriptInterface jsi;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_browser;
    }

    @Override
    public int getContentResId() {
        return R.id.webView;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        FragmentBrowserBinding vb = FragmentBrowserBinding.bind(getRootView());
        vb.icActionbarBack.setOnClickListener(v -> pop());
        vb.tvClosePage.setVisibility(View.GONE);
        vb.webView.getSettings().setJavaScriptEnabled(true);
        vb.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        vb.webView.setWebViewClient(new WebViewClient());
        vb.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible while progress is below 100 and hides once the page
                // reports it is complete.
                vb.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                vb.icActionbarTitle.setText(title);
            }
        });
        jsi = new NewJavaScriptInterface(this, _mActivity, vb.webView);
        vb.webView.addJavascriptInterface(jsi, jsi.getInterface());
        vb.webView.loadUrl(MMKV.defaultMMKV().decodeString("BROWSER_URL", ""));
    }

    /** A WeChat payment asked for by the page has ended: the page is told. */
    @Override
    public void onEvent(EventMessage event) {
        // jsi is only set in initView, so an event that arrives earlier is dropped.
        if (event.getEventCode() == BaseWxPayReceiver.WX_PAY_EVENT_CODE && jsi != null) {
            jsi.onWechatPayBack((WxPayResult) event.getData());
        }
    }
}
