/*
 * Shows one paid gift card, passed in as a serializable argument, by filling the bound views with
 * its name, content, price, usage, validity and remaining count. The button needs a login and
 * stays disabled while buyCard runs, until onAfter enables it again. A reply in OK state that
 * carries data opens the gift dialog with the card. Any other non-null reply shows the server's
 * message.
 */
package com.sy277.app.core.view;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.view.game.dialog.CardDialogHelper;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.FragmentPayCardInfoBinding;

import callback.ResultCallback;
import toast.ToastUtils;

/**
 * A paid gift: what it holds, its price in gold, how to use it and until when; the button buys it
 * with the user's gold and shows the code.
 */
public class PayCardInfoFragment extends BaseFragment<GameViewModel> {

    public static PayCardInfoFragment newInstance(GameInfoVo.CardlistBean card) {
        PayCardInfoFragment fragment = new PayCardInfoFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable under "card"; initView reads it back with the same key and casts
        // it to the same type, so both must change together.
        bundle.putSerializable("card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_card_info;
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
        initActionBackBarAndTitle(getS(R.string.detail_pay_card));
        // Precondition: the fragment was built by newInstance, since requireArguments throws when
        // there are no arguments and every text call below uses the card.
        GameInfoVo.CardlistBean card = (GameInfoVo.CardlistBean) requireArguments().getSerializable("card");
        FragmentPayCardInfoBinding vb = FragmentPayCardInfoBinding.bind(getRootView());
        vb.tvCardTitle.setText(card.getCardname());
        vb.tvCardContent.setText(card.getCardcontent());
        vb.tvCardDescription.setText(getString(R.string.detail_pay_price, card.getPrice()));
        vb.tvCardUsage.setText(getString(R.string.detail_usage, card.getUsage()));
        vb.tvCardValidity.setText(getString(R.string.detail_validity, card.getValidity()));
        vb.tvGiftCount.setText(getString(R.string.detail_gift_remain, card.getRemain()));
        vb.btnGetCard.setText(getString(R.string.detail_gift_buy, card.getPrice()));
        vb.btnGetCard.setOnClickListener(v -> {
            if (!checkLogin() || mViewModel == null) return;
            // Disabled before the request, so repeated taps don't send a second purchase while one
            // is running; onAfter below turns it back on.
            v.setEnabled(false);
            mViewModel.buyCard(card.getGameid(), card.getCardid(), new ResultCallback<GetCardInfoVo>() {
                @Override
                public void onAfter() {
                    v.setEnabled(true);
                }

                @Override
                public void onSuccess(GetCardInfoVo vo) {
                    // A null reply leaves the screen as it is, with no message.
                    if (vo == null) return;
                    if (vo.isStateOK() && vo.getData() != null) {
                        new CardDialogHelper(PayCardInfoFragment.this).showGiftDialog(vo.getData().getCard(), false, null);
                    } else {
                        ToastUtils.showError(_mActivity, vo.getMsg());
                    }
                }
            });
        });
    }
}
