/*
 * Builds one alert dialog from the gift's content. The caller's onReceive runs only when the
 * positive button is tapped; closing the dialog any other way calls nothing.
 */
package com.sy277.app1.core.view.dlg

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.sy277.app.R
import com.sy277.app1.model.main.OldUserBackVo

/**
 * The returning-player gift dialog: what the gift holds; confirming receives it.
 */
class OldUserBackDlgHelper {
    fun showDlg(activity: Activity, data: OldUserBackVo.DataBean, onReceive: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.old_user_back_title)
            .setMessage(data.content)
            .setPositiveButton(R.string.old_user_back_receive) { _, _ -> onReceive() }
            .show()
    }
}
