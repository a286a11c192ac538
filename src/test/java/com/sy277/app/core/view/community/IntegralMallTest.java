/*
 * Opens the points mall from the me page and checks it against the fake server's state: the item
 * list, the balance, the header links, the exchange dialogs and what each exchange changes on the
 * server. Rows are addressed from 1 because position 0 is the header, so the two PLUS rows are 1
 * and 2 and the coupons follow. The list loads asynchronously, so open() waits for the adapter's
 * item count before any row is read. Effects of an exchange are read back from server.state, the
 * server's lists and the cached user in UserManager.
 */
package com.sy277.app.core.view.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.browser.JavaScriptInterface;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.integral.IntegralDetailFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import w4.UserManager;

/** The points mall, from the me page's row: list, balance, links, exchanges and their rules. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallTest extends MallFlowTest {
    /**
     * The mall screen opened by the current test, set by open().
     */
    private CommunityIntegralMallFragment mall;
    private RecyclerView rv;

    /** Opens the mall and waits for its rows (under the header): 2 PLUS rows, then the coupons. */
    private void open(int rows) {
        // The mall is reached through its row on the me page, as a user would reach it.
        mall = openFromMe(R.id.trJiFen, CommunityIntegralMallFragment.class);
        rv = list(mall.requireView());
        // The items arrive from the fake server after the screen is shown, so the count is polled.
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
    }

    /**
     * Tapping an item shows its exchange dialog, which is returned as the latest dialog shown.
     */
    private Dialog tapRow(int position) {
        row(rv, position).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads an item straight from the server's state, so stock changes made by an exchange are
     * visible.
     */
    private JsonObject mallItem(String list, int index) {
        return server.state.getAsJsonObject("integral_mall").getAsJsonArray(list).get(index).getAsJsonObject();
    }

    @Test
    public void mallListsPlusDaysThenCouponsUnderTheBalance() {
        login("tester", "test1234");
        open(6);
        // The tester starts with 120 points on the fake server.
        assertEquals("我的积分：120", text(mall.requireView(), R.id.tvMyIntegral));
        assertEquals("7天PLUS会员", text(row(rv, 1), R.id.tv_good_title));
        assertEquals("30天PLUS会员", text(row(rv, 2), R.id.tv_good_title));
        assertEquals("5 off 30", text(row(rv, 3), R.id.tv_good_title));
        assertEquals("50积分", text(row(rv, 3), R.id.tv_good_integral));
        // This coupon is tied to a game, so its row shows the target-game frame.
        assertEquals(View.VISIBLE, row(rv, 4).findViewById(R.id.fl_coupon_target_game).getVisibility());
    }

    @Test
    public void tappingTheBalanceReadsItAgain() {
        login("tester", "test1234");
        open(6);
        // The balance is changed only on the server, so the new value can only appear if the tap
        // fetches it again.
        user("tester").addProperty("integral", 300);
        mall.requireView().findViewById(R.id.tvMyIntegral).performClick();
        waitFor(() -> "我的积分：300".equals(text(mall.requireView(), R.id.tvMyIntegral)));
    }

    @Test
    public void headerOpensPointsRecordsAndMyCoupons() {
        login("tester", "test1234");
        open(6);
        mall.requireView().findViewById(R.id.tv_integral_detail).performClick();
        RecyclerView records = list(shown(activity, IntegralDetailFragment.class).requireView());
        // The tester has two point records on the server.
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("Daily sign-in", text(row(records, 0), R.id.tv_remark));
        assertEquals("+100积分", text(row(records, 1), R.id.tv_integral_count));

        mall.requireView().findViewById(R.id.tv_user_mine_coupon).performClick();
        RecyclerView coupons = list(shown(activity, MyCouponsListFragment.class).requireView());
        waitFor(() -> coupons.getAdapter().getItemCount() == 3);
    }

    @Test
    public void questionIconOpensTheRulesPageWhoseBridgeHasNoTokenLoggedOut() {
        // Logged out, the question icon opens the rules page in BrowserActivity, and that page's
        // bridge returns an empty token.
        open(6);
        mall.requireView().findViewById(R.id.iv_search).performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://app.example/index.php/gf/integral", next.getStringExtra("url"));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        WebView web = browser.findViewById(R.id.webView);
        assertEquals("", ((JavaScriptInterface) shadowOf(web).getJavascriptInterface("sdkcall")).getUserToken());
    }

    @Test
    public void exchangingACouponSpendsPointsAndTakesOneFromStock() {
        login("tester", "test1234");
        open(6);
        // Row 3 is the "5 off 30" coupon at 50 points, limited to two exchanges per user.
        Dialog dialog = tapRow(3);
        assertEquals("需消耗50积分", text(dialog.getWindow().getDecorView(), R.id.tv_good_integral));
        assertEquals("限领2次", text(dialog.getWindow().getDecorView(), R.id.tv_coupon_time));
        assertEquals("63", text(dialog.getWindow().getDecorView(), R.id.tv_coupon_inventory));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        waitToast("兑换成功");
        // One exchange leaves 120 − 50 = 70 points on the server.
        assertEquals(70, integral("tester"));
        // The item's get_count and a new coupon in the user's coupon list record the exchange on
        // the server.
        assertEquals(38, mallItem("coupon_list", 0).get("get_count").getAsInt());
        assertEquals("5 off 30", server.list("coupons").get(4).getAsJsonObject().get("coupon_name").getAsString());
        // Both the balance on screen and the cached user must show the new 70.
        waitFor(() -> "我的积分：70".equals(text(mall.requireView(), R.id.tvMyIntegral))
                && UserManager.getInstance().getUserInfo().getIntegral() == 70);
    }

    @Test
    public void couponRangeLinksToTheGamesItDoesNotCover() {
        open(6);
        Dialog dialog = tapRow(3);
        TextView range = dialog.findViewById(R.id.tv_coupon_fit_for_games);
        // The clickable part of the range text opens a dialog with the restricted-games tip.
        assertEquals("All games（限制游戏除外）", range.getText().toString());
        Spanned spanned = (Spanned) range.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(range);
        Dialog games = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.string_un_limit_game_tips), text(games.getWindow().getDecorView(), R.id.tv_txt));
        games.findViewById(R.id.iv_close).performClick();
        assertFalse(games.isShowing());
    }

    @Test
    public void exchangingPlusDaysForPoints() {
        login("tester", "test1234");
        open(6);
        // The 7-day PLUS item has no stock limit, shown as "不限".
        Dialog dialog = tapRow(1);
        assertEquals("7天PLUS会员", text(dialog.getWindow().getDecorView(), R.id.tv_good_title));
        assertEquals("不限", text(dialog.getWindow().getDecorView(), R.id.tv_coupon_inventory));
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitToast("兑换成功");
        // It costs 100 points, leaving 120 − 100 = 20.
        assertEquals(20, integral("tester"));
        // The new expiry must lie more than 6 days ahead, which leaves slack for a grant of 7
        // days.
        assertTrue(user("tester").get("vip_expire").getAsLong() > System.currentTimeMillis() / 1000 + 6 * 86400);
    }

    @Test
    public void itemsOverTheBalanceCannotBeConfirmed() {
        login("tester", "test1234");
        open(6);
        // The 30-day item costs more than 120 points, so the not-enough panel shows and confirming
        // is disabled.
        Dialog dialog = tapRow(2);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_not_enough_points).getVisibility());
        assertFalse(dialog.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals("0", text(dialog.getWindow().getDecorView(), R.id.tv_coupon_inventory));
    }

    @Test
    public void serverRefusalsAreShownAndTheLuckyDrawOnlyCloses() {
        login("tester", "test1234");
        // With 1000 points the balance cannot stop an exchange, so only the per-user limit of two
        // can refuse the third.
        user("tester").addProperty("integral", 1000);
        open(6);
        // Each tap waits for its own toast, so the third toast is the server's refusal; two
        // exchanges of 50 leave 1000 − 100 = 900.
        for (int i = 1; i <= 3; i++) {
            int toasts = i;
            tapRow(3).findViewById(R.id.btn_confirm).performClick();
            waitFor(() -> ShadowToast.shownToastCount() == toasts);
        }
        assertEquals("You have reached the limit for this item", ShadowToast.getTextOfLatestToast());
        assertEquals(900, integral("tester"));

        // Row 6 is the lucky draw: its dialog hides the coupon frame and shows a tip instead.
        Dialog draw = tapRow(6);
        assertEquals(View.GONE, draw.findViewById(R.id.fl_coupon).getVisibility());
        assertEquals(View.VISIBLE, draw.findViewById(R.id.tv_tips_1).getVisibility());
        int exchanges = server.list("integral_records").size();
        draw.findViewById(R.id.btn_confirm).performClick();
        assertFalse(draw.isShowing());
        // Idling lets any request the tap might send complete before the exchange records are
        // counted again.
        idle();
        assertEquals(exchanges, server.list("integral_records").size());
    }

    @Test
    public void withoutCouponsTheListEndsWithThePlusDays() {
        // With the coupon list removed only the two PLUS items remain.
        server.state.getAsJsonObject("integral_mall").remove("coupon_list");
        open(2);
        assertEquals("30天PLUS会员", text(row(rv, 2), R.id.tv_good_title));
    }

    @Test
    public void loggedOutTheBalanceIsZeroAndItsLinksAskForLogin() {
        // Logged out, the balance reads 0, and the records link opens the login screen instead of
        // the records screen.
        open(6);
        assertEquals("我的积分：0", text(mall.requireView(), R.id.tvMyIntegral));
        mall.requireView().findViewById(R.id.tv_integral_detail).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shown(activity, IntegralDetailFragment.class));
    }
}
