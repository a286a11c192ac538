/*
 * Exercises the customer-service page reached from MainActivity's "me" tab. The contact rows are
 * filled from the test server's "kefu" data, and the tests cover copying to the clipboard, the
 * intents for the QQ group and the phone, a four-second lock on the WeChat button, the VIP row for
 * a user with a VIP level, and agent ratings sent to the server and read back from its evaluations
 * array. Views inside dialogs are found through inDialog. Several tests change server.state before
 * open() so that the page loads the changed data.
 */
package com.sy277.app.core.view.kefu;

import static com.sy277.app.testing.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The customer-service centre, opened from the "me" page's row, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KefuCenterFragmentTest extends ServerTest {
    private MainActivity activity;

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_main_me));
        tap(activity.findViewById(R.id.trKefu));
        // open() counts the page as loaded once tv_kefu_text_4 has text.
        waitFor(() -> text(R.id.tv_kefu_text_4).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String clip() {
        // Reads the first item of the primary clip; it throws if nothing has been copied yet.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The last shown dialog holding this view. */
    private static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and skips dismissed ones. It returns null
        // when no showing dialog holds the view, which the rating test uses to confirm that its
        // dialog closed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        return null;
    }

    private void waitToast(int res) {
        // Compares the latest toast with the resource's text each time the condition is checked.
        waitFor(() -> activity.getString(res).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void contactsShowAndCopy() {
        open();
        assertEquals("800012345（企业号）", text(R.id.tv_kefu_text_1));
        assertEquals("61234567", text(R.id.tv_kefu_text_2));
        assertEquals("4008001234", text(R.id.tv_kefu_text_3));
        tap(activity.findViewById(R.id.btn_kefu_text_1));
        tap(inDialog(R.id.tv_contact));
        assertEquals("800012345", clip());
        assertEquals(activity.getString(R.string.qingzaiqqzhongsousuobinglianxiwomeno), ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.btn_kefu_text_4));
        assertEquals("complaint@example.com", clip());
        // A guest gets no VIP block, and none of the copy actions above started an activity.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_kefu_vip).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void qqGroupAndPhoneOpenTheirApps() {
        open();
        tap(activity.findViewById(R.id.btn_kefu_text_2));
        // The QQ group button starts an intent whose data is a mqqopensdkapi URL.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        tap(activity.findViewById(R.id.btn_kefu_text_3));
        // The phone button asks for confirmation first; tv_submit then starts ACTION_DIAL with a
        // tel: URI for the shown number.
        tap(inDialog(R.id.tv_submit));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void wechatAccountCopiedThenButtonBlockedFor4s() {
        open();
        View button = activity.findViewById(R.id.btn_wechat_official_accounts);
        tap(button);
        assertEquals(activity.getString(R.string.youxizhushou277), clip());
        // The button is disabled at once and enabled again only after 4000 ms of main looper time.
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.niweianzhuangweixin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipLevel2CopiesTheVipQq() {
        login("tester", "test1234");
        open();
        // The VIP row becomes visible only after the user's data arrives, and only for "tester".
        waitFor(() -> activity.findViewById(R.id.ll_kefu_vip).getVisibility() == View.VISIBLE);
        tap(activity.findViewById(R.id.btn_kefu_vip));
        assertEquals("800099999", clip());
    }

    private View agent(int position) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Waits for all three agents, then lays the list out at a fixed size so view holders
        // exist.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject lastRating() {
        // The newest rating is the last element of the server's evaluations array.
        JsonArray all = server.state.getAsJsonObject("kefu").getAsJsonArray("evaluations");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void rateAgentsSatisfiedAndNot() {
        login("tester", "test1234");
        open();
        tap(agent(0));
        // A satisfied rating of the first agent is recorded with kid "11" and type 1.
        tap(inDialog(R.id.ll_grade_satisfaction));
        waitToast(R.string.ganxieninduiwomengongzuodekending);
        assertEquals("11", lastRating().get("kid").getAsString());
        assertEquals(1, lastRating().get("type").getAsInt());

        tap(agent(1));
        tap(inDialog(R.id.ll_grade_not_satisfaction));
        EditText reason = (EditText) inDialog(R.id.et_answer_commit);
        tap(inDialog(R.id.tv_btn_confirm));
        assertEquals(activity.getString(R.string.qingshuruneirong), ShadowToast.getTextOfLatestToast());
        // new char[101] holds 101 '\0' characters, and replacing them gives 101 'a's; this is
        // rejected while 100 would be the limit's edge.
        reason.setText(new String(new char[101]).replace('\0', 'a'));
        tap(inDialog(R.id.tv_btn_confirm));
        assertEquals(activity.getString(R.string.ziyineio100), ShadowToast.getTextOfLatestToast());
        // The padded reason is trimmed before it is sent, and a "not satisfied" rating is stored
        // with type -1.
        reason.setText("  slow answers  ");
        tap(inDialog(R.id.tv_btn_confirm));
        waitToast(R.string.womenjiangnulizuodegenghao);
        assertEquals("12", lastRating().get("kid").getAsString());
        assertEquals(-1, lastRating().get("type").getAsInt());
        assertEquals("slow answers", lastRating().get("msg").getAsString());
        assertNull(inDialog(R.id.et_answer_commit));
    }

    @Test
    public void rulesAndErrorPaths() {
        login("newbie", "newbie88");
        open();
        // No VIP level: no VIP block.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_kefu_vip).getVisibility());
        // No app for the QQ group link, no phone radio: warnings.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(activity.findViewById(R.id.btn_kefu_text_2));
        assertEquals(activity.getString(R.string.weianzhuangshoujiqqhuoanzhuangdebanbenbuzhichi), ShadowToast.getTextOfLatestToast());
        // PHONE_TYPE_NONE makes the device look unable to call, so the confirmed dial shows a
        // toast instead.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        tap(activity.findViewById(R.id.btn_kefu_text_3));
        tap(inDialog(R.id.tv_submit));
        assertEquals(activity.getString(R.string.dangqianshebeibuzhichitonghua), ShadowToast.getTextOfLatestToast());
        // Marketing account: contacting QQ support opens its page instead of copying; no phone: row hidden.
        JsonObject contacts = server.state.getAsJsonObject("kefu").getAsJsonObject("contacts");
        // agent points into server.state, so changes made to it later take effect on the server
        // side.
        JsonObject agent = server.state.getAsJsonObject("kefu").getAsJsonArray("persons").get(2).getAsJsonObject();
        // A marketing QQ account and an empty phone only take effect after the second open(),
        // which builds a new activity that loads them.
        contacts.getAsJsonObject("jy_kf").addProperty("is_yinxiao", 1);
        contacts.addProperty("kefu_phone", "");
        // Turned off again so the web page intent is recorded instead of failing.
        shadowOf(activity.getApplication()).checkActivities(false);
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_kefu_item_3).getVisibility());
        tap(activity.findViewById(R.id.btn_kefu_text_1));
        tap(inDialog(R.id.tv_contact));
        assertEquals("https://example.com/kefu", shadowOf(activity).getNextStartedActivity().getDataString());
        // An agent the server no longer knows: its refusal is shown.
        View third = agent(2);
        // The row was bound before kid changed, so the page sends the old kid, which the server no
        // longer has and refuses.
        agent.addProperty("kid", "99");
        tap(third);
        tap(inDialog(R.id.ll_grade_satisfaction));
        waitFor(() -> "No such agent".equals(ShadowToast.getTextOfLatestToast()));
    }
}
