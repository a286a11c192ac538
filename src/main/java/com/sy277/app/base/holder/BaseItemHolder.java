package com.sy277.app.base.holder;

import android.app.Activity;
import android.content.Context;

import com.sy277.app.core.AppJumpHelper;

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

    /** Follows a row's jump (see AppJumpHelper.jumpTo); needs the holder made with an Activity. */
    protected void appJump(String pageType, String param) {
        if (mContext instanceof Activity) new AppJumpHelper((Activity) mContext).jumpTo(pageType, param);
    }
}
