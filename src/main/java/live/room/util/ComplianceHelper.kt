/*
 * Decides whether the seven-day compliance notice is due and records that it was shown. Type 1
 * relies on a time held in ComplianceRepository and refreshed from the server. Any other type,
 * including null, uses a timestamp saved locally in the key-value store.
 */
package live.room.util

import app.config2.AppInfo
import app.ui.util.ColorUtil
import app.ui.util.NumberUtils
import app.prefs2.DelegatingKvStore
import com.soltetec.newstar.liveroom.R

object ComplianceHelper {

    fun needsCompliance(type: Int?): Boolean {
        return if (type == 1) {
            val time = ComplianceRepository.getCachedTime()
            // The notice is due once the current time passes the cached time, after
            // NumberUtils.toLongOrZero converts it.
            System.currentTimeMillis() > NumberUtils.toLongOrZero(time)
        } else {
            isComplianceExpired()
        }
    }

    fun recordCompliance(type: Int?) {
        if (type == 1) {
            ComplianceRepository.fetchComplianceStatus()
        } else {
            saveComplianceTime()
        }
    }

    fun getComplianceText(type: Int?): String {
        val resId = if (type == 1) {
            R.string.live_seven_day_compliance_charge
        } else {
            R.string.live_seven_day_compliance_free
        }
        return ColorUtil.getString(AppInfo.getAppContext(), resId)
    }

    fun isComplianceExpired(): Boolean {
        val kv = DelegatingKvStore(MMKV_NAME)
        val lastTime = kv.getLong(KEY_COMPLIANCE_TIME, -1L)
        // -1 means no time was ever saved. Otherwise the notice is due after 604,800,000 ms: a
        // time saved at T is due from T + 604,800,001.
        return lastTime == -1L || System.currentTimeMillis() > lastTime + COMPLIANCE_VALID_DURATION
    }

    fun saveComplianceTime() {
        val kv = DelegatingKvStore(MMKV_NAME)
        kv.putLong(KEY_COMPLIANCE_TIME, System.currentTimeMillis())
    }

    private const val MMKV_NAME = "mmkv_live_file"
    private const val KEY_COMPLIANCE_TIME = "key_compliance_time"
    private const val COMPLIANCE_VALID_DURATION = 7 * 24 * 60 * 60 * 1000L // 7天
}
