/*
 * Sends the text as a plain-text ACTION_SEND intent inside a chooser with no title, so the user
 * picks the target app.
 */
package com.sy277.app1.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares text through the system share sheet.
 */
public class ShareUtils {

    public void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
