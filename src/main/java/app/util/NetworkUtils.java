/*
 * Reports whether an active network is available and connected, returning false on any exception.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != connectivity) {
                NetworkInfo infoMobile = connectivity.getActiveNetworkInfo();// 判断网络状态
                // Both availability and connection are required; a connecting network does not
                // count.
                if (null != infoMobile && infoMobile.isAvailable() && infoMobile.isConnected()) {
                    WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    // The result becomes true whenever a WifiManager exists, whether the active
                    // network is Wi-Fi or mobile.
                    if (wifi != null) {
                        boolean wifiStatus = wifi.pingSupplicant();
                        String s_wifiStatus = "当前网络是否可以正常浏览网页：" + wifiStatus;
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
