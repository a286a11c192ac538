/*
 * Drives the JavaScript bridge that BrowserFragment adds to its WebView under the name "sdkcall"
 * by calling its methods directly, as a page would. Each test checks the javascript: URLs the
 * bridge loads back into the page, the toasts, the H5PayMessage events posted on EventBus and
 * whether the activity finishes. open() must run first in each test: it stores the page URL,
 * builds the holder activity, registers the test as an event subscriber and returns the bridge.
 * unregister() removes that registration after every test. lastJs() idles the main looper so that
 * calls the bridge posts to the main thread reach the WebView before the last loaded URL is read.
 */
package com.sy277.app.core.view.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.sy277.app.R;
import com.sy277.app.core.data.model.h5pay.H5PayMessage;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.testing.ServerTest;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import w4.UserManager;

/** The web page bridge of the in-app browser screen (BrowserFragment), as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class NewJavaScriptInterfaceTest extends ServerTest {
    private FragmentHolderActivity activity;
    private WebView web;
    /**
     * Holds the last payment event received; it stays null until one is posted, which is how a
     * refused order is shown to post nothing.
     */
    private H5PayMessage paid;

    /**
     * EventBus calls this only while the test is registered, which open() does after the page has
     * loaded.
     */
    @Subscribe
    public void onPaid(H5PayMessage message) {
        paid = message;
    }

    /**
     * EventBus.getDefault() is one process-wide bus, so unregistering here keeps this instance
     * from receiving events posted by later tests.
     */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private NewJavaScriptInterface open() {
        Application app = ApplicationProvider.getApplicationContext();
        // BrowserFragment takes the page to load from this MMKV key, as the assertion on the last
        // loaded URL below confirms.
        MMKV.defaultMMKV().encode("BROWSER_URL", "https://example.com/pay");
        FragmentHolderActivity.startFragmentInActivity(app, new BrowserFragment());
        // Under Robolectric the start only records an intent, so the activity is built from that
        // intent to carry the same extras.
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.webView);
        assertEquals("https://example.com/pay", shadowOf(web).getLastLoadedUrl());
        EventBus.getDefault().register(this);
        // The bridge is fetched by the name it was added under, so these calls exercise the same
        // object the page would reach.
        return (NewJavaScriptInterface) shadowOf(web).getJavascriptInterface("sdkcall");
    }

    private String lastJs() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void pageGetsTheUserAndPaysUnpaid() {
        login("tester", "test1234");
        NewJavaScriptInterface js = open();
        // A logged-in user is answered as "uid#token", here the tester's uid 1001 followed by the
        // session token.
        js.getUserIdToken();
        assertEquals("javascript:getUser(\"1001#" + UserManager.getInstance().getUserInfo().getToken() + "\")", lastJs());
        // An order in state "ok" starts an Alipay payment, which ends cancelled in this
        // environment: the page gets status 3 with type 1, a toast appears and the event carries
        // the same type.
        js.aliPay("{\"state\":\"ok\",\"data\":{\"out_trade_no\":\"A1\",\"version\":\"v2\",\"pay_str\":\"x\"}}");
        assertEquals("javascript:backtogame('{\"status\":3,\"msg\":\"" + activity.getString(R.string.zhifubaozhifuquxiao) + "\",\"type\":1}')", lastJs());
        assertEquals(activity.getString(R.string.zhifuquxiao), ShadowToast.getTextOfLatestToast());
        assertEquals(1, paid.getType());
        // A WeChat order ends the same way but with the message "CANCEL" and type 3, matching the
        // event's type.
        js.wxPay("{\"state\":\"ok\",\"data\":{\"out_trade_no\":\"W1\"}}");
        assertEquals("javascript:backtogame('{\"status\":3,\"msg\":\"CANCEL\",\"type\":3}')", lastJs());
        assertEquals(3, paid.getType());
    }

    @Test
    public void pageJumpsSharesAndCloses() {
        NewJavaScriptInterface js = open();
        // page_type "url" opens a new BrowserActivity with param.target_url passed as its "url"
        // extra.
        js.JumpAppAction("{\"page_type\":\"url\",\"param\":{\"target_url\":\"https://example.com/a\"}}");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.com/a", browser.getStringExtra("url"));
        // Title and text are joined with "。" into the text of a send intent, which arrives wrapped
        // inside a chooser intent's EXTRA_INTENT.
        js.systemShare("Game", "Fun");
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Game。Fun", send.getStringExtra(Intent.EXTRA_TEXT));
        // State "1" counts as a successful top-up: the success toast is shown and the activity
        // finishes, once the main looper has run.
        js.payCallBack("{\"state\":\"1\",\"msg\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.chuzhichenggong), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rulesAndErrorPaths() {
        NewJavaScriptInterface js = open();
        js.getUserIdToken();
        // With nobody logged in the page is told "no_login" and the token getter returns an empty
        // string.
        assertEquals("javascript:getUser(\"no_login\")", lastJs());
        assertEquals("", js.getUserToken());
        // A refused order starts no payment; a malformed one is answered as failed.
        js.aliPay("{\"state\":\"fail\",\"msg\":\"no\"}");
        // The last loaded URL is still the earlier getUser call, so the refused order loaded no
        // script.
        assertEquals("javascript:getUser(\"no_login\")", lastJs());
        assertNull(paid);
        js.wxPay("not json");
        // Input that cannot be parsed is answered with status 2, a failure toast and a failed
        // payment event.
        assertTrue(lastJs().startsWith("javascript:backtogame('{\"status\":2,"));
        assertEquals(activity.getString(R.string.zhifushibai), ShadowToast.getTextOfLatestToast());
        assertFalse(paid.isSuccess());
        // Any state but "1" is a failed top-up; malformed JSON is ignored.
        js.payCallBack("oops");
        // A callback that cannot be parsed leaves the activity open, while any parsed state other
        // than "1" finishes it.
        assertFalse(activity.isFinishing());
        js.payCallBack("{\"state\":\"2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.chuzhishibai), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
