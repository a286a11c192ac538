package record;

import android.util.Log;

/**
 * Writes download URLs and API answers to the log.
 */
public class DownloadUrlRecorder {
    private static final String TAG = "DownloadUrlRecorder";

    public static void record(String text) {
        Log.d(TAG, String.valueOf(text));
    }
}
