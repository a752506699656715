/*
 * Checks connectivity on each received broadcast and, while a network is connected, has
 * DomainManager request domains, at most once per second. onReceive runs the check inside a
 * synchronous RxJava Observable; checkNetwork keeps the throttle state in lastRequestTime and
 * resets it on loss; NetworkChecker decides availability from the active network.
 */
package com.soltetec.dynamicdomain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import app.crypto.DomainManager;

import rx.Observable;
import rx.Subscriber;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    /**
     * Milliseconds of the last domain request; 0 before the first request and after a network
     * loss.
     */
    public long lastRequestTime;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // With no scheduler the Observable emits synchronously on the receiving thread, and RxJava
        // routes non-fatal exceptions thrown in onNext to the empty onError, so a failing check is
        // dropped.
        Observable.just(1).subscribe(new Subscriber<Integer>() {

            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(Integer integer) {
                NetworkBroadcastReceiver.notifyNetworkChanged(NetworkBroadcastReceiver.this, context);
            }
        });
    }

    public static void notifyNetworkChanged(NetworkBroadcastReceiver broadcastReceiver, Context context) {
        broadcastReceiver.checkNetwork(context);
    }

    // Requests the domains at most once per second while a network is available
    public final void checkNetwork(Context context) {
        if (NetworkChecker.isNetworkAvailable(context)) {
            long currentTimeMillis = System.currentTimeMillis();
            // Math.abs also lets a clock that moved back by over a second trigger a request.
            // Example: last request at 10000, a check at 10800 is skipped, one at 11001 requests.
            if (Math.abs(currentTimeMillis - lastRequestTime) > 1000) {
                lastRequestTime = currentTimeMillis;
                this.refreshDomains(context);
            }
            return;
        }
        // Reset so the first check after the network returns requests at once.
        lastRequestTime = 0;
        this.onNetworkLost();
    }

    public final void refreshDomains(Context context) {
        DomainManager.Companion.getInstance().requestDomains();
    }

    public final void onNetworkLost() {
    }

    public static class NetworkChecker {

        public static boolean isNetworkAvailable(Context context) {
            boolean available = false;
            try {
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; any exception in
                // this block leaves the result false.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // A null active network, or one not both available and connected, counts as
                    // unavailable.
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                        String str = "当前网络是否可以正常浏览网页：" + ((WifiManager) context.getSystemService("wifi")).pingSupplicant();
                        available = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return available;
        }
    }
}
