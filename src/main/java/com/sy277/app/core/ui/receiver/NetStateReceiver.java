/*
 * Reports whether the active network is connected, reading the system connectivity service through
 * the app instance; nothing is registered for broadcasts here.
 */
package com.sy277.app.core.ui.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sy277.app.BaseApp;

/**
 * Tells whether the device has a connected network.
 */
public class NetStateReceiver {
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as unavailable, so the method returns
        // false instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
