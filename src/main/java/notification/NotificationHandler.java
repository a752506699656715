/*
 * Base for handlers that turn a message into a system notification. The constructor looks up the
 * notification manager, uses the package name as both channel id and name, and registers that
 * channel; handle then builds a notification from the message and posts it under the message's
 * notification id. Subclasses supply canHandle and may override build or getContentIntent.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationReceiver;

public abstract class NotificationHandler<T extends NotificationMessage> implements MessageHandler<T> {
    public Context context;
    public NotificationManager notificationManager;
    public String channelId = "";
    public String channelName = "";

    public NotificationHandler(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both fields must be set before createNotificationChannel runs, because it reads them;
        // the channel is only created from API 26 (O) onward.
        channelId = context.getPackageName();
        channelName = context.getPackageName();
        createNotificationChannel();
    }

    @Override
    public abstract boolean canHandle(T msg);

    public NotificationCompat.Builder build(T msg) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        try {
            final Bitmap icon = msg.getLargeIcon();
            if (icon != null) {
                builder.setLargeIcon(icon);
            } else {
                // With no icon on the message, the app icon is used only if it is a
                // BitmapDrawable; otherwise, or when this lookup throws, the builder is still
                // returned without a large icon.
                Drawable drawable = context.getPackageManager().getApplicationIcon(context.getPackageName());
                if (drawable instanceof BitmapDrawable) {
                    builder.setLargeIcon(((BitmapDrawable) drawable).getBitmap());
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A small icon of 0 means the message has none, so the app's own icon stands in, since a
        // notification is not shown without one.
        if (msg.getSmallIcon() != 0) {
            builder.setSmallIcon(msg.getSmallIcon());
        } else {
            builder.setSmallIcon(context.getApplicationInfo().icon);
        }
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setContentIntent(getContentIntent(msg))
                .setWhen(System.currentTimeMillis())
                .setDefaults(msg.getDefaults())
                .setOnlyAlertOnce(true)
                .setAutoCancel(msg.getAutoCancel());
        // A custom sound is set only when the message asks for sound, names one and resolves it to
        // a non-null value; otherwise the defaults decide.
        if (msg.playSound && !TextUtils.isEmpty(msg.sound) && msg.getSound() != null)
            builder.setSound(msg.getSound());
        return builder;
    }

    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public PendingIntent getContentIntent(T msg) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // The message travels as an extra keyed by its class's simple name, so the receiver must
        // read it under that same name.
        intent.putExtra(msg.getClass().getSimpleName(), msg);
        // The request code is the current time in milliseconds truncated to int, so intents made
        // in different milliseconds stay separate PendingIntents instead of FLAG_UPDATE_CURRENT
        // overwriting one another's extras.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void handle(T message) {
        NotificationCompat.Builder builder = build(message);
        if (builder != null){
            notificationManager.notify(message.getNotificationId(), builder.build());
        }
    }
}
