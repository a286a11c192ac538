/*
 * Shows one membership offer of the points mall as a list item. getLayoutResId names the layout,
 * and createViewHolder wires the PLUS link and builds the holder, whose binding is made once.
 * onBindViewHolder then fills the image, title and points from each VipInfoVo, reusing that
 * binding.
 */
package com.sy277.app1.core.holder.integral;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.databinding.IntegralMallVipBinding;
import com.sy277.app1.core.view.dlg.PlusDialogHelper;

import v4.ImageLoader;

/**
 * Days of PLUS membership in the points mall: picture, days and price in points. Its PLUS link
 * opens the membership's own pages.
 */
public class IntegralMallVipItemHolder extends AbsItemHolder<IntegralMallListVo.VipInfoVo, IntegralMallVipItemHolder.ViewHolder> {

    public IntegralMallVipItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.integral_mall_vip;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        // The listener is set when the holder is created, not on each bind. It is attached once
        // per view and does not depend on the item bound.
        view.findViewById(R.id.tv_plus_entry).setOnClickListener(v -> PlusDialogHelper.Companion.openPlus(mContext));
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralMallListVo.VipInfoVo data) {
        ImageLoader.loadImage(mContext, data.getGoods_pic(), holder.binding.ivGoodImage);
        // The number and a string resource are joined, so days 30 gives "30" followed by that
        // resource's text.
        holder.binding.tvGoodTitle.setText(data.getDays() + getS(R.string.tianplushuiyuan));
        // Points are shown the same way: the integral value followed by the text of
        // R.string.jifen.
        holder.binding.tvGoodIntegral.setText(data.getIntegral() + getS(R.string.jifen));
    }

    public static class ViewHolder extends AbsHolder {
        private final IntegralMallVipBinding binding;

        public ViewHolder(View view) {
            super(view);
            // The binding is made once per view here and reused by every onBindViewHolder call, so
            // binding an item does no lookups.
            binding = IntegralMallVipBinding.bind(view);
        }
    }
}
