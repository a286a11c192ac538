package com.sy277.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** View steps the screen tests import statically (as a member of ServerTest, tap would hide the tap RegisterFragmentTest imports). */
public final class Views {
    private Views() {
    }

    /** Clicks the view and idles the main looper. */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
