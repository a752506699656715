/*
 * Each value is read through provider on every call, so it follows the current config and user
 * without being cached. Many functions are aliases that return the same value under the names
 * callers use. The getters of the properties get JvmName values so they do not clash with the
 * JvmStatic functions of the same name. Before initConfig is called, ProviderRegistry must hold a
 * provider, or a read throws.
 */
package app.config2

import android.content.Context
import app.kvstore.AppPrefs
import app.update.version.buildProductCode
import app.util.DeviceUtils
import com.sina.ggt.httpprovider.data.User
import lib.common.support.provider.ProviderRegistry

/**
 * App-wide values: the context, the signed-in user, app/channel/version codes. Set by initConfig;
 * before that the provider registered by the Application is used.
 */
object AppInfo {
    private const val SCHEME_HOST = "com.soltetec.gliese"
    private var config: AppConfigProvider? = null
    /**
     * The config from initConfig wins. Otherwise the !! throws NullPointerException while
     * ProviderRegistry has no provider.
     */
    private val provider: AppConfigProvider get() = config ?: ProviderRegistry.provider!!

    @JvmStatic
    var isDebug = false
        /**
         * Only initConfig changes it.
         */
        private set

    @JvmStatic
    fun initConfig(config: AppConfigProvider, debug: Boolean) {
        this.config = config
        isDebug = debug
    }

    @JvmStatic fun getInstance() = this

    /**
     * Without the JvmName this getter would be getContext and clash with the function below.
     */
    @get:JvmName("contextValue") val context: Context get() = provider.application
    @JvmStatic fun context() = context
    @JvmStatic fun getContext() = context
    @JvmStatic fun getAppContext() = context

    @get:JvmName("userValue") val user: User get() = provider.user
    @JvmStatic fun getUser() = user
    @JvmStatic fun getUserInfo() = user
    @JvmStatic fun userInfo() = user

    /**
     * A null token, or one of only spaces, counts as logged out.
     */
    @JvmStatic fun isLogin() = !user.token.isNullOrBlank()
    @JvmStatic fun isLoggedIn() = isLogin()
    @JvmStatic fun canComment() = isLogin()

    /** Login token, also the second value of the article page template (news detail, share). */
    @get:JvmName("tokenValue") val token: String? get() = user.token
    @JvmStatic fun token() = token
    @JvmStatic fun getToken() = token
    @JvmStatic fun getShareBaseUrl() = token
    @JvmStatic fun newsDetailParam() = token
    @JvmStatic fun sourceId() = token
    @JvmStatic fun currentSource() = token
    /**
     * It always returns null.
     */
    @JvmStatic fun getUrl(): String? = null

    /** The user's id (username); "0" while logged out. */
    @get:JvmName("userIdValue") val userId: String get() = user.username?.takeIf { it.isNotBlank() } ?: "0"
    @JvmStatic fun userId() = userId
    @JvmStatic fun getUserId() = userId
    @JvmStatic fun getUid() = userId
    @JvmStatic fun getUserCode() = userId
    @JvmStatic fun getAccountId() = userId
    @JvmStatic fun getTobeid() = userId
    val username: String get() = userId
    /**
     * The numeric type as text, for example 2 gives "2", whether or not the user is logged in.
     */
    val userType: String get() = user.userType.toString()

    /** The user type while logged in, else 0. */
    @get:JvmName("showPermissionValue") val showPermission: Int get() = if (isLogin()) user.userType else 0
    /**
     * Once logged out it gives 0, whatever type the user data still holds.
     */
    @JvmStatic fun showPermission() = showPermission
    @JvmStatic fun getShowPermission() = showPermission
    @get:JvmName("phoneValue") val phone: String? get() = user.phone
    @JvmStatic fun getPhone() = phone
    @JvmStatic fun getPhone2() = phone
    @JvmStatic fun userPhone() = phone

    @get:JvmName("appIdValue") val appId: String get() = provider.appId
    @JvmStatic fun appId() = appId
    @JvmStatic fun getAppId() = appId

    /**
     * The application code and each of its aliases return appId.
     */
    @get:JvmName("applicationCodeValue") val applicationCode: String get() = appId
    @JvmStatic fun applicationCode() = appId
    @JvmStatic fun getApplicationCode() = appId
    @JvmStatic fun getAppCode() = appId
    @JvmStatic fun appCode() = appId
    @JvmStatic fun defaultAppCode() = appId
    @JvmStatic fun getAppKey() = appId

    /**
     * It is worked out again by buildProductCode on every read.
     */
    val productCode: String get() = buildProductCode()
    @JvmStatic fun getServerId() = productCode

    /** Channel id: the one stored in the app prefs, else "1". */
    @get:JvmName("channelValue") val channel: String get() = AppPrefs.getChannelId().ifEmpty { "1" }
    @JvmStatic fun getChannel() = channel
    @JvmStatic fun getChannelId() = channel
    @JvmStatic fun channelId() = channel

    /**
     * Read from the package manager on each call, falling back to "1.0.0" when versionName is
     * null.
     */
    @get:JvmName("versionValue") val version: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"
    @JvmStatic fun getVersion() = version
    @JvmStatic fun versionName() = version
    @JvmStatic fun getAppVersion() = version

    /**
     * The platform is appId as well.
     */
    @get:JvmName("platformValue") val platform: String get() = appId
    @JvmStatic fun getPlatform() = platform
    @get:JvmName("appSecretValue") val appSecret: String get() = ""
    @JvmStatic fun getAppSecret() = appSecret
    @JvmStatic fun getPlatformId() = appSecret
    val signKey: String get() = ""
    val sensorsUrl: String get() = ""

    /**
     * It comes from the provider, while deviceId is looked up through DeviceUtils with the
     * context.
     */
    val deviceToken: String get() = provider.deviceToken
    @get:JvmName("deviceIdValue") val deviceId: String get() = DeviceUtils.getDeviceIdOrAndroidId(context) ?: ""
    @JvmStatic fun getDeviceId() = deviceId
    val subscriberId: String get() = ""
    /** The OAID. */
    val deviceInfo: String get() = AppPrefs.getOaid()
    @JvmStatic fun getDeviceType() = "android"

    /**
     * Both return the package name of the provider's application.
     */
    @JvmStatic fun getApplicationId(): String = context.packageName
    @JvmStatic fun getAppPackageName(): String = context.packageName
    /**
     * getScheme and getSchemeHost return the same constant.
     */
    @JvmStatic fun getSchemeHost() = SCHEME_HOST
    @JvmStatic fun getScheme() = SCHEME_HOST
    /**
     * Built from the current version name, so version "2.3.1" gives "gliese/2.3.1".
     */
    @JvmStatic fun getUserAgentTag() = "gliese/$version"
}
