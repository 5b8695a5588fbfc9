package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * "noInternetConnection" when there is no connected network (or no wifi when wifiOnly),
     * otherwise "wifi" or "mobile".
     */
    static String getConnectionStatus(Context context, boolean wifiOnly) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected() || (wifiOnly && info.getType() != ConnectivityManager.TYPE_WIFI)) {
            return "noInternetConnection";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
