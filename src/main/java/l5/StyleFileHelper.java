package l5;

import android.content.Context;

import java.io.File;

/**
 * Where the app's style (its config and images) is kept.
 */
public class StyleFileHelper {
    public static File getStyleDir(Context context) {
        return context == null ? null : new File(context.getFilesDir(), "app_style");
    }
}
