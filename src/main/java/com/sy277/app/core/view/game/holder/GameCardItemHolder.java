/*
 * Fills the shared block with one inflated row per gift in a GameCardListVo: its name, its content
 * with the remaining count, and an action label. The same price and remain tests pick the label at
 * bind time and the call made on tap, so label and action always match. Taps are handed to
 * GameDetailInfoFragment, which carries out the purchase, the claim or the search.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.view.game.GameDetailInfoFragment;

/**
 * The gifts block of the game detail. Each gift has one action: a paid gift opens its purchase,
 * a free one with codes left is claimed, and one with none left searches for a handed-out code.
 */
public class GameCardItemHolder extends AbsItemHolder<GameCardListVo, BlockViewHolder> {

    public GameCardItemHolder(Context context) {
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
    protected void onBindViewHolder(@NonNull BlockViewHolder holder, @NonNull GameCardListVo data) {
        holder.mTvTitle.setText(R.string.detail_gifts);
        holder.mLlContent.removeAllViews();
        // A null list leaves the block titled but empty.
        if (data.getCardlist() == null) return;
        for (GameInfoVo.CardlistBean card : data.getCardlist()) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_game_detail_card, holder.mLlContent, false);
            ((TextView) row.findViewById(R.id.tv_card_name)).setText(card.getCardname());
            ((TextView) row.findViewById(R.id.tv_card_content)).setText(card.getCardcontent() + "  "
                    + mContext.getString(R.string.detail_gift_remain, card.getRemain()));
            TextView action = row.findViewById(R.id.tv_card_action);
            // Price is tested first: a gift priced 5 shows the buy label even when remain is 0.
            // Only a free gift looks at remain, so remain 3 shows the get label and remain 0 the
            // search label.
            if (card.getPrice() > 0) {
                action.setText(mContext.getString(R.string.detail_gift_buy, card.getPrice()));
            } else {
                action.setText(card.getRemain() > 0 ? R.string.detail_gift_get : R.string.detail_gift_tao);
            }
            action.setOnClickListener(v -> {
                // The actions are methods of GameDetailInfoFragment; under any other host fragment
                // the tap is ignored.
                if (!(_mFragment instanceof GameDetailInfoFragment)) return;
                GameDetailInfoFragment fragment = (GameDetailInfoFragment) _mFragment;
                // Paid gifts pass the whole card; the other two calls take only its id.
                if (card.getPrice() > 0) fragment.payCardInfo(card);
                else if (card.getRemain() > 0) fragment.getCardInfo(card.getCardid());
                else fragment.getTaoCardInfo(card.getCardid());
            });
            // The row was inflated with attachToRoot false so it takes mLlContent's layout params,
            // and it is added here once its views are filled.
            holder.mLlContent.addView(row);
        }
    }
}
