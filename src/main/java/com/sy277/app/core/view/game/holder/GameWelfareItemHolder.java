/*
 * Puts the welfare title and the benefit content of a GameWelfareVo into the two text views of its
 * own layout; the content is set as given, with no empty check.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;

/**
 * The welfare block of the game detail: what players of the game get, folded to three lines.
 */
public class GameWelfareItemHolder extends AbsItemHolder<GameWelfareVo, GameWelfareItemHolder.ViewHolder> {

    public GameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_welfare;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameWelfareVo data) {
        holder.mTvTitle.setText(R.string.detail_welfare);
        // Set on every bind, so a reused row always shows the current content; a null value leaves
        // the view blank, as TextView shows null as empty text.
        holder.mTvContent.setText(data.getBenefit_content());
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
