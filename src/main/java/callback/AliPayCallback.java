package callback;

/**
 * Result of an Alipay payment.
 */
public interface AliPayCallback {
    void onAliPaySuccess();

    void onCancel();

    void onFailure(String message);
}
