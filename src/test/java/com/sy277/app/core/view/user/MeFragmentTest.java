/*
 * Robolectric tests of the "me" page, reached by tapping the bottom bar's "me" button on a fresh
 * MainActivity. They check its header for a logged-out and a logged-in user, and check that the
 * bottom bar shows only the chosen page while another screen is open over "me". Pages are found by
 * their class-name fragment tag.
 */
package com.sy277.app.core.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.main.MainFragment;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "me" page, opened from the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends ServerTest {

    private MainActivity openMe() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tap runs the looper after the click, so the page's transaction has committed before the
        // check.
        tap(activity, R.id.tv_main_me);
        // The lookup is null, and this line throws, if MeFragment was never added.
        assertTrue(shown(activity, MeFragment.class).isVisible());
        return activity;
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(MainActivity activity, Class<? extends Fragment> page) {
        // Returns null when no fragment was added under that tag.
        return activity.getSupportFragmentManager().findFragmentByTag(page.getName());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutHeaderOpensTheLogin() {
        MainActivity activity = openMe();
        assertEquals(activity.getString(R.string.me_login_now), text(activity, R.id.tvNickname));
        assertEquals(View.GONE, activity.findViewById(R.id.tvUsername).getVisibility());
        activity.findViewById(R.id.vUserAction).performClick();
        // Logged out, the header starts LoginActivity as a new activity instead of opening a page.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInHeaderShowsTheUserAndOpensTheUserInfo() {
        // The login comes before the activity is built, so the header is filled for this account.
        login("tester", "test1234");
        MainActivity activity = openMe();
        assertEquals("Tester", text(activity, R.id.tvNickname));
        assertEquals("账号：tester", text(activity, R.id.tvUsername));
        assertEquals("手机：13800000001", text(activity, R.id.tvMobile));
        // Logged in, the same header opens UserInfoFragment inside the activity.
        tap(activity, R.id.vUserAction);
        assertTrue(shown(activity, UserInfoFragment.class).isVisible());
    }

    @Test
    public void bottomBarShowsTheChosenPageAloneWhileAScreenIsOpenOverMe() {
        MainActivity activity = openMe();
        // The integral mall opens over the "me" page.
        tap(activity, R.id.trJiFen);
        Fragment mall = shown(activity, CommunityIntegralMallFragment.class);
        assertTrue(mall.isVisible());
        // Home hides the mall as well as "me".
        tap(activity, R.id.tv_main_home);
        assertTrue(shown(activity, MainFragment.class).isVisible());
        assertFalse(mall.isVisible());
        // Going back to "me" does not bring the mall back into view.
        tap(activity, R.id.tv_main_me);
        assertTrue(shown(activity, MeFragment.class).isVisible());
        assertFalse(mall.isVisible());
    }
}
