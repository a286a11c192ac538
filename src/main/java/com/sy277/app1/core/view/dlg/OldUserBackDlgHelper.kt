package com.sy277.app1.core.view.dlg

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.sy277.app.R
import com.sy277.app1.model.main.OldUserBackVo

/**
 * The returning-player gift dialog; confirming receives the gift.
 */
class OldUserBackDlgHelper {
    fun showDlg(activity: Activity, data: OldUserBackVo.DataBean, onReceive: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.tishi)
            .setPositiveButton(R.string.queren) { _, _ -> onReceive() }
            .show()
    }
}
