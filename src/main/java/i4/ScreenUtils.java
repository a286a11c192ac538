/*
 * Reads the screen width in pixels and the density from the context's current display metrics.
 */
package i4;

import android.content.Context;

/**
 * Screen size and density.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
