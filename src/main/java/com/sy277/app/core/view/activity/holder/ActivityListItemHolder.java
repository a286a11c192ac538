/*
 * Binds one activity-list entry to a recycled list row. It loads the entry's picture, shows the
 * publish date, and shows a badge while the end time is still in the future. The framework creates
 * a ViewHolder from the layout, which looks up the row's views once, and then fills that
 * ViewHolder for each entry.
 */
package com.sy277.app.core.view.activity.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.activity.ActivityInfoListVo;

import date.DateUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 活动列表item
 */
public class ActivityListItemHolder extends AbsItemHolder<ActivityInfoListVo.DataBean, ActivityListItemHolder.ViewHolder> {

    public ActivityListItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_list_activity;
    }


    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ActivityInfoListVo.DataBean data) {
        // Glide shows the placeholder until the picture loads, and the ALL strategy caches both
        // source and resized images on disk.
        Glide.with(mContext)
                .load(data.getPic())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.mipmap.img_placeholder_v_1)
                .into(holder.mIvGameImage);
        try {
            // Both times are read as seconds and scaled to milliseconds, so "1600000000" becomes
            // 1600000000000.
            long fabuTime = Long.parseLong(data.getFabutime()) * 1000L;
            long endTime = 0;
            // With no end time, endTime stays 0, so the check below always hides the badge.
            if (!TextUtils.isEmpty(data.getEndtime())) {
                endTime = Long.parseLong(data.getEndtime()) * 1000L;
            }
            long currentTime = System.currentTimeMillis();
            if (currentTime < endTime) {
                holder.mIvNew.setVisibility(View.VISIBLE);
            } else {
                holder.mIvNew.setVisibility(View.GONE);
            }
            holder.mTvTime.setText(DateUtils.format(fabuTime, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends AbsHolder {
        private final TextView mTvTime;
        private final AppCompatImageView mIvGameImage;
        private final ImageView mIvNew;


        /**
         * The views are looked up once here so that each bind reuses them.
         */
        public ViewHolder(View view) {
            super(view);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mIvGameImage = itemView.findViewById(R.id.iv_game_image);
            mIvNew = itemView.findViewById(R.id.ivNew);
        }
    }

}
