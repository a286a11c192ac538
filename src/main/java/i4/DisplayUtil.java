/*
 * Returns the dp-to-pixel factor from the context's display metrics.
 */
package i4;

import android.content.Context;

/**
 * The screen's density.
 */
public class DisplayUtil {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
