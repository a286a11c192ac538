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

    /** Follows a row's jump as a banner's (BaseFragment.appJumpAction); needs the adapter's fragment. */
    protected void appJump(String pageType, String param) {
        if (_mFragment != null) _mFragment.appJumpAction(pageType, param, 0);
    }
}
