package com.sina.ggt.sensorsdata

/** The app's values that SensorsDataHelper sets up the analytics SDK with. */
interface SensorsDataInfoLister {
    fun getIgnoreClasses(): List<Class<*>>

    fun getUserId(): String?

    fun getUserType(): String?

    fun getUserYewu(): String?

    fun getFrontType(): String?

    fun getServerId(): String?

    fun useHawHawkEye(): Boolean

    fun getAppVersion(): String?

    fun getChannelId(): String?

    fun getPlatformId(): String?

    fun getProjectId(): String?

    fun getServerUrl(): String?

    fun isDebug(): Boolean
}
