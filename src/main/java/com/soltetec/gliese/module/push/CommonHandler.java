/*
 * Builds the system notification for a message whose navigation type reports that it needs
 * handling. build starts from the base handler's builder and overrides its priority, icon, texts,
 * content intent, timing and alert behaviour. It also adds a full-screen intent flag so the
 * notification is shown in its heads-up form.
 */
package com.soltetec.gliese.module.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.soltetec.gliese.R;
import com.soltetec.gliese.module.notification.NuggetNotificationMessage;

import app.config2.AppInfo;
import notification.NotificationHandler;

public class CommonHandler extends NotificationHandler<NuggetNotificationMessage> {

    public CommonHandler(Context context) {
        super(context);
    }

    @Override
    public boolean canHandle(NuggetNotificationMessage notificationMessage) {
        // Reads the navigation message without a null check, so every message passed in must
        // already carry one.
        if (notificationMessage.nuggetNavigationMessage.navigationType.isNeedHandle()) {
            return true;
        }
        return false;
    }

    @Override
    public NotificationCompat.Builder build(NuggetNotificationMessage notificationMessage) {
        NotificationCompat.Builder builder = super.build(notificationMessage);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // The app name is the default title.
        String title = AppInfo.getContext().getResources().getString(R.string.app_name);
        // The pushed title is used only if it is non-empty after trimming. A title of "  " falls
        // back to the app name, while "Sale" is kept.
        if (!TextUtils.isEmpty(notificationMessage.title) && !TextUtils.isEmpty(notificationMessage.title.trim())) {
            title = notificationMessage.title;
        }
        // The content intent comes from the base handler. setOnlyAlertOnce stops updates to the
        // same notification from sounding again. Defaults and auto-cancel are taken from the
        // message.
        builder.setContentTitle(title)
                .setContentText(notificationMessage.text)
                .setTicker(notificationMessage.ticker)
                .setContentIntent(getContentIntent(notificationMessage))
                .setWhen(System.currentTimeMillis())
                .setDefaults(notificationMessage.getDefaults())
                .setOnlyAlertOnce(true)
                .setAutoCancel(notificationMessage.getAutoCancel())
               ;

        // 加强型通知
        builder.setFullScreenIntent(null, true);
        return builder;
    }
}
