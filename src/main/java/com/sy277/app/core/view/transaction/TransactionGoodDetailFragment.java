/*
 * Shows one trade listing. The picture passed in the arguments loads at once, while the title,
 * price, server and description wait for getTradeGoodDetail to answer for the listing's gid. A
 * failed state toasts the server's message and leaves those fields as the layout has them.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.vm.game.GameViewModel;

import callback.ResultCallback;
import toast.ToastUtils;
import v4.ImageLoader;

/**
 * A trade listing: its picture (shown at once), then its title, price, server and description.
 */
public class TransactionGoodDetailFragment extends BaseFragment<GameViewModel> {

    /**
     * initView reads these arguments through requireArguments, which throws if the fragment was
     * made without them.
     */
    public static TransactionGoodDetailFragment newInstance(String gid, int gameid, String goodsPic) {
        TransactionGoodDetailFragment fragment = new TransactionGoodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putInt("gameid", gameid);
        bundle.putString("goods_pic", goodsPic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_good_detail;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.detail_trade_title));
        // The picture comes from the caller, so it shows before the reply arrives;
        // img_placeholder_v_1 fills in until it loads.
        ImageLoader.loadImage(_mActivity, requireArguments().getString("goods_pic"), findViewById(R.id.iv_goods_pic), R.mipmap.img_placeholder_v_1);
        // Without a view model no detail is requested and the picture is shown alone.
        if (mViewModel == null) return;
        mViewModel.getTradeGoodDetail(requireArguments().getString("gid"), new ResultCallback<TradeGoodDetailVo>() {
            @Override
            public void onSuccess(TradeGoodDetailVo vo) {
                // With no reply body, nothing is shown and no toast appears.
                if (vo == null) return;
                if (!vo.isStateOK() || vo.getData() == null) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                // Fills the four text views; price and server go through the detail_price and
                // detail_server format strings, the same ones TradeItemHolder uses.
                TradeGoodInfoVo goods = vo.getData();
                ((TextView) findViewById(R.id.tv_goods_title)).setText(goods.getGoods_title());
                ((TextView) findViewById(R.id.tv_goods_price)).setText(getString(R.string.detail_price, goods.getGoods_price()));
                ((TextView) findViewById(R.id.tv_goods_server)).setText(getString(R.string.detail_server, goods.getServer_info()));
                ((TextView) findViewById(R.id.tv_goods_description)).setText(goods.getGoods_description());
            }
        });
    }
}
