/*
 * Initializes the X5 web kernel through QbSdk, or calls onCoreInitFinished directly when it is
 * already initialized; any exception is only logged.
 */
package app.download2

import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import logging.Logger

/**
 * 初始化X5内核, 已初始化时直接回调
 */
fun initTbs(context: Context, callBack: QbSdk.PreInitCallback) {
    try {
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.initX5Environment(context, callBack)
        } else {
            callBack.onCoreInitFinished()
        }
    } catch (e: Exception) {
        Logger.debugWithTag("intTbs", "initX5Environment error:" + e.message)
    }
}
