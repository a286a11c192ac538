package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.mvvm.event.LiveBus;
import com.sy277.app.BaseApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: the layout of getLayoutId() (none when it is 0) with its page
 * states, which follow the states posted for getStateEventKey(), and the event bus.
 */
public abstract class BaseActivity extends SupportActivity {
    private PageStateLayout pageState;

    public abstract Object getStateEventKey();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            View content = getLayoutInflater().inflate(getLayoutId(), null);
            pageState = new PageStateLayout(this, content, 0, this::onStateRefresh);
            if (getStateEventKey() != null) pageState.setState(PageStateLayout.LOADING);
            setContentView(pageState);
        }
        EventBus.getDefault().register(this);
        initViews(savedInstanceState);
        dataObserver();
    }

    public void initViews(Bundle savedInstanceState) {
    }

    protected void dataObserver() {
        Object key = getStateEventKey();
        if (key != null && pageState != null) {
            registerObserver(key, String.class).observe(this, pageState::setState);
        }
    }

    /** Called when the user taps the error or no-network message to load the page again. */
    protected void onStateRefresh() {
    }

    protected <T> LiveData<T> registerObserver(Object key, Class<T> type) {
        return LiveBus.getDefault().subscribe(key, null, type);
    }

    protected void showSuccess() {
        if (pageState != null) pageState.setState(PageStateLayout.SUCCESS);
    }

    protected String getS(int resId) {
        return BaseApp.getS(resId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<?> event) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
