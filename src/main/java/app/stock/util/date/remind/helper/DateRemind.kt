package app.stock.util.date.remind.helper

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Turning on reminders: opens the system page of the app's notification settings. */
object DateRemind {
    @JvmStatic
    fun remind(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
