/*
 * Reads the active network from the system connectivity service. Both checks treat a missing
 * service, no active network, or a network not yet connected as offline. Any connected network
 * type other than Wi-Fi is reported as mobile.
 */
package com.tencent.liteav.demo.play.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether and how the device is connected. */
public class NetworkUtil {
    public enum NetworkType {TYPE_NONE, TYPE_WIFI, TYPE_MOBILE}

    private static NetworkInfo info(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = info(context);
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = info(context);
        if (info == null || !info.isConnected()) return NetworkType.TYPE_NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.TYPE_WIFI : NetworkType.TYPE_MOBILE;
    }
}
