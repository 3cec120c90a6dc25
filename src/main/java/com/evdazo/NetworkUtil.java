/*
 * Turns the active network's state into one of three fixed messages.
 */
package com.evdazo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Words for the device's network state, shown when it changes.
 */
public class NetworkUtil {

    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network not yet connected all give the
        // not-connected message.
        if (info == null || !info.isConnected()) {
            return "Not connected to Internet";
        }
        // Any connected network other than Wi-Fi reports "Mobile data enabled", not only a
        // cellular one.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "Wifi enabled" : "Mobile data enabled";
    }
}
