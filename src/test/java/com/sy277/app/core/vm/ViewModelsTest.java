/*
 * Each test builds one view model, calls its requests the way a screen would, and checks the
 * response data or message; some tests also read the server's records or MMKV. Requests go through
 * ServerTest's call with a Recorder callback, and the @Before login makes every request come from
 * the user tester. The res, get and list helpers cast getData to a map or list. Numbers in those
 * maps are compared as doubles, since Gson reads untyped JSON numbers as Double.
 */
package com.sy277.app.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.vm.rebate.RebateViewModel;
import com.sy277.app.core.vm.recycle.RecycleViewModel;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.core.vm.splash.SplashViewModel;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.core.vm.transfer.TransferViewModel;
import com.sy277.app.core.vm.tryplay.TryGameViewModel;
import com.sy277.app.network.demo.NetworkViewModel;
import com.sy277.app.testing.Recorder;
import com.sy277.app.testing.ServerTest;
import com.sy277.app1.model.rebate.RebateGameListVo;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import z4.NetworkRepository;

/** Each view model through its own calls, as a screen would make them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest extends ServerTest {

    @Before
    public void logIn() {
        login("tester", "test1234");
    }

    private static <T extends ViewModel> T vm(Class<T> type) {
        // create makes a new instance on each call, with no ViewModelStore, so no test or request
        // shares a view model.
        return new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication()).create(type);
    }

    private static BaseResponseVo res(Consumer<Recorder<BaseResponseVo>> request) {
        // Only fixes call's type to the raw BaseResponseVo, so lambdas need no type.
        return call(request);
    }

    private static Object get(BaseResponseVo vo, String key) {
        // Throws ClassCastException when the data is not a map.
        return ((Map<?, ?>) vo.getData()).get(key);
    }

    private static List<?> list(BaseResponseVo vo) {
        return (List<?>) vo.getData();
    }

    @Test
    public void networkDemoPostsTheFetchedBody() {
        String url = server.baseUrl() + "api/app_config";
        // The subscription is made before the request, keyed by RESULT and the url, so the posted
        // body is caught.
        LiveData<String> result = LiveBus.getDefault().subscribe(NetworkRepository.RESULT, url, String.class);
        vm(NetworkViewModel.class).requestData(url);
        waitFor(() -> result.getValue() != null);
        // The value is the raw response body as text.
        assertTrue(result.getValue().contains("\"splash_ad_id\":\"ad-summer\""));
    }

    @Test
    public void rebateApplyCancelClaimAndRecords() {
        RebateViewModel vm = vm(RebateViewModel.class);
        RebateGameListVo games = call(cb -> vm.loadRebateGameList(1, cb));
        assertEquals("Dragon Realm", games.getData().get(0).getGamename());

        TreeMap<String, String> form = new TreeMap<>();
        form.put("gameid", "101");
        form.put("amount", "50");
        // An amount of 50 is refused with the minimum in the message; the same form with 300 is
        // accepted and answers a rebate of 30.0.
        assertEquals("The top-up must be at least 100", res(cb -> vm.submitRebateForm(form, cb)).getMsg());
        form.put("amount", "300");
        BaseResponseVo applied = res(cb -> vm.submitRebateForm(form, cb));
        assertEquals(30.0, get(applied, "rebate"));
        // A second application for game 101 is refused while the first waits for review.
        assertEquals("A rebate for this game is waiting for review", res(cb -> vm.applyForRebate("101", cb)).getMsg());

        // rebate_id arrives as a Double and is sent back as an integer string.
        String id = String.valueOf(((Double) get(applied, "rebate_id")).intValue());
        assertEquals(4.0, get(res(cb -> vm.updateRebateStatus(id, "4", cb)), "status"));

        // Game 103 can be claimed once; the second claim finds no approved rebate.
        assertEquals(3.0, get(res(cb -> vm.claimRebate("103", cb)), "status"));
        assertEquals("No approved rebate for this game", res(cb -> vm.claimRebate("103", cb)).getMsg());
        assertEquals(1, list(res(cb -> vm.queryRebateRecords(1001, 1, 3, cb))).size());
    }

    @Test
    public void recycleOrderOpenedSubmittedCancelled() {
        RecycleViewModel vm = vm(RecycleViewModel.class);
        String id = (String) get(res(cb -> vm.recycleGame(1001, cb)), "order_id");
        // A description of only a space is refused as empty.
        assertEquals("Please describe the account", res(cb -> vm.submitRecycleOrder(id, " ", cb)).getMsg());
        assertEquals("submitted", get(res(cb -> vm.submitRecycleOrder(id, "Dragon Realm, level 50", cb)), "status"));
        // An unknown order id is refused; the real order is cancelled next.
        assertEquals("No such order", res(cb -> vm.cancelRecycleOrder("R1", cb)).getMsg());
        res(cb -> vm.cancelRecycleOrder(id, cb));

        // User 1001 has one order, now cancelled.
        List<?> mine = list(res(cb -> vm.queryRecycleOrders(1001, cb)));
        assertEquals(1, mine.size());
        assertEquals("cancelled", ((Map<?, ?>) mine.get(0)).get("status"));
        // Page 2 with size 10 is empty.
        assertEquals(0, list(res(cb -> vm.loadRecycleOrderPage(10, 2, cb))).size());
        assertEquals(30.0, get(res(cb -> vm.queryRecyclePrice("101", cb)), "price"));
    }

    @Test
    public void serversOfAGameByOpeningState() {
        ServerViewModel vm = vm(ServerViewModel.class);
        assertEquals(3, list(res(cb -> vm.loadServers(101, cb))).size());
        List<?> open = list(res(cb -> vm.searchServers(101, "1", 10, 1, cb)));
        // State "1" gives two servers, in name order S1 then S2.
        assertEquals(Arrays.asList("S1 Dawn", "S2 Dusk"), Arrays.asList(((Map<?, ?>) open.get(0)).get("servername"), ((Map<?, ?>) open.get(1)).get("servername")));
        assertEquals(1, list(res(cb -> vm.searchServers(101, "2", 2, 0, cb))).size());
        // With "x" in place of "1" or "2", the server answers "Wrong page" instead of a list.
        assertEquals("Wrong page", res(cb -> vm.searchServers(101, "x", 10, 0, cb)).getMsg());
    }

    @Test
    public void splashConfigAdCacheAndUpdateCheck() {
        SplashViewModel vm = vm(SplashViewModel.class);
        String ad = (String) get(res(vm::fetchAppConfig), "splash_ad_id");
        // saveSplashAd stores the id in MMKV under SPLASH_AD_ID, and clearSplashCache leaves that
        // key empty or absent; both read as "".
        vm.saveSplashAd(ad);
        assertEquals("ad-summer", MMKV.defaultMMKV().decodeString("SPLASH_AD_ID", ""));
        vm.clearSplashCache();
        assertEquals("", MMKV.defaultMMKV().decodeString("SPLASH_AD_ID", ""));

        // 1.2.9 gets the download address, while "1.3" gets no data and counts as the newest
        // version.
        BaseResponseVo<String> older = call(cb -> vm.checkAppUpdate("1.2.9", cb));
        assertEquals("https://example.com/app-1.3.0.apk", older.getData());
        BaseResponseVo<String> newest = call(cb -> vm.checkAppUpdate("1.3", cb));
        assertNull(newest.getData());
        assertEquals("This is the newest version", newest.getMsg());
        // The lambda's parameter type is given so call can infer BaseResponseVo<String> here
        // without an assignment target.
        assertEquals("Wrong version", call((Recorder<BaseResponseVo<String>> cb) -> vm.checkAppUpdate("v2", cb)).getMsg());
    }

    @Test
    public void transactionPutUpCancelledBoughtConfirmed() {
        TransactionViewModel vm = vm(TransactionViewModel.class);
        // A title of only a space is refused.
        assertEquals("Please enter a title", res(cb -> vm.createTransaction(" ", 10, "", cb)).getMsg());
        String id = (String) get(res(cb -> vm.createTransaction("Sword Legend level 40", 50, "Rare sword", cb)), "id");
        // The upper-case query still finds "Sword Legend", so the match ignores case.
        List<?> found = list(res(cb -> vm.queryTransaction("SWORD", cb)));
        assertEquals(1, found.size());
        assertEquals(id, ((Map<?, ?>) found.get(0)).get("id"));
        // cancelTransaction takes no callback, so the test waits on the server record's status
        // instead.
        vm.cancelTransaction(id);
        waitFor(() -> server.find("transactions", "id", id).get("status").getAsString().equals("cancelled"));
        assertEquals(1, list(res(vm::loadTransactionList)).size());

        // The seller cannot buy their own listing; T1 can be paid.
        assertEquals("You cannot buy your own account", res(cb -> vm.payTransaction(id, cb)).getMsg());
        assertEquals("paid", get(res(cb -> vm.payTransaction("T1", cb)), "status"));
        // Confirmation needs the logged-in user's password; once done, T1 cannot be refunded.
        assertEquals("Wrong password", res(cb -> vm.confirmTransaction("T1", "nope", cb)).getMsg());
        assertEquals("done", get(res(cb -> vm.confirmTransaction("T1", "test1234", cb)), "status"));
        assertEquals("This transaction is done", res(cb -> vm.refundTransaction("T1", cb)).getMsg());
        // The newest gold record goes to uid 1002 for 80.
        JsonObject last = server.list("gold_records").get(server.list("gold_records").size() - 1).getAsJsonObject();
        assertEquals(1002, last.get("uid").getAsInt());
        assertEquals(80, last.get("amount").getAsInt());
        assertEquals(1.0, get(res(vm::loadTransactionSummary), "bought"));
    }

    @Test
    public void transferSubmittedCancelledConfirmed() {
        TransferViewModel vm = vm(TransferViewModel.class);
        // The wrong password and an amount of 500 are both refused before any transfer is made.
        assertEquals("Wrong password", res(cb -> vm.submitTransfer("1002", "30", "For you", "nope", "", "", cb)).getMsg());
        assertEquals("Not enough gold", res(cb -> vm.submitTransfer("1002", "500", "", "test1234", "", "", cb)).getMsg());
        res(cb -> vm.submitTransfer("1002", "30", "For you", "test1234", "", "", cb));
        String second = (String) get(res(cb -> vm.submitTransfer("1002", "20", "", "test1234", "", "", cb)), "order_id");
        // Cancelling the second transfer gives pay_status 3.0.
        assertEquals(3.0, get(res(cb -> vm.cancelTransfer(second, cb)), "pay_status"));
        // Confirming is done by amount, not order id. The one open transfer of 30 is confirmed
        // with pay_status 2.0, and a second confirm of 30 finds none left.
        assertEquals(2.0, get(res(cb -> vm.confirmTransfer("30", cb)), "pay_status"));
        assertEquals("No unconfirmed transfer of this amount", res(cb -> vm.confirmTransfer("30", cb)).getMsg());

        assertEquals(1, list(res(cb -> vm.queryTransferStatus(2, 1, cb))).size());
        // Both transfers are listed, the cancelled one included.
        assertEquals(2, list(res(cb -> vm.loadTransferRecords(1, 10, cb))).size());
        // Switching to another user shows the two transfers from uid 1001 in that user's detail.
        login("newbie", "newbie88");
        assertEquals(2, list(res(cb -> vm.loadTransferDetail(1001, cb))).size());
    }

    @Test
    public void tryPlaySignUpReportAndWithdraw() {
        TryGameViewModel vm = vm(TryGameViewModel.class);
        List<?> categories = list(res(vm::loadTryGameCategories));
        assertEquals(2.0, ((Map<?, ?>) categories.get(0)).get("count"));
        assertEquals("Beat the first boss", get(res(cb -> vm.loadTryGame(2, cb)), "title"));
        assertEquals(1, list(res(cb -> vm.loadTryGameList(2, 2, cb))).size());

        // The list with unknown task 9 is refused as a whole. The next request succeeds with task
        // 1 in it, so the refused one signed up nothing.
        assertEquals("No such task: 9", res(cb -> vm.applyTryGames(1001, Arrays.asList(1, 9), cb)).getMsg());
        assertEquals(2, list(res(cb -> vm.applyTryGames(1001, Arrays.asList(1, 2), cb))).size());
        // Signing up for task 1 again is refused by its title.
        assertEquals("Already signed up for Reach level 30 in 7 days", res(cb -> vm.applyTryGames(1001, Arrays.asList(1), cb)).getMsg());

        int integral = server.find("users", "uid", "1001").get("integral").getAsInt();
        // Reporting 1 for game 101 finishes the task and adds 50 integral to user 1001.
        assertEquals("done", get(res(cb -> vm.reportTryGameUsage(101, 1, cb)), "status"));
        assertEquals(integral + 50, server.find("users", "uid", "1001").get("integral").getAsInt());
        // Reporting 0 withdraws, and a game with no sign-up is refused.
        assertEquals("withdrawn", get(res(cb -> vm.reportTryGameUsage(103, 0, cb)), "status"));
        assertEquals("Not signed up for this game", res(cb -> vm.reportTryGameUsage(105, 1, cb)).getMsg());
    }
}
