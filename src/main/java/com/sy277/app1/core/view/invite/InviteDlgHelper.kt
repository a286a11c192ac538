/*
 * Opens an alert dialog with the fixed rule text from resources. Its only button closes it, and
 * nothing is reported back to the caller.
 */
package com.sy277.app1.core.view.invite

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.sy277.app.R

/**
 * The rules of the invite rewards.
 */
class InviteDlgHelper {
    fun showRule(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.invite_rule_title)
            .setMessage(R.string.invite_rule)
            .setPositiveButton(R.string.queren, null)
            .show()
    }
}
