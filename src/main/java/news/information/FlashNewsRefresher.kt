/*
 * Polls a flash-news feed every 60 seconds on the Handler's thread and passes each outcome to a
 * FlashNewsCallback. start posts refreshRunnable, which requests newer items and then posts itself
 * again, so polling continues until cancel removes the pending post. requestFlashNews can also be
 * called directly for newer or older pages. It reads the newestId and oldestId cursors, which
 * nothing here writes. Results are observed on the main thread and disposed with the owner's
 * lifecycle.
 */
package news.information

import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import app.net.result.DefaultResourceObserver
import app.stock.HttpApiFactory
import news.provider.newsApi
import news.provider.newsApi
import com.soltetec.news.repository.data.FlashNewsRequest
import com.soltetec.news.repository.data.InformationFlashParentData
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class FlashNewsRefresher(
    val flashNewDataCall: FlashNewsCallback,
    private val owner: LifecycleOwner
) : Handler() {
    companion object {
        private const val REFRESH_INTERVAL_MS = 60000L
    }

    var newestId: Long? = null
    var oldestId: Long? = null

    interface FlashNewsCallback {
        fun onSuccess(data: InformationFlashParentData, isNewer: Boolean, needLoadMore: Boolean)
        fun onError(message: String, isNewer: Boolean, needLoadMore: Boolean)
        fun onEmpty(isNewer: Boolean, needLoadMore: Boolean)
    }

    /**
     * Timed requests always pass needLoadMore as true. The next run is posted as soon as the
     * request starts, not when it answers, so a slow reply does not shift the schedule.
     */
    private val refreshRunnable = Runnable {
        requestFlashNews(true, true)
        scheduleNext()
    }

    fun start() {
        scheduleNext()
    }

    fun cancel() {
        removeCallbacks(refreshRunnable)
    }

    private fun scheduleNext() {
        postDelayed(refreshRunnable, REFRESH_INTERVAL_MS)
    }

    fun requestFlashNews(isNewer: Boolean, needLoadMore: Boolean = false) {
        val newsApiService = HttpApiFactory.newsApi
        // Only one cursor is sent: newer requests send newestId with null for the other, and older
        // requests send the reverse.
        val request =
            FlashNewsRequest(if (isNewer) newestId else null, if (!isNewer) oldestId else null)
        newsApiService.getFlashNews(request).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object :
                DefaultResourceObserver<Result<InformationFlashParentData>>() {
                override fun onNext(t: Result<InformationFlashParentData>) {
                    if (t.isNewSuccess) {
                        val data = t.data?.data
                        // A success with a null body, a null list or an empty list is reported as
                        // onEmpty.
                        if (t.data == null || data == null || data.isEmpty()) {
                            flashNewDataCall.onEmpty(isNewer, needLoadMore)
                        } else {
                            flashNewDataCall.onSuccess(t.data, isNewer, needLoadMore)
                        }
                    } else {
                        flashNewDataCall.onError("", isNewer, needLoadMore)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Stream failures and unsuccessful results both reach the callback with an
                    // empty message and the same flags.
                    flashNewDataCall.onError("", isNewer, needLoadMore)
                }
            })
    }
}
