/*
 * Binds a TradeGoodInfoVo to an item_trade_good row: the picture loads over a placeholder, the
 * title is shown as given, and server and price each go through a format string. These formats
 * match the ones TransactionGoodDetailFragment uses for the same listing fields.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;

import v4.ImageLoader;

/**
 * A trade listing row: picture, title, server and price.
 */
public class TradeItemHolder extends AbsItemHolder<TradeGoodInfoVo, TradeItemHolder.ViewHolder> {

    public TradeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_trade_good;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TradeGoodInfoVo data) {
        // The placeholder stays until the picture is loaded.
        ImageLoader.loadImage(mContext, data.getGoods_pic(), holder.mIvPic, R.mipmap.img_placeholder_v_1);
        holder.mTvTitle.setText(data.getGoods_title());
        // The server text fills the placeholder in detail_server; the price does the same with
        // detail_price.
        holder.mTvServer.setText(mContext.getString(R.string.detail_server, data.getServer_info()));
        holder.mTvPrice.setText(mContext.getString(R.string.detail_price, data.getGoods_price()));
    }

    /**
     * Finds the row's four views once for each created view.
     */
    public class ViewHolder extends AbsHolder {
        final ImageView mIvPic;
        final TextView mTvTitle;
        final TextView mTvServer;
        final TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvPic = findViewById(R.id.iv_goods_pic);
            mTvTitle = findViewById(R.id.tv_goods_title);
            mTvServer = findViewById(R.id.tv_goods_server);
            mTvPrice = findViewById(R.id.tv_goods_price);
        }
    }
}
