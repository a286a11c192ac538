/*
 * Binds a plain String row by setting it as the text of the item's root view. No child views are
 * looked up and taps do nothing.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * The day label over the games to book that come online that day.
 */
public class GameBookTimeItemHolder extends AbsItemHolder<String, AbsHolder> {

    public GameBookTimeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        // The root view of this layout must be a TextView, because onBindViewHolder casts itemView
        // to one.
        return R.layout.item_game_book_time;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AbsHolder holder, @NonNull String day) {
        ((TextView) holder.itemView).setText(day);
    }
}
