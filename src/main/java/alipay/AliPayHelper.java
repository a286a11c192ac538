package alipay;

import android.app.Activity;

import callback.AliPayCallback;

/**
 * Plain stand-in for the Alipay payment SDK: no payment can be made here, so every order is
 * answered as cancelled.
 */
public class AliPayHelper {

    private static final AliPayHelper INSTANCE = new AliPayHelper();

    public static AliPayHelper getInstance() {
        return INSTANCE;
    }

    public void payV1(Activity activity, String payStr, AliPayCallback callback) {
        if (callback != null) callback.onCancel();
    }

    public void payV2(Activity activity, String payStr, AliPayCallback callback) {
        if (callback != null) callback.onCancel();
    }
}
