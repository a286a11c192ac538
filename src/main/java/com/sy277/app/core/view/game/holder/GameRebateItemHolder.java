/*
 * Joins the two rebate texts of a GameRebateVo into one text view under the rebate title, skipping
 * any text that is null or empty. It uses its own ViewHolder and layout rather than the shared
 * block.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;

/**
 * The rebate block of the game detail: the standing rebate, then the limited-time one.
 */
public class GameRebateItemHolder extends AbsItemHolder<GameRebateVo, GameRebateItemHolder.ViewHolder> {

    public GameRebateItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_rebate;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameRebateVo data) {
        holder.mTvTitle.setText(R.string.detail_rebate);
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(data.getRebate_content())) text.append(data.getRebate_content());
        // The newline goes in only between two non-empty parts: content A with flash B gives A,
        // newline, B; flash alone gives B; and both empty give an empty text.
        if (!TextUtils.isEmpty(data.getRebate_flash_content())) {
            if (text.length() > 0) text.append('\n');
            text.append(data.getRebate_flash_content());
        }
        holder.mTvContent.setText(text);
    }

    /**
     * Looks up the title and content views once per inflated row, before any bind.
     */
    public class ViewHolder extends AbsHolder {
        final TextView mTvTitle;
        final TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = findViewById(R.id.tv_title);
            mTvContent = findViewById(R.id.tv_content);
        }
    }
}
