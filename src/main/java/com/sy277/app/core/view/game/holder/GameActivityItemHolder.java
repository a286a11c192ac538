/*
 * Fills the shared titled block, through BlockViewHolder, with one clickable text line per event
 * from a GameActivityVo. Each tap opens that event's URL in BrowserActivity.
 */
package com.sy277.app.core.view.game.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;
import com.sy277.app.core.view.browser.BrowserActivity;

/**
 * The events block of the game detail: one line per event; a tap opens its page.
 */
public class GameActivityItemHolder extends AbsItemHolder<GameActivityVo, BlockViewHolder> {

    public GameActivityItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_block;
    }

    @Override
    public BlockViewHolder createViewHolder(View view) {
        return new BlockViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BlockViewHolder holder, @NonNull GameActivityVo data) {
        holder.mTvTitle.setText(R.string.detail_activity);
        // Holders are reused, so the old lines are removed first; without this, lines from an
        // earlier bind would pile up.
        holder.mLlContent.removeAllViews();
        for (GameActivityVo.ActivityBean bean : data.getActivity()) {
            holder.addLine(bean.getTitle()).setOnClickListener(v -> {
                // BrowserActivity.newInstance needs an Activity; when mContext is any other kind
                // of Context, the tap does nothing.
                if (mContext instanceof Activity) BrowserActivity.newInstance((Activity) mContext, bean.getUrl());
            });
        }
    }
}
