/*
 * Puts focus on a view and asks the input method to show the soft keyboard for it. Null arguments
 * are ignored.
 */
package j4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class KeyboardUtils {
    /** Focuses the view and shows the keyboard for it. */
    public static void showSoftInput(Activity activity, View view) {
        if (activity == null || view == null) return;
        // The view is made focusable, including in touch mode, so requestFocus can succeed. The
        // keyboard is then shown for the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
