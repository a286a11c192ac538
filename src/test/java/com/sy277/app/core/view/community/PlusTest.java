/*
 * Reaches the PLUS pages through the PLUS link on the points mall's first PLUS row and checks the
 * free trial, buying with each payment method, the certification step, and the WeChat plugin
 * dialog. In these tests the free-trial page opens when the user has not used the trial, and the
 * purchase page opens when the user's plus_trial is true, so purchase tests set it before opening.
 * Orders created by a purchase are read back from the fake server's order list, and openPlus()
 * keeps the started holder activity in page.
 */
package com.sy277.app.core.view.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app1.core.view.dlg.WechatPayDialogHelper;
import com.sy277.app1.core.view.plus.PlusFreeFragment;
import com.sy277.app1.core.view.plus.PlusPurchaseFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import deviceutil.DensityUtils;
import kotlin.Unit;
import w4.UserManager;

/** The PLUS pages, from the PLUS link of the points mall's PLUS rows: free trial and purchase. */
@RunWith(RobolectricTestRunner.class)
public class PlusTest extends MallFlowTest {
    /**
     * The holder activity of the PLUS page opened by openPlus(), checked for finishing.
     */
    private FragmentHolderActivity page;

    /** Taps the PLUS link in the mall and opens the page it starts. */
    private View openPlus(Class<?> expected) {
        // Six items: the two PLUS rows and the other mall items.
        RecyclerView rv = open(R.id.trJiFen, CommunityIntegralMallFragment.class, 6);
        row(rv, 1).findViewById(R.id.tv_plus_entry).performClick();
        // The page starts only after the link's request returns, so the test waits for a started
        // activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // started() checks that the recorded intent names the expected fragment before building
        // the activity.
        page = started(activity, expected);
        return page.getWindow().getDecorView();
    }

