/*
 * Shows a download's status as a single system notification and opens the package installer when
 * the download completes. The download thread calls onProgress, onSuccess and onFailure, which
 * post messages with codes 2, 1 and 0 to a Handler. The Handler updates the shared builder and
 * reposts notification 102, so every builder change happens on the Handler's thread. On success
 * the notification becomes tappable with an install intent, and installation is also launched
 * directly. The install intent reads the apk path from UpdateManager's singleton.
 */
package app.update2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.nortevio.updateapp.R;

public class UpdateNotifier implements DownloadTask.DownloadListener {
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    public int notificationId;
    public Context context;
    public Handler handler;

    public UpdateNotifier(Context context) {
        notificationId = 102;//随便指定一个值
        //创建一个Handler，用于接收任务Task执行中发送的消息
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (1 == msg.what) {
                    //下载完成
                    builder.setContentText(context.getString(R.string.click_for_install))
                            .setContentTitle(context.getString(R.string.download_complete)).setTicker(context.getString(R.string.download_complete)).setContentIntent(createPendingIntent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0)).setSmallIcon(context.getApplicationInfo().icon)
                            .setProgress(0, 0, false).setAutoCancel(true);
                    // Reusing notificationId replaces the progress notification instead of adding
                    // a second one.
                    notificationManager.notify(notificationId, builder.build());
                    launchInstall();
                } else if (0 == msg.what) {
                    builder.setContentText(context.getString(R.string.download_failed))
                            .setContentTitle(context.getString(R.string.download_failed))
                            .setTicker(context.getString(R.string.download_failed))
                            .setSmallIcon(context.getApplicationInfo().icon).setProgress(0, 0, false);
                    notificationManager.notify(notificationId, builder.build());
                } else if (2 == msg.what) {
                    builder.setContentTitle(context.getString(R.string.downloading));
                    builder.setTicker(context.getString(R.string.downloading));
                    // arg2 holds the total and arg1 the completed bytes, matching setProgress(max,
                    // progress).
                    builder.setProgress(msg.arg2, msg.arg1, false);
                    notificationManager.notify(notificationId, builder.build());
                }
            }
        };
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "update_download";
        // Notification channels are required from Android O on; low importance keeps progress
        // updates silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.downloading), NotificationManager.IMPORTANCE_LOW));
        }
        builder = new NotificationCompat.Builder(context, channelId);
        // Starts with the system download icon; the complete and failed states switch it to the
        // app icon.
        builder.setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT).setOngoing(false).setSmallIcon(android.R.drawable.stat_sys_download);
    }

    @Override
    public void onSuccess() {
        Message message = handler.obtainMessage();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void onFailure() {
        Message message = handler.obtainMessage();
        message.what = 0;
        handler.sendMessage(message);
    }

    public final PendingIntent createPendingIntent(int flag) {
        // FLAG_IMMUTABLE is passed from Android M on and 0 below it, as chosen by the success
        // branch of the Handler.
        return PendingIntent.getActivity(context, 1, createInstallIntent(), flag);
    }

    /**
     * 获得安装apk的Intent用于PendingIntent
     */
    public final Intent createInstallIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Below Android N a file Uri is used; from N on, a content Uri comes from the FileProvider
        // with authority package name plus ".fileprovider", together with URI permission grants.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(UpdateManager.getInstance().getApkFile()), "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", UpdateManager.getInstance().getApkFile());
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }
        // NEW_TASK is needed because the intent is started from a Context that may not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public final void launchInstall() {
        //安装apk
        context.startActivity(createInstallIntent());
    }

    @Override
    public void onProgress(long completedBytes, long totalBytes) {
        Message message = handler.obtainMessage();
        message.what = 2;
        // Casting to int truncates sizes above Integer.MAX_VALUE, and an unknown total of -1
        // passes through unchanged.
        message.arg1 = (int) completedBytes;
        message.arg2 = (int) totalBytes;
        handler.sendMessage(message);
    }
}
