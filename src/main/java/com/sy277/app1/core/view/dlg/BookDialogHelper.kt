/*
 * Builds and shows two AlertDialogs for bookings. The class holds no state and keeps no reference
 * to a shown dialog, so each call stands alone.
 */
package com.sy277.app1.core.view.dlg

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameAppointmentListVo

/**
 * The booking dialogs: confirming a cancellation, and the notice of a booking with its coupon.
 */
class BookDialogHelper {
    /**
     * onConfirm runs only on the positive button. The negative button has no listener and simply
     * closes the dialog.
     */
    fun showUnBookCheckDialog(context: Context, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.tishi)
            .setMessage(R.string.book_cancel_check)
            .setNegativeButton(R.string.fou, null)
            .setPositiveButton(R.string.shi) { _, _ -> onConfirm() }
            .show()
    }

    fun showBookNewOkayDialog(context: Context, game: GameAppointmentListVo.DataBean, couponName: String?) {
        // A null or empty couponName falls back to the message without a coupon. Otherwise the
        // coupon string gets the game name and the coupon name as its two format arguments.
        val message = if (couponName.isNullOrEmpty()) context.getString(R.string.book_okay_message, game.gamename)
        else context.getString(R.string.book_okay_coupon, game.gamename, couponName)
        // The only button has no listener, so tapping it just dismisses the notice.
        AlertDialog.Builder(context)
            .setTitle(R.string.book_okay_title)
            .setMessage(message)
            .setPositiveButton(R.string.queren, null)
            .show()
    }
}
