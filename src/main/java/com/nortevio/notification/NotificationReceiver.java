package com.nortevio.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notification.NotificationCenter;

/** Receives notification taps and hands them to NotificationCenter's receiver. */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationCenter.getInstance().onReceive(context, intent);
    }
}
