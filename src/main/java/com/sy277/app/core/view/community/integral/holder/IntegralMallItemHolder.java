/*
 * Binds one points-mall item into its row, choosing the face by goods_type. Type 1 shows the
 * platform coupon face, type 2 the game coupon face, and any higher type the goods picture loaded
 * from goods_pic. The name and the price in points are set for every type.
 */
package com.sy277.app.core.view.community.integral.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.databinding.ItemIntegralMallBinding;

import v4.ImageLoader;

/**
 * A coupon or goods of the points mall: a coupon face (platform or game coupon) or the goods'
 * picture, its name and its price in points.
 */
public class IntegralMallItemHolder extends AbsItemHolder<IntegralMallListVo.CouponInfoVo, IntegralMallItemHolder.ViewHolder> {

    public IntegralMallItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_integral_mall;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralMallListVo.CouponInfoVo data) {
        ItemIntegralMallBinding b = holder.b;
        int type = data.getGoods_type();
        b.flCouponCommon.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        b.flCouponTargetGame.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // For types 0 and below all three faces stay hidden, leaving only the name and the points.
        b.ivGoodImage.setVisibility(type > 2 ? View.VISIBLE : View.GONE);
        // The picture is only loaded for goods types, so coupon rows never fetch an image.
        if (type > 2) ImageLoader.loadImage(mContext, data.getGoods_pic(), b.ivGoodImage);
        b.tvGoodTitle.setText(data.getCoupon_name());
        b.tvGoodIntegral.setText(data.getIntegral() + getS(R.string.jifen));
    }

    public static class ViewHolder extends AbsHolder {
        private final ItemIntegralMallBinding b;

        public ViewHolder(View view) {
            super(view);
            b = ItemIntegralMallBinding.bind(view);
        }
    }
}
