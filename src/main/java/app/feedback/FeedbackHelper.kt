package app.feedback

import android.app.Application
import android.content.Context
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI

/** Sets up the in-app feedback service (Aliyun feedback), which NuggetNavigator opens. */
object FeedbackHelper {
    private const val APP_KEY = "YOUR_FEEDBACK_APP_KEY"
    private const val APP_SECRET = "YOUR_FEEDBACK_APP_SECRET"

    @JvmStatic
    fun init(context: Context) = FeedbackAPI.init(context.applicationContext as Application, APP_KEY, APP_SECRET)
}
