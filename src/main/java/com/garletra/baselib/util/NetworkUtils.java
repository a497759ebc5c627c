/*
 * Reports whether the device has a connected active network, using the application context kept by
 * Utils.
 */
package com.garletra.baselib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Whether the active network is connected.
     */
    public static boolean isConnected() {
        // Utils.getContext throws NullPointerException when Utils.init has not run yet.
        ConnectivityManager cm = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // not connected.
        return info != null && info.isConnected();
    }
}
