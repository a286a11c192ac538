/*
 * Every overload ends in show(Context, CharSequence), which drops a null context or empty text and
 * shows the toast on the main thread. The level-named methods differ only in name and look the
 * same.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sy277.app.BaseApp;

/**
 * Short toasts for every level (plain, info, success, error, warning). The forms without a Context
 * use the application. An empty text shows nothing.
 */
public class ToastUtils {

    public static void show(String text) {
        show(BaseApp.instance(), text);
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        // Off the main thread, the same call is posted to the main looper and runs again there,
        // where this check then passes.
        if (Looper.myLooper() != Looper.getMainLooper()) new Handler(Looper.getMainLooper()).post(() -> show(context, text));
        else Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the string resource first; a null context shows nothing rather than failing.
     */
    public static void show(Context context, int resId) {
        if (context != null) show(context, context.getString(resId));
    }

    public static void showInfo(Context context, String text) {
        show(context, text);
    }

    public static void showSuccess(String text) {
        show(BaseApp.instance(), text);
    }

    public static void showSuccess(Context context, String text) {
        show(context, text);
    }

    public static void showSuccess(Context context, int resId) {
        show(context, resId);
    }

    public static void showError(String text) {
        show(BaseApp.instance(), text);
    }

    public static void showError(Context context, String text) {
        show(context, text);
    }

    public static void showWarning(String text) {
        show(BaseApp.instance(), text);
    }

    public static void showWarning(Context context, CharSequence text) {
        show(context, text);
    }
}
