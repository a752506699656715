package com.tencent.liteav.demo.play;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.liteav.demo.play.utils.NetworkUtil;

/** Reports connectivity changes to its subclass. */
public class NetworkBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtil.isNetworkConnected(context)) {
            onNetworkConnected(NetworkUtil.getNetworkType(context) == NetworkUtil.NetworkType.TYPE_WIFI);
        } else {
            onNetworkDisconnected();
        }
    }

    /** connect: true on Wi-Fi, false on another (mobile) connection. */
    public void onNetworkConnected(boolean connect) {
    }

    public void onNetworkDisconnected() {
    }
}
