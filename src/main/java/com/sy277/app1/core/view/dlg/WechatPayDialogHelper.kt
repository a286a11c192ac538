/*
 * Shows a centered, non-cancelable popup 288dp wide built from the LayoutWechatPluginDialogBinding
 * layout. tvClose only dismisses it, while tvSure runs the caller's onConfirm callback and then
 * dismisses.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sy277.app.databinding.LayoutWechatPluginDialogBinding
import deviceutil.DensityUtils
import popup.PopupDialog

class WechatPayDialogHelper {

    fun showDialog(context: Context, onConfirm: () -> Unit) {
        val vb = LayoutWechatPluginDialogBinding.inflate(LayoutInflater.from(context))

        val dialog = PopupDialog(context, vb.root, DensityUtils.dp2px(context, 288f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)

        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)

        dialog.show()

        vb.tvClose.setOnClickListener {
            dialog.dismiss()
        }

        vb.tvSure.setOnClickListener {
            // onConfirm runs before dismiss, so the dialog is still showing while the callback
            // executes.
            onConfirm()
            dialog.dismiss()
        }
    }
}
