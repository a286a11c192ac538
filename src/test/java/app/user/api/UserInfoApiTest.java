/*
 * Runs UserInfoApi against the test server, with the tester account logged in before each test:
 * gift codes, the coupon count, gold records, the extend list, a nickname and an avatar. Gold
 * records also post a page state on LiveBus under CURRENCY_RECORD, keyed by the record type, so
 * the tests subscribe to that key before calling. The states checked are "4" after records arrive,
 * "2" after a failed request and "1" first when there is no network.
 */
package app.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.CurrencyListVo;
import com.sy277.app.testing.ServerTest;
import com.sy277.app1.model.exchange.ExchangeListVo;
import com.sy277.app1.model.exchange.ExchangeVo;
import com.sy277.app1.model.me.CouponNumVo;
import com.sy277.app1.model.me.ExtendsVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import e3.EventKeys;

@RunWith(RobolectricTestRunner.class)
public class UserInfoApiTest extends ServerTest {
    /**
     * JUnit makes a new test object for each test, so each test gets its own api.
     */
    private final UserInfoApi api = new UserInfoApi();

    @Before
    public void logIn() {
        login("tester", "test1234");
    }

    @Test
    public void giftCodeIsUsedOnceAndRecorded() {
        ExchangeVo first = call(cb -> api.exchangeGiftCode("WELCOME277", cb));
        assertTrue(first.isStateOK());
        assertEquals("Welcome pack: 10 gold", first.getData().getName());

        // A second use of the same code is refused with its own message, which differs from the
        // one for an unknown code.
        ExchangeVo again = call(cb -> api.exchangeGiftCode("WELCOME277", cb));
        assertEquals("This gift code has been used", again.getMsg());
        ExchangeVo unknown = call(cb -> api.exchangeGiftCode("NOPE", cb));
        assertEquals("This gift code does not exist", unknown.getMsg());

        // Only the successful exchange shows in the records; the two refusals add none.
        ExchangeListVo records = call(api::getGiftCodeRecords);
        assertEquals(1, records.getData().size());
        assertEquals("WELCOME277", records.getData().get(0).getCode_v());
    }

    @Test
    public void unusedCouponCount() {
        CouponNumVo vo = call(api::getCouponRecords);
        assertEquals(2, vo.getData().getCount());
    }

    /**
     * observeForever needs no lifecycle owner. Each state posted for this type is appended to the
     * returned list, which the caller reads after the request.
     */
    private List<String> pageStates(int type) {
        List<String> states = new ArrayList<>();
        LiveBus.getDefault().subscribe(EventKeys.CURRENCY_RECORD, String.valueOf(type), String.class).observeForever(states::add);
        return states;
    }

    @Test
    public void goldRecordsOfATypeThenPageState4() {
        // The observer is attached before the call, so the list is ready for what the request
        // posts.
        List<String> states = pageStates(1);
        CurrencyListVo vo = call(cb -> api.getGoldRecords(1, cb));
        assertEquals(2, vo.getData().size());
        assertEquals(50, vo.getData().get(0).getAmount());
        assertEquals(1704240000L, vo.getData().get(0).getAdd_time());
        // The state is delivered through the main thread after the records come back, so the test
        // waits for it and then checks that exactly one "4" came.
        waitFor(() -> !states.isEmpty());
        assertEquals(Arrays.asList("4"), states);
    }

    @Test
    public void goldRecordsPageState2OnFailureAnd1WithoutNetwork() {
        // Every posted state reaches the observer, not only the last one of a main-loop turn.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(Runnable r) { r.run(); }
            public void postToMainThread(Runnable r) { r.run(); }
            public boolean isMainThread() { return true; }
        });
        String url = System.getProperty("api.base.url");
        // Nothing normally listens on port 1 of localhost, so the request fails while the device
        // still counts as online, which gives the failure state.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        try {
            List<String> failed = pageStates(2);
            call(cb -> api.getGoldRecords(2, cb));
            // A failed request posts exactly one state, "2".
            assertEquals(Arrays.asList("2"), failed);

            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, "1" must be the first state; only the first is checked.
            shadowOf(cm).setActiveNetworkInfo(null);
            List<String> offline = pageStates(3);
            call(cb -> api.getGoldRecords(3, cb));
            assertEquals("1", offline.get(0));
        } finally {
            System.setProperty("api.base.url", url);
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    @Test
    public void extendList() {
        ExtendsVo vo = call(api::getExtendList);
        assertEquals("Customer service", vo.getData().get(0).getTitle());
        // The extend list request goes out with e_id 43.
        assertEquals("43", server.lastData("get_extend_list").get("e_id").getAsString());
    }

    @Test
    public void nicknameApplication() {
        // A name already in use is refused with a message. An accepted one is stored in the user's
        // nick_apply field on the server.
        BaseVo taken = call(cb -> api.applyNickname("Newbie", cb));
        assertEquals("This nickname is taken", taken.getMsg());
        BaseVo vo = call(cb -> api.applyNickname("Sky Walker", cb));
        assertTrue(vo.isStateOK());
        assertEquals("Sky Walker", server.find("users", "username", "tester").get("nick_apply").getAsString());
    }

    @Test
    public void avatarGoesAsMultipartPart() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        // Eight raw bytes are written, and the server reports the size of the part it got, so 8
        // shows the whole file went up as the multipart part.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff});
        BaseVo vo = call(cb -> api.uploadUserIcon(image, cb));
        assertTrue(vo.isStateOK());
        assertEquals(8, server.find("users", "username", "tester").get("icon_apply_bytes").getAsInt());
    }
}
