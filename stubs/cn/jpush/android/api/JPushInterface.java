// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface): push is not available here.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** No push service: no registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
    }
}
