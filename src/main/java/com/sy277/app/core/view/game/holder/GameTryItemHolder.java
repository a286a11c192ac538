/*
 * Shows one TryGameItemVo.DataBean in a single text view: the task title on the first line, with
 * the reward, formatted through detail_trial_reward, on the line below.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.tryplay.TryGameItemVo;

/**
 * The trial task of a game, with its reward.
 */
public class GameTryItemHolder extends AbsItemHolder<TryGameItemVo.DataBean, GameTryItemHolder.ViewHolder> {

    public GameTryItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_try_game;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TryGameItemVo.DataBean data) {
        // Title and reward share one TextView, split by a newline, so the layout needs only
        // tv_try_game_reward.
        holder.mTvReward.setText(data.getTitle() + "\n" + mContext.getString(R.string.detail_trial_reward, data.getReward()));
    }

    /**
     * Finds the single reward view once per inflated row.
     */
    public class ViewHolder extends AbsHolder {
        final TextView mTvReward;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvReward = findViewById(R.id.tv_try_game_reward);
        }
    }
}