    /**
     * The order the last purchase created is the last entry in the server's order list.
     */
    private static JsonObject lastOrder() {
        return server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void freeTrialShowsTheBenefitsAndStartsTheMembership() {
        login("tester", "test1234");
        View plus = openPlus(PlusFreeFragment.class);
        // The second benefit opens a dialog showing its description.
        plus.findViewById(R.id.tvPlus2).performClick();
        assertEquals(activity.getString(R.string.plus2_info), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        plus.findViewById(R.id.tvFree).performClick();
        // The done dialog appears only after the server grants the trial, so the test waits until
        // its title view exists.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("PLUS会员试用已开通", text(done.getWindow().getDecorView(), R.id.tvTitle));
        // Expiry more than 2 days ahead shows that the trial time was granted on the server.
        assertTrue(user("tester").get("vip_expire").getAsLong() > System.currentTimeMillis() / 1000 + 2 * 86400);
        done.findViewById(R.id.tvClose).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFreeTrialIsOncePerUserAndNeedsALogin() {
        // Logged out, taking the trial opens the login screen from the PLUS page.
        View plus = openPlus(PlusFreeFragment.class);
        plus.findViewById(R.id.tvFree).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        login("tester", "test1234");
        // Marking the trial as used makes the server refuse a second one, and the refusal is shown
        // as a toast.
        user("tester").addProperty("plus_trial", true);
        plus.findViewById(R.id.tvFree).performClick();
        waitToast("You have already used the free trial");
    }

    @Test
    public void paidByAlipayTheOrderStaysUnpaidWhenThePaymentIsCancelled() {
        login("tester", "test1234");
        user("tester").addProperty("plus_trial", true);
        View plus = openPlus(PlusPurchaseFragment.class);
        assertEquals("PLUS会员 (30天)", text(plus, R.id.tvName));
        RecyclerView rv = list(plus);
        // Six payment methods are listed.
        assertEquals(6, rv.getAdapter().getItemCount());
        plus.findViewById(R.id.tvBuy).performClick();
        // Buying before choosing a method only shows a prompt.
        waitToast("请先选择支付方式");
        // Choosing a method shows its price, e.g. "- 30 CNY" for Alipay, and hides the price of
        // the others.
        row(rv, 0).performClick();
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tvPrice).getVisibility());
        assertEquals("- 30 CNY", text(row(rv, 0), R.id.tvPrice));
        assertEquals(View.INVISIBLE, row(rv, 1).findViewById(R.id.tvPrice).getVisibility());
        plus.findViewById(R.id.tvBuy).performClick();
        // Alipay ends cancelled here, so the order created with pay_type 2 stays unpaid and the
        // page closes.
        waitToast("支付取消");
        assertEquals("unpaid", lastOrder().get("status").getAsString());
        assertEquals(2, lastOrder().get("pay_type").getAsInt());
        assertTrue(page.isFinishing());
    }

    @Test
    public void wechatIsCancelledAndCardPaymentsAskForACurrencyThenOpenThePayPage() {
        login("tester", "test1234");
        user("tester").addProperty("plus_trial", true);
        View plus = openPlus(PlusPurchaseFragment.class);
        RecyclerView rv = list(plus);
        // WeChat creates an order with pay_type 3, which also ends cancelled.
        row(rv, 1).performClick();
        plus.findViewById(R.id.tvBuy).performClick();
        waitToast("支付取消");
        assertEquals(3, lastOrder().get("pay_type").getAsInt());
        assertEquals("- 137 TWD", text(row(rv, 2), R.id.tvPrice));

        // The card row first asks for a currency; choosing USD sets its price to "- 5 USD".
        row(rv, 4).performClick();
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "USD"));
        assertEquals("- 5 USD", text(row(rv, 4), R.id.tvPrice));
        // Buying by card opens the pay page in BrowserFragment, with the order's currency, amount
        // and trade number stored on the server and its URL stored in MMKV.
        plus.findViewById(R.id.tvBuy).performClick();
        waitFor(() -> shown(page, BrowserFragment.class) != null);
        assertEquals("USD", lastOrder().get("currency").getAsString());
        assertEquals(5, lastOrder().get("amount").getAsInt());
        assertTrue(MMKV.defaultMMKV().decodeString("BROWSER_URL", "").contains(lastOrder().get("out_trade_no").getAsString()));
    }

    @Test
    public void buyingNeedsCertificationWhichTheFormGives() {
        login("tester", "test1234");
        user("tester").addProperty("plus_trial", true);
        // An empty idcard makes buying open the certification form instead of paying.
        user("tester").addProperty("idcard", "");
        View plus = openPlus(PlusPurchaseFragment.class);
        row(list(plus), 0).performClick();
        plus.findViewById(R.id.tvBuy).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        FragmentHolderActivity cert = started(page, CertificationFragment.class);
        assertEquals(activity.getString(R.string.string_certification_tip_2), text(cert.getWindow().getDecorView(), R.id.tv2));
        ((android.widget.EditText) cert.findViewById(R.id.etUsername)).setText("Wang Fang");
        ((android.widget.EditText) cert.findViewById(R.id.etIDCard)).setText("110101199001011234");
        // Submitting saves the id card number both on the server and in the cached user, then
        // closes the form.
        cert.findViewById(R.id.btnCommit).performClick();
        waitToast("已实名认证");
        assertEquals("110101199001011234", user("tester").get("idcard").getAsString());
        assertEquals("110101199001011234", UserManager.getInstance().getUserInfo().getIdcard());
        assertTrue(cert.isFinishing());
    }

    @Test
    public void wechatPluginDialogConfirmsThenCloses() {
        // The helper is shown directly on a main activity, without the mall.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] confirmed = {false};
        // The Kotlin callback must return Unit; it records that the confirm button ran it.
        new WechatPayDialogHelper().showDialog(main, () -> {
            confirmed[0] = true;
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, is 288 dp wide and wraps its content in height.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(DensityUtils.dp2px(main, 288f), dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, dialog.getWindow().getAttributes().height);
        // Confirming runs the callback and closes the dialog.
        dialog.findViewById(R.id.tvSure).performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }
}
