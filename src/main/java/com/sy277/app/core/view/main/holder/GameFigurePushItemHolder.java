/*
 * Binds one figure-push item to a row: its picture, title and tag text go into views that the
 * nested ViewHolder looks up once, and a tap on the row passes the item's page type and parameter
 * to appJump. getLayoutResId names the row layout, and createViewHolder wraps a row view in that
 * holder before onBindViewHolder fills it.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.data.model.mainpage.figurepush.GameFigurePushVo;

import i4.DisplayUtil;

import v4.ImageLoader;

public class GameFigurePushItemHolder extends BaseItemHolder<GameFigurePushVo, GameFigurePushItemHolder.ViewHolder> {

    /**
     * Field initializers run after super(context) returns, so density is read once per holder.
     */
    private float density = DisplayUtil.getDensity(mContext);

    public GameFigurePushItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_figure_push;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameFigurePushVo data) {
        ImageLoader.loadImage(mContext, data.getPic(), holder.mIvFigurePush, R.mipmap.img_placeholder_v_2);
        holder.mTvIdTag.setText(data.getTitle2());
        holder.mTvGameTitle.setText(data.getTitle());

        // Tag outline and text take the color from the data; a bad color string is only logged
        try {
            int color = Color.parseColor(data.getTitle2_color());
            GradientDrawable drawable = new GradientDrawable();
            // Sizes are density-scaled; at density 3 the radius is 12 px and the stroke is (int)
            // 2.4 = 2 px, while below density 1.25 the stroke truncates to 0 px.
            drawable.setCornerRadius(4f * density);
            drawable.setStroke((int) (0.8 * density), color);
            holder.mTvIdTag.setTextColor(color);
            // If parsing fails, these lines are skipped and the tag keeps whatever color and
            // background it already had.
            holder.mTvIdTag.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Setting a new listener on each bind makes a tap use the data of the latest bind.
        holder.mLlGameFigurePush.setOnClickListener(view -> {
            appJump(data.getPage_type(), data.getParam());
        });
    }

    public class ViewHolder extends AbsHolder {

        private LinearLayout mLlGameFigurePush;
        private AppCompatImageView mIvFigurePush;
        private TextView mTvIdTag;
        private TextView mTvGameTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlGameFigurePush = findViewById(R.id.ll_game_figure_push);
            mIvFigurePush = findViewById(R.id.iv_figure_push);
            mTvIdTag = findViewById(R.id.tv_id_tag);
            mTvGameTitle = findViewById(R.id.tv_game_title);
        }
    }
}
