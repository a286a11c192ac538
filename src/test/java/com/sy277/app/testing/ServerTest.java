package com.sy277.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.sy277.app.core.data.model.user.UserInfoVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import apistub.ApiStubServer;
import e3.ApiRouter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import w4.UserManager;

/**
 * Base of the tests that talk to the server stand-in: starts it once per test class and points
 * api.base.url at it; logs seeded users in; waits for callbacks delivered on the main looper.
 */
public abstract class ServerTest {
    protected static ApiStubServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiStubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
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
}
