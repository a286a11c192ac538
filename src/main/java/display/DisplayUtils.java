/*
 * Reads the display density, the factor from dp to pixels (for example 2.0).
 */
package display;

import android.content.Context;

/**
 * Screen density.
 */
public class DisplayUtils {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
