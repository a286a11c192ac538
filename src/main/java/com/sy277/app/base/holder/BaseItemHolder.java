package com.sy277.app.base.holder;

import android.content.Context;

/**
 * An item holder that knows the bound row's position and the list size.
 */
public abstract class BaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {
    protected int position;
    protected int listSize;

    public BaseItemHolder(Context context) {
        super(context);
    }

    @Override
    public void bindData(VH holder, T data, int position, int listSize) {
        this.position = position;
        this.listSize = listSize;
        super.bindData(holder, data, position, listSize);
    }
}
