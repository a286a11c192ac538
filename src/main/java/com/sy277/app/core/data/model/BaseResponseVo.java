package com.sy277.app.core.data.model;

/**
 * An answer of the API server as it arrives: state, msg and the data of the call.
 */
public class BaseResponseVo<T> extends BaseVo {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
