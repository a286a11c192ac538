/*
 * Binds a GameDesVo into the shared block: the description becomes one text line, and the problem
 * row is inflated beneath it. The row's customer-service tap opens KefuCenterFragment. Its
 * feedback tap first stores the game through GameFeedbackFragment's companion, then opens that
 * fragment.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameDesVo;
import com.sy277.app.core.view.kefu.KefuCenterFragment;
import com.sy277.app.databinding.ItemGameDetailProblemBinding;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

/**
 * The description block of the game detail, ending in the problem row that leads to customer
 * service and to the game's feedback.
 */
public class GameDesItemHolder extends AbsItemHolder<GameDesVo, BlockViewHolder> {

    public GameDesItemHolder(Context context) {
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
    protected void onBindViewHolder(@NonNull BlockViewHolder holder, @NonNull GameDesVo data) {
        holder.mTvTitle.setText(R.string.detail_description);
        // Clearing matters because the problem row is inflated with attachToRoot true on every
        // bind; without it, a reused holder would show the row twice.
        holder.mLlContent.removeAllViews();
        holder.addLine(data.getGame_description() == null ? "" : data.getGame_description());
        ItemGameDetailProblemBinding problem = ItemGameDetailProblemBinding.inflate(LayoutInflater.from(mContext), holder.mLlContent, true);
        problem.tvCustomer.setOnClickListener(v -> _mFragment.start(new KefuCenterFragment()));
        problem.tvFeedback.setOnClickListener(v -> {
            // The game is handed over through the companion setter rather than fragment arguments,
            // so it has to be set before start is called.
            GameFeedbackFragment.Companion.setVo(data.getGame());
            _mFragment.start(new GameFeedbackFragment());
        });
    }
}
