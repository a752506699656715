/*
 * Sets QbSdk loader options through a settings map, allows downloads without Wi-Fi, and attaches a
 * listener. The listener only logs install and download events under the tag "intTbs".
 */
package app.init.sdk

import app.init.Initializer
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import logging.Logger

internal class TbsInit : Initializer{
    override fun init() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The settings map is handed over in full before the download policy and the listener are
        // set.
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(TbsListenerImpl())
    }

    class TbsListenerImpl : TbsListener {
        override fun onInstallFinish(code: Int) {
            Logger.debugWithTag("intTbs","onInstallFinish")
        }

        override fun onDownloadProgress(progress: Int) {
            Logger.debugWithTag("intTbs", "onDownloadProgress:$progress")
        }

        override fun onDownloadFinish(code: Int) {
            Logger.debugWithTag("intTbs", "onDownloadFinish")
        }

    }
}
