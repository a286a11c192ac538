/*
 * Checks the invite page reached from MainActivity's "me" tab: the invite counts loaded for the
 * logged-in user, the rules dialog, the share chooser, and the redirect to login for a guest. The
 * activity controller is kept so that one test can pause and resume the activity after switching
 * users.
 */
package com.sy277.app.core.view.invite;

import static com.sy277.app.testing.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The invite screen, opened from the "me" page's row, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendFragmentTest extends ServerTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * Opens the page but does not wait for its data, so callers follow with waitFor.
     */
    private void openInvite() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tap(activity.findViewById(R.id.tv_main_me));
        tap(activity.findViewById(R.id.trInvite));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsRulesAndShare() {
        login("tester", "test1234");
        openInvite();
        // For "tester" the total is "2"; the two reward rows show "x " followed by their counts.
        waitFor(() -> text(R.id.tc).equals("2"));
        assertEquals("x 2", text(R.id.tc11));
        assertEquals("x 1", text(R.id.tc22));
        tap(activity.findViewById(R.id.tvRule));
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        assertEquals(activity.getString(R.string.invite_rule), ((TextView) rule.findViewById(android.R.id.message)).getText().toString());
        rule.dismiss();
        tap(activity.findViewById(R.id.tvShare));
        // Share starts a chooser whose EXTRA_INTENT is the send intent, whose text ends with a
        // link carrying the user's uid.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Play with me and get a gift pack。https://example.com/invite?uid=1001", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void needsLoginAndReloadsForAnotherUser() {
        openInvite();
        // With no user logged in, the invite row starts LoginActivity instead of the page.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login("tester", "test1234");
        tap(activity.findViewById(R.id.trInvite));
        waitFor(() -> text(R.id.tc).equals("2"));
        login("newbie", "newbie88");
        // Pausing and resuming reloads the counts for the new user; "newbie" has 0.
        controller.pause().resume();
        waitFor(() -> text(R.id.tc).equals("0"));
        assertEquals("x 0", text(R.id.tc22));
    }
}
