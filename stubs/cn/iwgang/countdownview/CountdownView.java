// Stands in for cn.iwgang.countdownview.CountdownView (not served here); only its type is used.
package cn.iwgang.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A countdown display; nothing in the app starts it, so it draws nothing. */
public class CountdownView extends View {

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
