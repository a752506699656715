/*
 * Shows a push message in NotificationDialogActivity when the app is in the foreground. canHandle
 * rejects every message, so a dispatcher that checks it never reaches handle.
 */
package com.soltetec.gliese.module.push;

import android.content.Context;
import android.content.Intent;

import com.soltetec.gliese.module.notification.NuggetNotificationMessage;

import notification.MessageHandler;

/**
 * 应用在前台的处理
 */

public class ForegroundHandler implements MessageHandler<NuggetNotificationMessage> {

    public Context context;

    public ForegroundHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(NuggetNotificationMessage notificationMessage) {
        return false;
    }

    @Override
    public void handle(NuggetNotificationMessage notificationMessage) {
        Intent intent = new Intent(context, NotificationDialogActivity.class);
        // The extra key is the message's simple class name, the same key
        // NotificationDialogActivity reads.
        intent.putExtra(NuggetNotificationMessage.class.getSimpleName(), notificationMessage);
        // NEW_TASK is required because the stored context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
