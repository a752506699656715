/*
 * Initializer that fills a process-wide cached OAID. It takes the value from AppPrefs when one is
 * saved and otherwise asks OaidFetcher, which answers asynchronously. Either way the value is
 * mirrored into MmkvUtil under oaid.
 */
package app.oaid

import android.text.TextUtils
import app.config2.AppInfo
import app.kvstore.AppPrefs
import app.init.Initializer
import app.storage.MmkvUtil

/**
 * Description: 管理oaid
 */
class OaidManager : Initializer {

    private fun saveOaid() {
        MmkvUtil.putString("oaid", cachedOaid)
    }

    override fun init() {
        val oaidInPrefs = AppPrefs.getOaid()
        if (!TextUtils.isEmpty(oaidInPrefs)) {
            cachedOaid = oaidInPrefs
            saveOaid()
            return
        }
        // Runs later on the SDK callback and saves to AppPrefs, so the next init skips the
        // request.
        val oaidFetcher = OaidFetcher {
            cachedOaid = it
            AppPrefs.setOaid(it)
            saveOaid()
        }
        oaidFetcher.requestOaid(AppInfo.getAppContext())
    }

    companion object {

        /**
         * Shared by all instances; getOaid returns an empty string until init finds a saved value
         * or the fetcher callback fires.
         */
        private var cachedOaid: String = ""

        fun getOaid(): String {
            return cachedOaid
        }
    }
}
