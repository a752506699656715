/*
 * Shows a single download progress notification. Construction runs initNotification, which clears
 * any earlier notification with the fixed id. It also creates a silent, vibration-free channel on
 * Android O and later and prepares a builder. updateProgress re-posts that builder with a new
 * value, and cancel removes the notification.
 */
package app.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.nortevio.downloadapk.R

class DownloadNotification(val context: Context, private val icon: Int) {


    fun cancel() {
        manager?.cancel(notificationId)
    }

    private var manager: NotificationManager? = null
    /**
     * A fixed id makes each update replace the same notification instead of adding a new one.
     */
    private val notificationId = 0x8888889

    private fun initNotification(context: Context) {
        manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager?.cancel(notificationId)
        val emptyPendingIntent =
            PendingIntent.getActivity(context, 0, Intent(), 0)
        val channelId = context.packageName + "_unique_channel_id"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "更新通知",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null, null)
            channel.enableVibration(false)
            manager?.createNotificationChannel(channel)
        }
        this.builder = NotificationCompat.Builder(context, channelId)
        builder?.apply {
            // An icon of 0 falls back to the system download icon.
            setContentTitle("").setContentText("").setTicker("").setSmallIcon(
                if (icon == 0) android.R.drawable.stat_sys_download else icon
            ).setWhen(System.currentTimeMillis()).setAutoCancel(true).setContentIntent(
                emptyPendingIntent
            ).setChannelId(channelId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setCategory(NotificationCompat.CATEGORY_PROGRESS)
            }
        }
    }

    fun updateProgress(progress: Int) {
        val downloadStr = context.getString(R.string.downloading_str)
        builder?.apply {
            setContentTitle(downloadStr)
            setTicker(downloadStr)
            // A max of 100 makes progress a percent, e.g. 45 shows the bar 45% full.
            setProgress(100, progress, false)
            manager?.notify(notificationId, build())
        }
    }

    private var builder: NotificationCompat.Builder? = null

    /**
     * This runs after every property initializer, including builder = null below, so the builder
     * set by initNotification is not reset.
     */
    init {
        initNotification(context)
    }

}
