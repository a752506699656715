package com.sina.ggt.sensorsdata

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Sends a named analytics event with properties given as a map or as key, value, key, value ... */
object SensorsBaseEvent {
    @JvmStatic
    fun onEvent(eventName: String, properties: Map<String, Any?>) =
        SensorsDataAPI.sharedInstance().track(eventName, JSONObject().apply { properties.forEach { (k, v) -> put(k, v) } })

    @JvmStatic
    fun onEvent(eventName: String, vararg keyValues: Any?) =
        onEvent(eventName, (0 until keyValues.size / 2).associate { keyValues[it * 2].toString() to keyValues[it * 2 + 1] })
}
