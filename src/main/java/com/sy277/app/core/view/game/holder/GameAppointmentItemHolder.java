package com.sy277.app.core.view.game.holder;

import android.content.Context;

/**
 * A game of the booking list: the same row as in "my bookings" (its button books, cancels or opens
 * the game).
 */
public class GameAppointmentItemHolder extends MyGameAppointmentItemHolder {
    public GameAppointmentItemHolder(Context context) {
        super(context);
    }
}
