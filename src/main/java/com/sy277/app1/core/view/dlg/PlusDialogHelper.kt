package com.sy277.app1.core.view.dlg

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import callback.ResultCallback
import com.sy277.app.R
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.databinding.DPlusBuyBinding
import com.sy277.app1.core.view.plus.PlusFreeFragment
import com.sy277.app1.core.view.plus.PlusPurchaseFragment
import com.sy277.app1.model.plus.PayRate
import com.sy277.app1.model.plus.PlusVo
import plus.PlusRepository
import popup.PopupDialog
import toast.ToastUtils

/**
 * The PLUS dialogs, and the offer the PLUS pages show (kept here once loaded by openPlus).
 */
class PlusDialogHelper {

    /** One benefit of the membership. */
    fun showPlusTip(activity: Activity, iconRes: Int, title: String, info: String) {
        AlertDialog.Builder(activity).setIcon(iconRes).setTitle(title).setMessage(info)
            .setPositiveButton(R.string.zhidaole, null).show()
    }

    /** The membership has begun: type 1 is the free trial, others the package bought. */
    fun showPlusBuy(activity: Activity, type: Int, onDone: () -> Unit) {
        val vb = DPlusBuyBinding.inflate(LayoutInflater.from(activity))
        val dialog = PopupDialog(activity, vb.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        vb.tvTitle.text = if (type == 1) activity.getString(R.string.plus_trial_ok) else activity.getString(R.string.plus_buy_ok, day)
        vb.tvClose.setOnClickListener {
            dialog.dismiss()
            onDone()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    companion object {
        var type = 0
        var day = 0
        var rmb = 0
        var pay_sort: List<Int> = ArrayList()
        var payRate: PayRate? = null

        /** Loads the offer, then opens the free trial while the user has not used it, else the purchase. */
        fun openPlus(context: Context) {
            PlusRepository().vipInfo(object : ResultCallback<PlusVo>() {
                override fun onSuccess(vo: PlusVo?) {
                    val data = vo?.data
                    if (vo?.isStateOK != true || data == null) {
                        ToastUtils.show(vo?.msg ?: "")
                        return
                    }
                    type = data.type
                    day = data.day
                    rmb = data.rmb
                    pay_sort = data.pay_sort ?: ArrayList()
                    payRate = data.pay_rate
                    FragmentHolderActivity.startFragmentInActivity(context, if (data.isTrial_used) PlusPurchaseFragment() else PlusFreeFragment())
                }
            })
        }
    }
}
