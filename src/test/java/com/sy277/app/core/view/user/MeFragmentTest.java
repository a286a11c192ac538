package com.sy277.app.core.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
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
        activity.findViewById(R.id.tv_main_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName()).isVisible());
        return activity;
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
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInHeaderShowsTheUser() {
        login("tester", "test1234");
        MainActivity activity = openMe();
        assertEquals("Tester", text(activity, R.id.tvNickname));
        assertEquals("账号：tester", text(activity, R.id.tvUsername));
        assertEquals("手机：13800000001", text(activity, R.id.tvMobile));
    }
}
