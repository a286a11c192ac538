package com.mvvm.event;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Events between repositories and screens, one LiveData per key and tag. Any thread may post; the
 * observers get the value on the main thread.
 */
public class LiveBus {
    private static final LiveBus DEFAULT = new LiveBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveBus getDefault() {
        return DEFAULT;
    }

    private synchronized MutableLiveData<Object> get(Object key, String tag) {
        String name = key + "#" + (tag == null ? "" : tag);
        MutableLiveData<Object> data = bus.get(name);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(name, data);
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object key, String tag, Class<T> type) {
        return (MutableLiveData<T>) get(key, tag);
    }

    public void postEvent(Object key, String tag, Object value) {
        get(key, tag).postValue(value);
    }
}
