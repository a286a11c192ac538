package event;

/**
 * Result of a WeChat payment: code "SUCCESS", "FAIL" or "CANCEL", and a message.
 */
public class WxPayResult {
    private final String resultCode;
    private final String message;

    public WxPayResult(String resultCode, String message) {
        this.resultCode = resultCode;
        this.message = message;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }
}
