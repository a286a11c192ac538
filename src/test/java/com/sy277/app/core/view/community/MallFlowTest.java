package com.sy277.app.core.view.community;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.ServerTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiStubServer;

/**
 * Base of the points, tasks and PLUS tests: a fresh server per test (without the main page's pop-ups),
 * the me page's rows, lists.
 */
public abstract class MallFlowTest extends ServerTest {
    protected MainActivity activity;

    @Before
    public void freshServer() {
        server.stop();
        server = ApiStubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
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

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The view of a list row (position among the rows, header views included), after laying the list out. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 8000);
        return rv.findViewHolderForAdapterPosition(position + (rv instanceof XRecyclerView ? 1 : 0)).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
