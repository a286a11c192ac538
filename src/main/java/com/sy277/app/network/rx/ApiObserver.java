/*
 * Turns the Rx observer callbacks of a network call into onSuccess and onFailure hooks for
 * subclasses, plus an optional DataCallback. onStart calls the callback's onBefore and then
 * onPrepare. If NetStateReceiver reports no network, it runs onNoNetwork and onAfter and sends a
 * no-network error through onError. onError maps exception types to display strings. onNext
 * converts the response to JSON, records it and reads its state and msg fields. A login marker
 * logs the user out and opens LoginActivity, throttled by a shared redirect time. An id-card
 * marker posts an EventBus event, and every other response reaches onSuccess.
 */
package com.sy277.app.network.rx;

import android.content.Intent;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.ui.receiver.NetStateReceiver;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;

import callback.DataCallback;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.TreeMap;

import record.DownloadUrlRecorder;

import d3.NoIdCardEvent;
import h5.AppActivityStack;
import v6.BaseObserver;
import w4.UserManager;
import y4.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class ApiObserver<T> extends BaseObserver<T> {
    /**
     * Optional listener; every use checks it for null, so an observer without one still delivers
     * its own onSuccess and onFailure.
     */
    private DataCallback callback;

    public ApiObserver(TreeMap<String, String>... map) {
    }

    /**
     * Returns this so the listener can be chained onto the observer where it is created.
     */
    public ApiObserver<T> addListener(DataCallback callback) {
        this.callback = callback;
        return this;
    }


    @Override
    public void onComplete() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.callback != null) {
            this.callback.onBefore();
        }
        onPrepare();
        // Offline starts go through onError, so subclasses and the callback get the same failure
        // path as a failed request.
        if (!NetStateReceiver.isNetworkAvailable()) {
            onNoNetwork();
            if (this.callback != null) {
                this.callback.onAfter();
            }
            onError(new Throwable(BaseApp.getS(R.string.meiyouwangluo)));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Exception types not listed here give their own message, or the network error text.
        String error = null;
        if (e instanceof UnknownHostException) {
            error = BaseApp.getS(R.string.meiyouwangluo);
        } else if (e instanceof HttpException) {
            error = BaseApp.getS(R.string.wangluocuowu);
        } else if (e instanceof SocketTimeoutException) {
            error = BaseApp.getS(R.string.wangluolianjiechaoshi);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            error = BaseApp.getS(R.string.jiexicuowu);
        } else if (e instanceof ConnectException) {
            error = BaseApp.getS(R.string.lianjieshibai);
        } else if (e instanceof ApiException) {
            // ApiException carries its own message field, which is shown unchanged.
            error = ((ApiException) e).msg;
        } else {
            error = e.getMessage() != null ? e.getMessage() : BaseApp.getS(R.string.wangluocuowu);
        }
        // The subclass hook runs before the callback's onAfter and onFailure.
        onFailure(error);
        if (this.callback != null) {
            this.callback.onAfter();
            this.callback.onFailure(error);
        }
    }

    @Override
    public void onNext(T t) {
        // onAfter fires before the response is inspected, so the callback's after-request work
        // also runs when the response leads to a login redirect or the id-card event instead of
        // onSuccess.
        if (this.callback != null) {
            this.callback.onAfter();
        }
        handleResponse(t);
    }


    public abstract void onFailure(String msg);


    protected void onNoNetwork() {
    }

    public abstract void onSuccess(T result);

    protected void onPrepare() {
    }

    private void handleResponse(T response) {
        // Turning the typed response back into JSON lets state and msg be read without knowing T.
        String json = new Gson().toJson(response);//将应答结果对象转为Json
        DownloadUrlRecorder.record(json);
        String state = getJsonValue(json, "state");//应答结果的state
        String msg = getJsonValue(json, "msg");//应答结果的msg
        // Either a state or a msg of "no_login" triggers the redirect; state is checked first.
        if ("no_login".equals(state)) redirectToLogin();
        else {
            switch (msg) {
                case "no_idcard":
                    // 发送 EventBus 事件
                    postNoIdCardEvent();
                    break;
                case "no_login":
                    redirectToLogin();
                    break;
                default:
                    this.onSuccess(response);
                    break;
            }
        }
    }

    /**
     * Returns "" for a missing key, a JSON null or unparsable input, so the switch on msg always
     * receives a non-null string.
     */
    private String getJsonValue(String json, String key) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.isNull(key) ? "" : jsonObject.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void finishActivity(final BaseActivity activity) {
        activity.finish();
    }

    private void postNoIdCardEvent() {
        EventBus.getDefault().post(new NoIdCardEvent("no_idcard"));
    }

    private void redirectToLogin() {
        long now = System.currentTimeMillis();
        RedirectThrottle throttle = RedirectThrottle.INSTANCE;
        // Ignore repeated redirects within 3 seconds
        if (now - throttle.getLastRedirectTime() <= 3000L) {
            return;
        }
        throttle.setLastRedirectTime(now);

        try {
            UserManager.getInstance().logout();
            // The top activity must be a BaseActivity; a failed cast or lookup falls into the
            // catch below.
            BaseActivity topActivity = (BaseActivity) AppActivityStack.getInstance().getTopActivity();
            Intent intent = new Intent(topActivity, LoginActivity.class);
            topActivity.startActivity(intent);

            // MainActivity is kept; any other top screen is finished 600 ms after LoginActivity is
            // started.
            if (!(topActivity instanceof MainActivity)) {
                new Handler().postDelayed(() -> finishActivity(topActivity), 600);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback starts from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK to launch an activity.
            Intent intent = new Intent(BaseApp.instance(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.instance().startActivity(intent);
        }
    }
}
