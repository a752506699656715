/*
 * Turns a push payload carried by an activity's intent into in-app navigation. handleIntent reads
 * the JSON payload and maps its title, content and n_extras into a GetuiMessage and then a
 * NuggetNotificationMessage. It then builds a navigation intent tagged with source push, records a
 * click analytics event, and either navigates directly or relaunches the app. createLaunchIntent
 * serves only the relaunch path, taken when the app is not in the foreground and MainActivity is
 * not running.
 */
package app.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.nortevio.arch.BaseActivity
import com.nortevio.notification.NotificationMessage
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.navigation.NuggetNavigationMessage
import com.soltetec.gliese.module.home.MainActivity
import com.soltetec.gliese.module.notification.NuggetNotificationMessage
import com.soltetec.gliese.module.push.GetuiMessage
import com.soltetec.gliese.module.push.getui.PushIntentService
import com.soltetec.gliese.module.push.getui.PushMsgProcessor
import com.sina.ggt.sensorsdata.SensorsDataHelper
import notification.navigation.IntentLauncher
import app.common.ui.MapUtils
import app.util.AppStateUtils
import app.router.NuggetNavigator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class PushNotificationHandler {
    @NBSInstrumented
    companion object {

        /**
         * Takes the package's launcher intent and copies every extra of the given intent onto it.
         * The flags start it in a new task, or reset the app's existing task if needed. If the
         * package has no launcher intent, the !! throws.
         */
        private fun createLaunchIntent(context: Context, intent: Intent): Intent {
            return context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                putExtras(intent.extras)
            }!!
        }

        fun handleIntent(activity: BaseActivity) {
            // A finishing activity gets no navigation.
            if (activity.isFinishing) return
            val intent = activity.intent

            // The push payload comes either as the intent's data or as an extra
            var messageString: String? = null
            // The data URI string is tried first. The JMessageExtra extra is read only when the
            // data string is null or empty.
            messageString = intent?.data?.toString()
            if (TextUtils.isEmpty(messageString)) {
                messageString = intent.extras?.getString("JMessageExtra")
            }

            // When neither source holds a payload, nothing is parsed.
            if (TextUtils.isEmpty(messageString)) return

            try {
                val jsonObject = JSONObject(messageString)
                val msgId = jsonObject.optString("msg_id")
                val romType = jsonObject.optInt("rom_type")
                val nTitle = jsonObject.optString("n_title")
                val nContent = jsonObject.optString("n_content")
                val nExtras = jsonObject.optString("n_extras")


                val message = GetuiMessage()

                message.title = nTitle
                message.body = nContent
                // n_extras is itself a JSON string. When it is non-empty, Gson parses it into the
                // custom fields that carry url, id, label and messageType.
                if (!TextUtils.isEmpty(nExtras)) {

                    message.customFields = NBSGsonInstrumentation.fromJson(Gson(), nExtras, GetuiMessage.CustomFieldsBean::class.java)
                }

                val nuggetMessage = NuggetNotificationMessage()
                nuggetMessage.title = message.title
                nuggetMessage.text = message.body
                // Without custom fields, PushMsgProcessor is not called and the navigation target,
                // id, label and message type are not set here.
                if (message.customFields != null) {
                    PushMsgProcessor.process(activity, message)
                    // The custom url is resolved into the navigation message and also kept whole
                    // in fullJump.
                    nuggetMessage.nuggetNavigationMessage = PushIntentService.resolveJump(message.customFields.url)
                    nuggetMessage.fullJump = message.customFields.url
                    nuggetMessage.id = message.customFields.id
                    nuggetMessage.label = message.customFields.label
                    nuggetMessage.messageType = message.customFields.messageType
                }

                val navigationIntent = Intent()
                navigationIntent.removeExtra(NotificationMessage::class.java.simpleName)
                // The navigation message is stored under the simple class name of
                // NuggetNavigationMessage.
                navigationIntent.putExtra(NuggetNavigationMessage::class.java.simpleName, nuggetMessage.nuggetNavigationMessage)

                navigationIntent.putExtra("source", "push")
                // source is set both as an intent extra and inside the navigation message's own
                // extras map. When MapUtils reports that map empty, a new HashMap is put in first
                // so the writes below have a target.
                if (MapUtils.isEmpty(nuggetMessage.nuggetNavigationMessage.extras)) {
                    nuggetMessage.nuggetNavigationMessage.extras = HashMap()
                }
                nuggetMessage.nuggetNavigationMessage.extras["source"] = "push"

                // id is added to the map only when it is non-empty.
                if (!TextUtils.isEmpty(nuggetMessage.id)) {
                    nuggetMessage.nuggetNavigationMessage.extras["id"] = nuggetMessage.id
                }

                // Labels become a JSONArray for the analytics tag. A null or empty label list
                // gives an empty array, and labels a and b give a two-item array.
                val jsonArray = JSONArray()
                if (nuggetMessage.label != null && nuggetMessage.label.size > 0) {
                    for (item in nuggetMessage.label) {
                        jsonArray.put(item)
                    }
                }
                // Records the push click under NativeAppClick with the message id, title, type and
                // tag array. This runs whether or not custom fields were present.
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_push_massage")
                        .withParam("push_massage_newid", nuggetMessage.id)
                        .withParam("push_massage_title", nuggetMessage.title)
                        .withParam("push_massage_type", nuggetMessage.messageType)
                        .withParam("push_massage_tag", jsonArray)
                        .track()


                // When the app is in the foreground or MainActivity is running, navigate directly.
                // Otherwise relaunch the app from its launcher entry, carrying navigationIntent's extras.
                if (AppStateUtils.isAppInForeground(activity)
                        || AppStateUtils.isActivityRunning(activity, MainActivity::class.java.name)) {

                    // NuggetNavigator turns navigationIntent into the target intent, which
                    // IntentLauncher starts from this activity.
                    IntentLauncher.launch(activity, NuggetNavigator.getInstance().createIntent(activity, navigationIntent))
                } else {
                    activity.startActivity(createLaunchIntent(activity, navigationIntent))
                }

            } catch (e: JSONException) {
                // Malformed payloads are ignored
            }
        }
    }

}
