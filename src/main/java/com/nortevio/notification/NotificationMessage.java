package com.nortevio.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

/** A message shown as a system notification; subclasses carry what a tap opens. */
public abstract class NotificationMessage implements Parcelable {
    public String title;
    public String text;
    public String ticker;
    /** A sound uri, played when playSound is set. */
    public String sound;
    public boolean playSound;

    /** None: the app icon is used. */
    public Bitmap getLargeIcon() {
        return null;
    }

    /** 0: the app icon is used. */
    public int getSmallIcon() {
        return 0;
    }

    public int getDefaults() {
        return Notification.DEFAULT_ALL;
    }

    public boolean getAutoCancel() {
        return true;
    }

    public Uri getSound() {
        return TextUtils.isEmpty(sound) ? null : Uri.parse(sound);
    }

    /** Posting again with the same id replaces the notification. */
    public int getNotificationId() {
        return (int) System.currentTimeMillis();
    }
}
