package com.sy277.app.testing;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;

/** A DataCallback that records its calls: "before", "after", "success", "failure:MSG". */
public class Recorder<T> implements DataCallback<T> {
    public final List<String> calls = new ArrayList<>();
    public T result;

    @Override
    public void onBefore() {
        calls.add("before");
    }

    @Override
    public void onAfter() {
        calls.add("after");
    }

    @Override
    public void onSuccess(T data) {
        result = data;
        calls.add("success");
    }

    @Override
    public void onFailure(String message) {
        calls.add("failure:" + message);
    }

    /** Whether the request has ended (answered or failed). */
    public boolean done() {
        return result != null || calls.stream().anyMatch(c -> c.startsWith("failure"));
    }
}
