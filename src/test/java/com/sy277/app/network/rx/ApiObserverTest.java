package com.sy277.app.network.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.sy277.app.R;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.testing.Recorder;
import com.sy277.app.testing.ServerTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.user.api.GoldPayment;
import d3.NoIdCardEvent;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import w4.UserManager;
import y4.ApiException;

@RunWith(RobolectricTestRunner.class)
public class ApiObserverTest extends ServerTest {
    /**
     * Used only to read the expected failure messages from the string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void resetThrottle() {
        // Runs before each test, so every test starts with no redirect recorded and the first
        // expired-session answer is free to open the login screen.
        RedirectThrottle.INSTANCE.setLastRedirectTime(0L);
    }

    @Test
    public void callbackGetsEachStep() {
        login("tester", "test1234");
        Recorder<PayInfoVo> ok = new Recorder<>();
        new GoldPayment().payGold("wechat", "6", ok);
        waitFor(ok::done);
        // The callback must see "before", then "after", then "success", in that order; Recorder
        // adds one entry for each call.
        assertEquals(Arrays.asList("before", "after", "success"), ok.calls);

        String url = System.getProperty("api.base.url");
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        try {
            Recorder<PayInfoVo> refused = new Recorder<>();
            new GoldPayment().payGold("wechat", "6", refused);
            waitFor(refused::done);
            assertEquals(Arrays.asList("before", "after", "failure:" + app.getString(R.string.lianjieshibai)), refused.calls);

            // Removing the active network makes the app see no connection, which should give the
            // "no network" message instead of the refused-connection one.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            Recorder<PayInfoVo> offline = new Recorder<>();
            new GoldPayment().payGold("wechat", "6", offline);
            waitFor(offline::done);
            assertTrue(offline.calls.contains("failure:" + app.getString(R.string.meiyouwangluo)));
        } finally {
            System.setProperty("api.base.url", url);
        }
    }

    @Test
    public void expiredSessionLogsOutAndOpensLoginOnceIn3s() {
        login("tester", "test1234");
        // Changing the stored token on the server makes the token the app holds stale, so the next
        // user request is answered as an expired session.
        server.find("users", "username", "tester").addProperty("token", "issued-elsewhere");
        // A started activity is needed on top, because the login screen is opened from it and it
        // is expected to finish afterwards.
        ActivityController<LoginActivity> top = Robolectric.buildActivity(LoginActivity.class).setup();

        Recorder<PayInfoVo> cb = new Recorder<>();
        new GoldPayment().payGold("alipay", "10", cb);
        // The wait is on "after" rather than done(), because an expired session gives neither a
        // result nor a failure entry.
        waitFor(() -> cb.calls.contains("after"));

        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(top.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(cb.result);
        // Only 600 ms of main-looper time pass, so the second request below still falls inside the
        // 3 s window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(top.get().isFinishing());

        Recorder<PayInfoVo> again = new Recorder<>();
        new GoldPayment().payGold("alipay", "10", again);
        waitFor(() -> again.calls.contains("after"));
        // A second expired answer within the window must not open the login screen again.
        assertNull(shadowOf(top.get()).getNextStartedActivity());
    }

    public static class IdCardListener {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(NoIdCardEvent e) {
            got.add(e.getMsg());
        }
    }

    @Test
    public void noIdcardPostsTheEventAndTheMainScreenOpensTheCertification() {
        login("newbie", "newbie88");
        // The main screen is created first, so it is already listening when the event is posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IdCardListener listener = new IdCardListener();
        EventBus.getDefault().register(listener);
        try {
            Recorder<PayInfoVo> cb = new Recorder<>();
            new GoldPayment().payGold("alipay", "10", cb);
            waitFor(() -> !listener.got.isEmpty());
            assertEquals(Arrays.asList("no_idcard"), listener.got);
            assertNull(cb.result);
            // Runs the main looper so the main screen's reaction to the event starts the
            // certification page.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(CertificationFragment.class.getName(), shadowOf(main).getNextStartedActivity().getStringExtra("fragment"));
        } finally {
            // Unregistered in finally, so the listener does not stay on the default bus for later
            // tests.
            EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void networkExceptionsMapToMessages() {
        Recorder<BaseResponseVo> cb = new Recorder<>();
        // Both abstract callbacks are left empty because only the added Recorder is checked;
        // addListener returns the observer itself, which allows the chained call.
        ApiObserver<BaseResponseVo> observer = new ApiObserver<BaseResponseVo>() {
            @Override
            public void onSuccess(BaseResponseVo result) {
            }

            @Override
            public void onFailure(String msg) {
            }
        }.addListener(cb);
        observer.onError(new UnknownHostException());
        // A 502 with an empty body stands for any HTTP error status.
        observer.onError(new HttpException(Response.error(502, ResponseBody.create(null, ""))));
        observer.onError(new SocketTimeoutException());
        observer.onError(new JsonParseException("x"));
        observer.onError(new JSONException("x"));
        observer.onError(new ConnectException());
        observer.onError(new ApiException("refused"));
        // An exception type with no mapping of its own gets the same message as the HTTP error.
        observer.onError(new IllegalStateException());
        // "after" entries are filtered out, so only the eight failure messages are compared, in
        // the order the errors were fed. ApiException's own message is passed through unchanged.
        assertEquals(Arrays.asList("failure:" + app.getString(R.string.meiyouwangluo),
                "failure:" + app.getString(R.string.wangluocuowu),
                "failure:" + app.getString(R.string.wangluolianjiechaoshi),
                "failure:" + app.getString(R.string.jiexicuowu),
                "failure:" + app.getString(R.string.jiexicuowu),
                "failure:" + app.getString(R.string.lianjieshibai),
                "failure:refused", "failure:" + app.getString(R.string.wangluocuowu)), cb.calls.stream().filter(c -> !c.equals("after")).collect(java.util.stream.Collectors.toList()));
    }
}
