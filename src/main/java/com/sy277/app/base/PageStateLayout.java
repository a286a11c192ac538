package com.sy277.app.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sy277.app.R;

/**
 * A page with its states, as the repositories post them: "4" shows the content, "3" a spinner in
 * its place, "2" (error) and "1" (no network) a message that reloads the page when tapped. Any
 * other value leaves the state as it is.
 */
public class PageStateLayout extends FrameLayout {
    public static final String NO_NETWORK = "1";
    public static final String ERROR = "2";
    public static final String LOADING = "3";
    public static final String SUCCESS = "4";

    private final View stateContent;
    private final ProgressBar progress;
    private final TextView message;
    private String state;

    /**
     * @param contentResId the part of the content that the states replace; the whole content when
     *                     it is 0 or not found
     */
    public PageStateLayout(Context context, View content, int contentResId, Runnable reload) {
        super(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View part = contentResId == 0 ? null : content.findViewById(contentResId);
        stateContent = part != null ? part : content;
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setOnClickListener(v -> {
            setState(LOADING);
            reload.run();
        });
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setState(SUCCESS);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        boolean failed = ERROR.equals(state) || NO_NETWORK.equals(state);
        if (!failed && !LOADING.equals(state) && !SUCCESS.equals(state)) return;
        this.state = state;
        stateContent.setVisibility(SUCCESS.equals(state) ? VISIBLE : INVISIBLE);
        progress.setVisibility(LOADING.equals(state) ? VISIBLE : GONE);
        message.setVisibility(failed ? VISIBLE : GONE);
        if (failed) message.setText(NO_NETWORK.equals(state) ? R.string.meiyouwangluo : R.string.wangluocuowu);
    }
}
