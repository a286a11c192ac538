/*
 * Drives the me page's task row through its dialog to two screens, the rookie task list and the
 * daily sign-in, and checks both against the server's user records. openTask taps the task row,
 * picks a dialog entry by its text and returns the fragment then shown. rookie narrows that to the
 * rookie list once its five rows have loaded, and button reaches a row's action button. Each test
 * logs in first and acts only through views. It then reads points, sign dates and the stored flag
 * back from the server and the default MMKV store.
 */
package com.sy277.app.core.view.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.community.task.NewTaskRookieFragment;
import com.sy277.app.core.view.community.task.NewTaskSignFragment;
import com.sy277.app.core.view.user.UserInfoFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Rookie tasks and the daily sign-in, from the me page's task row. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest extends MallFlowTest {

    private <T extends Fragment> T openTask(String choice, Class<T> screen) {
        openFromMe(R.id.trTask, screen);
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice));
        return shown(activity, screen);
    }

    private RecyclerView rookie() {
        RecyclerView rv = list(openTask("新手任务", NewTaskRookieFragment.class).requireView());
        // The list must hold exactly five rows before anything reads it, because every test here
        // indexes rows 0 to 4; waiting only for a non-empty adapter could return a partly loaded
        // list.
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        return rv;
    }

    private static Button button(RecyclerView rv, int position) {
        return row(rv, position).findViewById(R.id.btn_confirm);
    }

    @Test
    public void rookieTasksShowTheirStateAndADoneOneIsClaimed() {
        login("tester", "test1234");
        RecyclerView rv = rookie();
        assertEquals("Set a nickname  +20积分", text(row(rv, 0), R.id.tv_title));
        assertEquals("去完成", button(rv, 0).getText().toString());
        assertEquals("领取奖励", button(rv, 2).getText().toString());
        // Row 2 already offers a claim. The refusal test below shows tester starts at 120 points,
        // so a successful claim adds 20 and the balance reads 140.
        button(rv, 2).performClick();
        waitToast("领取成功");
        assertEquals(140, integral("tester"));
        // The label changes only after the claim's reply arrives, hence the wait; a claimed row
        // then stays disabled.
        waitFor(() -> "已完成".contentEquals(button(rv, 2).getText()));
        assertFalse(button(rv, 2).isEnabled());
    }

    @Test
    public void accountTasksOpenTheUserInfoAndReadingTasksPayOnReading() {
        login("tester", "test1234");
        RecyclerView rv = rookie();
        button(rv, 0).performClick();
        FragmentHolderActivity info = started(activity, UserInfoFragment.class);
        View page = shown(info, UserInfoFragment.class).requireView();
        ((android.widget.EditText) page.findViewById(R.id.et_nickname)).setText("Dragon");
        // The submitted nickname lands in the user's nick_apply field on the server rather than
        // replacing the name, which matches the review toast.
        page.findViewById(R.id.btn_nickname).performClick();
        waitToast("Submitted for review");
        assertEquals("Dragon", user("tester").get("nick_apply").getAsString());

        // Row 3 opens a dialog with a tv_task_title and pays without any claim tap: 120 plus 10
        // gives the 130 checked below. Row 4 only opens its dialog.
        button(rv, 3).performClick();
        assertEquals("新手奖励", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_task_title));
        waitToast("领取成功");
        assertEquals(130, integral("tester"));
        button(rv, 4).performClick();
        assertEquals("新手指引", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_task_title));
    }

    @Test
    public void aClaimTheServerRefusesShowsItsMessage() {
        login("tester", "test1234");
        RecyclerView rv = rookie();
        // The server record changes after the list has loaded, so row 2 still offers its claim
        // while the server now refuses it; the refusal's message becomes the toast and the balance
        // stays at 120.
        user("tester").addProperty("mobile", "");
        button(rv, 2).performClick();
        waitToast("Finish the task first");
        assertEquals(120, integral("tester"));
    }

    @Test
    public void signingInCountsTodayOnce() {
        login("newbie", "newbie88");
        View page = openTask("每日签到", NewTaskSignFragment.class).requireView();
        // A fresh account starts with both counts in the sign-day text at 0; the wait covers the
        // page's load.
        waitFor(() -> "已连续签到0天，累计签到0天".equals(text(page, R.id.tvSignDay)));
        // tv31 must show today's month and day; the checks after the tap treat qmuiBtn33 as
        // today's marker.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), text(page, R.id.tv31));
        assertEquals("未签", text(page, R.id.qmuiBtn13));
        assertEquals("待签", text(page, R.id.qmuiBtn33));
        // Tapping qmuiLL3 signs today: both counts become 1, newbie gets 5 points, and
        // TODAY_SIGNED is set to true in the default MMKV store.
        page.findViewById(R.id.qmuiLL3).performClick();
        waitToast("签到成功");
        waitFor(() -> "已连续签到1天，累计签到1天".equals(text(page, R.id.tvSignDay)));
        assertEquals("已签", text(page, R.id.qmuiBtn33));
        assertEquals(5, integral("newbie"));
        assertTrue(MMKV.defaultMMKV().decodeBool("TODAY_SIGNED", false));

        // A second tap on today's marker still reaches the server's sign_today data, but the wait
        // also requires that no toast beyond the first has shown. idle then flushes pending work
        // so the unchanged 5 points and the single sign date are checked after any late reply.
        page.findViewById(R.id.qmuiBtn33).performClick();
        waitFor(() -> server.lastData("sign_today") != null && ShadowToast.shownToastCount() == 1);
        idle();
        assertEquals(5, integral("newbie"));
        assertEquals(1, user("newbie").getAsJsonArray("sign_dates").size());
    }

    @Test
    public void theStreakRunsToYesterdayUntilTodayIsSigned() {
        login("newbie", "newbie88");
        JsonArray dates = new JsonArray();
        // Dates 1, 2 and 4 days back: the run ending yesterday counts 2, because 3 days back is
        // missing, and the total counts all 3. Today stays unsigned, yet the streak still counts
        // through yesterday.
        for (int daysAgo : new int[]{1, 2, 4}) dates.add(LocalDate.now().minusDays(daysAgo).toString());
        user("newbie").add("sign_dates", dates);
        View page = openTask("每日签到", NewTaskSignFragment.class).requireView();
        waitFor(() -> "已连续签到2天，累计签到3天".equals(text(page, R.id.tvSignDay)));
        assertEquals("已签", text(page, R.id.qmuiBtn23));
    }

    @Test
    public void signPageOpensThePointsMall() {
        login("newbie", "newbie88");
        View page = openTask("每日签到", NewTaskSignFragment.class).requireView();
        page.findViewById(R.id.btnJiFen).performClick();
        // The points button starts an activity whose fragment extra names the mall fragment class;
        // only the intent is checked, and the activity is never launched.
        assertEquals(CommunityIntegralMallFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getStringExtra("fragment"));
    }
}
