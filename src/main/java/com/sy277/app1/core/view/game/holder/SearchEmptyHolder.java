/*
 * Shows the fixed item_search_empty layout for each SearchEmptyVo. The row carries no data, so
 * binding sets nothing and every empty row looks the same.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app1.model.search.SearchEmptyVo;

/**
 * The "nothing found" row of a search result list.
 */
public class SearchEmptyHolder extends AbsItemHolder<SearchEmptyVo, AbsHolder> {

    public SearchEmptyHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_empty;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AbsHolder holder, @NonNull SearchEmptyVo data) {
    }
}
