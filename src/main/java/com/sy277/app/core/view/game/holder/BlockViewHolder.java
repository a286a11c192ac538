package com.sy277.app.core.view.game.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;

/**
 * The views of a titled block of the game detail (R.layout.item_game_detail_block).
 */
public class BlockViewHolder extends AbsHolder {
    final TextView mTvTitle;
    final LinearLayout mLlContent;

    public BlockViewHolder(View itemView) {
        super(itemView);
        mTvTitle = findViewById(R.id.tv_block_title);
        mLlContent = findViewById(R.id.ll_block_content);
    }

    /** Adds a line of text to the block and returns it. */
    TextView addLine(CharSequence text) {
        TextView tv = new TextView(itemView.getContext());
        tv.setText(text);
        tv.setTextSize(13);
        tv.setTextColor(0xFF666666);
        tv.setPadding(0, 6, 0, 6);
        mLlContent.addView(tv);
        return tv;
    }
}
