package com.sy277.app.core.data.model.h5pay;

/**
 * Posted on the EventBus when a payment asked for by a web page has ended (type 1 Alipay, 3 WeChat).
 */
public class H5PayMessage {
    private final boolean success;
    private final String msg;
    private final int type;

    public H5PayMessage(boolean success, String msg, int type) {
        this.success = success;
        this.msg = msg;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
