/*
 * Wraps the Sensors analytics SDK. init starts it with the lister's server URL, skips
 * auto-tracking for the listed classes and registers nine super properties that are attached to
 * each event. The other functions forward to the shared SDK instance, and SensorsDataBuilder
 * collects properties for one event and then tracks it.
 */
package com.sina.ggt.sensorsdata

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Sets up the Sensors analytics SDK from the app's SensorsDataInfoLister and sends its user and events. */
object SensorsDataHelper {
    @JvmStatic
    fun init(context: Context, lister: SensorsDataInfoLister) {
        SensorsDataAPI.startWithConfigOptions(context, SAConfigOptions(lister.getServerUrl()))
        // The lister's values are read once, here. Later changes in the lister do not reach these
        // super properties.
        SensorsDataAPI.sharedInstance(context).apply {
            ignoreAutoTrackActivities(lister.getIgnoreClasses())
            registerSuperProperties(JSONObject().apply {
                put("uid", lister.getUserId())
                put("user_type", lister.getUserType())
                put("user_yewu", lister.getUserYewu())
                put("front_type", lister.getFrontType())
                put("server_id", lister.getServerId())
                put("app_version", lister.getAppVersion())
                put("channel_id", lister.getChannelId())
                put("platform_id", lister.getPlatformId())
                put("project_id", lister.getProjectId())
            })
        }
    }

    @JvmStatic
    fun enableAutoTrack(context: Context) = SensorsDataAPI.sharedInstance(context).enableAutoTrack(
        listOf(SensorsDataAPI.AutoTrackEventType.APP_START, SensorsDataAPI.AutoTrackEventType.APP_END,
            SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN, SensorsDataAPI.AutoTrackEventType.APP_CLICK))

    @JvmStatic fun login(context: Context, userId: String) = SensorsDataAPI.sharedInstance(context).login(userId)
    @JvmStatic fun logout(context: Context) = SensorsDataAPI.sharedInstance(context).logout()
    @JvmStatic fun profileSet(context: Context, json: String) = SensorsDataAPI.sharedInstance(context).profileSet(JSONObject(json))

    /** One event: its name, the clicked element's content and its parameters. */
    class SensorsDataBuilder(private val eventName: String) {
        private val properties = JSONObject()

        // The backslash escapes Kotlin's template sign, so the key is the literal
        // $element_content.
        fun withElementContent(content: String?) = withParam("\$element_content", content)

        // Returns the builder so calls can chain. A repeated key overwrites the earlier value, as
        // JSONObject.put does.
        fun withParam(key: String, value: Any?): SensorsDataBuilder = apply { properties.put(key, value) }

        fun track() = SensorsDataAPI.sharedInstance().track(eventName, properties)
    }
}
