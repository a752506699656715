/*
 * Thin static wrappers that hand each switch to AppConfig, so Java callers can call them without
 * going through the object instance.
 */
package com.app.common.config

import android.content.Context
import app.config.AppConfig

/** Switches read from the online config. */
object OnlineConfigUtils {
    @JvmStatic fun getYingMiToggle(context: Context): Boolean = AppConfig.isYingMiToggleOn(context)
    @JvmStatic fun isCheckVersion(context: Context): Boolean = AppConfig.checkFinanceVersion(context)
}
