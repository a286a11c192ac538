/*
 * Binds a GameInfoVo to an item_game_normal row: icon, name, genre with type name, summary and an
 * optional discount badge. showDiscount chooses the badge: 0 hides it, 2 shows the flash discount
 * on its own background, and any other value shows the normal discount. A tap on the row passes
 * the game's id and type to the holder's fragment through goGameDetail.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;

import v4.ImageLoader;

/**
 * A game row of the main page's lists: icon, name, genre and kind, summary and its discount; a tap
 * opens the game's detail.
 */
public class GameNormalItemHolder extends AbsItemHolder<GameInfoVo, GameNormalItemHolder.ViewHolder> {

    public GameNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo data) {
        // The placeholder fills the icon until the image is loaded.
        ImageLoader.loadImage(mContext, data.getGameicon(), holder.mIvIcon, R.mipmap.ic_placeholder);
        holder.mTvName.setText(data.getGamename());
        // Genre and type name share one line, separated by two spaces.
        holder.mTvType.setText(data.getGenre_str() + "  " + data.getGame_type_name());
        holder.mTvSummary.setText(data.getGame_summary());
        int discount = data.showDiscount();
        // Rows are reused, so the badge's visibility is set on every bind, shown or not.
        holder.mTvDiscount.setVisibility(discount == 0 ? View.GONE : View.VISIBLE);
        if (discount != 0) {
            float value = discount == 2 ? data.getFlash_discount() : data.getDiscount();
            // Drops a trailing .0: 8.0 shows as 8 followed by the R.string.zhe text, while 8.5
            // stays 8.5.
            holder.mTvDiscount.setText(String.valueOf(value).replaceAll("\\.0$", "") + getS(R.string.zhe));
            holder.mTvDiscount.setBackgroundResource(discount == 2 ? R.drawable.shape_game_flash_discount : R.drawable.shape_game_discount);
        }
        holder.itemView.setOnClickListener(v -> {
            // With no fragment set, the tap does nothing.
            if (_mFragment != null) _mFragment.goGameDetail(data.getGameid(), data.getGame_type());
        });
    }

    /**
     * Finds the row's five views once for each created view.
     */
    public class ViewHolder extends AbsHolder {
        private final ImageView mIvIcon;
        private final TextView mTvName;
        private final TextView mTvType;
        private final TextView mTvSummary;
        private final TextView mTvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = findViewById(R.id.iv_game_icon);
            mTvName = findViewById(R.id.tv_game_name);
            mTvType = findViewById(R.id.tv_game_type);
            mTvSummary = findViewById(R.id.tv_game_summary);
            mTvDiscount = findViewById(R.id.tv_game_discount);
        }
    }
}
