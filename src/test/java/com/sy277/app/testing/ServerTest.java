package com.sy277.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.user.UserInfoVo;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import apistub.ApiStubServer;
import e3.ApiRouter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import w4.UserManager;

/**
 * Base of the tests that talk to the server stand-in: starts it for each test, from the seed data, and
 * points api.base.url at it; logs seeded users in; waits for callbacks delivered on the main looper;
 * finds and lays out the views the screen tests read.
 */
public abstract class ServerTest {
    protected static ApiStubServer server;

    @Before
    public void startServer() {
        server = ApiStubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Logs a seeded user in through the server's login api and keeps it in UserManager. */
    public static UserInfoVo.DataBean login(String username, String password) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("api", "login");
        map.put("username", username);
        map.put("password", password);
        Request request = new Request.Builder().url(ApiRouter.route(map))
                .post(new FormBody.Builder().add("data", new Gson().toJson(map)).add("token", "").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            UserInfoVo vo = new Gson().fromJson(response.body().string(), UserInfoVo.class);
            if (!vo.isStateOK()) return null;
            UserManager.getInstance().saveUserInfo(username, vo.getData());
            return vo.getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until done holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Makes the request with a Recorder, waits until it has ended and returns its result. */
    public static <T> T call(Consumer<Recorder<T>> request) {
        Recorder<T> cb = new Recorder<>();
        request.accept(cb);
        waitFor(cb::done);
        return cb.result;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The first list of the fragment's view, breadth first. */
    protected static RecyclerView list(Fragment f) {
        List<View> views = new ArrayList<>(Arrays.asList(f.requireView()));
        while (!(views.get(0) instanceof RecyclerView)) {
            View v = views.remove(0);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return (RecyclerView) views.get(0);
    }

    protected static List<?> rows(Fragment f) {
        return ((BaseRecyclerAdapter) list(f).getAdapter()).getData();
    }
}
