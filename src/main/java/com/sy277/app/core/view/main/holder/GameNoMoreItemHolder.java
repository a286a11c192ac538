/*
 * Gives a NoMoreDataVo row the item_no_more_data layout in a plain AbsHolder, with nothing bound
 * per item, so every such row looks the same.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;

/**
 * The "no more" footer of a list.
 */
public class GameNoMoreItemHolder extends AbsItemHolder<NoMoreDataVo, AbsHolder> {

    public GameNoMoreItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_no_more_data;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    /**
     * Nothing varies per row, so binding does nothing.
     */
    @Override
    protected void onBindViewHolder(@NonNull AbsHolder holder, @NonNull NoMoreDataVo data) {
    }
}
