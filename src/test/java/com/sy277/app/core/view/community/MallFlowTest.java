package com.sy277.app.core.view.community;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.ServerTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the points, tasks and PLUS tests: the server without the main page's pop-ups,
 * the me page's rows, lists.
 */
public abstract class MallFlowTest extends ServerTest {
    protected MainActivity activity;

    @Before
    public void noPopups() {
        server.state.add("app_pop", null);
        server.state.add("old_user_gifts", new JsonArray());
    }

    /** Opens the me page, taps a row and returns the screen it opened (null if none). */
    protected <T extends Fragment> T openFromMe(int rowId, Class<T> screen) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_main_me).performClick();
        idle();
        activity.findViewById(rowId).performClick();
        idle();
        return shown(activity, screen);
    }

    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> screen) {
        idle();
        return screen.cast(activity.getSupportFragmentManager().findFragmentByTag(screen.getName()));
    }

    /** Opens the me page's row and waits for the list of the screen it opened to hold that many rows. */
    protected RecyclerView open(int rowId, Class<? extends Fragment> screen, int rows) {
        RecyclerView rv = list(openFromMe(rowId, screen).requireView());
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** Builds the FragmentHolderActivity last started from that activity; it must show the expected screen. */
    protected static FragmentHolderActivity started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getStringExtra("fragment"));
        FragmentHolderActivity holder = Robolectric.buildActivity(FragmentHolderActivity.class, next).setup().get();
        idle();
        return holder;
    }

    protected static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view under root showing this text. */
    protected static boolean tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root.performClick();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tapText(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    protected static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static JsonObject user(String username) {
        return server.find("users", "username", username);
    }

    protected static int integral(String username) {
        return user(username).get("integral").getAsInt();
    }
}
