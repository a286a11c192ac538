package helper;

import android.content.Context;

/**
 * Picture loading helpers.
 */
public class ImageHelper {

    /**
     * Called when a picture has loaded. Picture loads show no loading indicator of their own in
     * this app, so there is nothing to hide.
     */
    public static void hideLoading(Context context) {
    }
}
