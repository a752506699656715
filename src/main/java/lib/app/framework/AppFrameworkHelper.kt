package lib.app.framework

import com.sina.ggt.sensorsdata.SensorsBaseEvent

/** What the framework's own screens need from the app; by default their events go to Sensors analytics. */
class AppFrameworkHelper private constructor() {
    interface Config {
        fun trackEvent(eventName: String, properties: Map<String, Any?>?)
    }

    var config: Config? = object : Config {
        override fun trackEvent(eventName: String, properties: Map<String, Any?>?) =
            SensorsBaseEvent.onEvent(eventName, properties ?: emptyMap())
    }

    companion object {
        private val lazyInstance by lazy { AppFrameworkHelper() }

        @JvmStatic fun getInstance() = lazyInstance
    }
}
