/*
 * init() registers the analytics SDK with a SensorsInfoProvider and then turns on auto-tracking.
 * The companion SensorsTracker handles login and logout, super properties, and profile upload. The
 * provider reads each value from AppInfo when it is called, so its answers follow the current
 * user. Every call here uses AppInfo.context, so AppInfo must be configured before any of them.
 */
package app.init.sdk

import app.config2.AppInfo
import app.init.Initializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.sina.ggt.sensorsdata.SensorsDataInfoLister
import org.json.JSONObject
import java.lang.reflect.Type

internal class MmkvUtil :Initializer{

    fun initSensors(){
        // The provider is registered before enableAutoTrack, so auto-tracked events can already
        // read user and app identity.
        SensorsDataHelper.init(AppInfo.context, SensorsInfoProvider())
        SensorsDataHelper.enableAutoTrack(AppInfo.context)
    }

    override fun init() {
        initSensors()
    }

    class SensorsInfoProvider : SensorsDataInfoLister {

        override fun getIgnoreClasses(): MutableList<Class<*>> {
            return mutableListOf()
        }

        override fun getUserId(): String? {
            return AppInfo.username
        }

        override fun getUserType(): String {
            return AppInfo.userType
        }

        override fun getUserYewu(): String {
            // Returns a fixed literal rather than a value from AppInfo.
            return "未知"
        }

        override fun getFrontType(): String {
            return AppInfo.platform
        }

        override fun getServerId(): String {
            return AppInfo.productCode
        }

        override fun useHawHawkEye(): Boolean {
            return false
        }

        override fun getAppVersion(): String {
            return AppInfo.version
        }

        override fun getChannelId(): String {
            return AppInfo.channel
        }

        override fun getPlatformId(): String {
            return AppInfo.appSecret
        }

        override fun getProjectId(): String {
            return "hyc_app"
        }

        override fun getServerUrl(): String {
            return AppInfo.sensorsUrl
        }

        override fun isDebug(): Boolean {
            return AppInfo.isDebug
        }

    }
    companion object SensorsTracker{
        fun login(userId: String?) {
            // A null userId is sent as an empty string.
            SensorsDataHelper.login(AppInfo.context,userId?:"")
        }

        fun logout() {
            SensorsDataHelper.logout(AppInfo.context)
        }

        fun registerBaseProperties() {
            // uid and user_type are copied at call time, so call this again after the user changes
            // or events will carry the old values.
            SensorsDataAPI.sharedInstance(AppInfo.context).registerSuperProperties(JSONObject().apply {
                put("uid", AppInfo.username)
                put("user_type", AppInfo.userType)
            })
        }

        /**
         * Each call registers one key. Registering the same key again replaces the earlier value.
         */
        fun registerSuperProperty(key:String, value: String) {
            SensorsDataAPI.sharedInstance(AppInfo.context).registerSuperProperties(JSONObject().apply {
                put(key, value)
            })
        }

        /**
         * 用户信息上报
         */
        fun uploadProfile() {
            // Does nothing when AppInfo.user is null.
            AppInfo.user?.run {
                // Only fields marked @Expose are serialised, and booleans go through
                // BooleanFlagSerializer.
                val gson = GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .registerTypeAdapter(Boolean::class.java, BooleanFlagSerializer())
                    .create()
                SensorsDataHelper.profileSet(AppInfo.context, gson.toJson(this))
            }

        }
            /**
             * Writes true as the string "1" and false as "0". A null src throws
             * NullPointerException.
             */
            class BooleanFlagSerializer : JsonSerializer<Boolean> {
                override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                    JsonPrimitive(if (src!!) "1" else "0")
            }
        }
}
