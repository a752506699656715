/*
 * Keeps the server-provided compliance time in memory only, so it starts as null in each process.
 * fetchComplianceStatus saves the compliance on the server. When that result succeeds with true,
 * it calls fetchComplianceTime, whose observer stores a non-null returned time. Both requests are
 * skipped when the user is not logged in. Their results are handled on the main thread, which is
 * where cachedTime gets written.
 */
package live.room.util

import app.config2.AppInfo
import app.net.result.DefaultResourceObserver
import app.questionnaire.api.QuestionnaireApiHolder
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers

object ComplianceRepository {

    private var cachedTime: Long? = null

    fun getCachedTime(): Long? = cachedTime

    fun setCachedTime(time: Long?) {
        cachedTime = time
    }

    fun clearCachedTime() {
        cachedTime = null
    }

    fun fetchComplianceTime() {
        if (!AppInfo.isLogin()) return
        QuestionnaireApiHolder.getService()
            .getChargeComplianceTime()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ComplianceTimeObserver())
    }

    fun fetchComplianceStatus() {
        if (!AppInfo.isLogin()) return
        QuestionnaireApiHolder.getService()
            .saveChargeComplianceTime()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ComplianceStatusObserver())
    }

    fun onCacheUpdated() {
    }

    private class ComplianceTimeObserver : DefaultResourceObserver<Result<Long?>>() {
        override fun onNext(t: Result<Long?>) {
            // A failed result or a null time leaves the previous cached value in place.
            if (t.isNewSuccess()) {
                val time = t.data
                if (time != null) {
                    setCachedTime(time)
                    onCacheUpdated()
                }
            }
        }
    }

    private class ComplianceStatusObserver : DefaultResourceObserver<Result<Boolean>>() {
        override fun onNext(t: Result<Boolean>) {
            if (t.isNewSuccess() && t.data == true) {
                fetchComplianceTime()
            }
        }
    }
}
