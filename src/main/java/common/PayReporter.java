package common;

import android.util.Log;

/**
 * Plain stand-in for the payment statistics report: the started order is only logged.
 */
public class PayReporter {

    public static void report(String outTradeNo, int status, String channel) {
        Log.i("PayReporter", channel + " " + outTradeNo + " " + status);
    }
}
