/*
 * Binds each pay-type row: its icon, its localized name, and a price built from the amount and
 * currency. The row whose payType equals PlusPurchaseFragment.PLUS_CHOOSE_PAY_TYPE is drawn
 * selected with its price visible. The adapter only reads that shared value, so rows show a new
 * choice only when they are rebound.
 */
package com.sy277.app1.core.view.plus

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.PlusPayTypeBean
import com.sy277.app.databinding.ItemPlusPayTypeBinding

class PlusPayTypeAdapter(layoutResId: Int, data: MutableList<PlusPayTypeBean>) :
    BaseQuickAdapter<PlusPayTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PlusPayTypeBean) {
        val b = ItemPlusPayTypeBinding.bind(helper.itemView)
        with(b){
            iv.setImageResource(item.icon)
            tvName.text=mContext.getText(item.name)
            // drop thousands separators from the amount
            tvPrice.text=(item.amountString+" "+item.currency).replace(",","")
            if (item.payType == PlusPurchaseFragment.PLUS_CHOOSE_PAY_TYPE){
                tvPrice.visibility=View.VISIBLE
                ivSelect.setImageResource(R.mipmap.plus_pt_c1)
            }else{
                // INVISIBLE rather than GONE keeps the price's space, so row layouts match.
                tvPrice.visibility=View.INVISIBLE
                ivSelect.setImageResource(R.mipmap.plus_pt_c2)
            }
        }
    }
}
