/*
 * Loads paged remote data into one MutableLiveData of Resource. Subclasses supply the request for
 * each page and may override the success and emptiness checks. Each fetch observes
 * createObservable on the main thread and posts success or error. A loading state is posted first
 * only while loaded is false. The first getLiveData call runs reset, which fetches the first page.
 * loadNextPage advances the page counter. refresh restarts from the first page without posting
 * loading.
 */
package app.net.result

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

abstract class RemoteDataFetcher<R> {

    private var loaded = false
    private var initialized = false
    /**
     * Holds the isEmptyData result for the last successful page, not whether the request
     * succeeded.
     */
    var succeeded = false
    /**
     * Current page number. It stays null until the first fetchFirstPage, so loadNextPage does
     * nothing before then.
     */
    private var requestCounter: AtomicInteger? = null
    private val liveData = MutableLiveData<Resource<R>>()

    fun getLiveData(): MutableLiveData<Resource<R>> {
        if (!initialized) {
            reset()
            initialized = true
        }
        return liveData
    }


    fun doFetchData(page: Int = getFirstPage()): MutableLiveData<Resource<R>> {
        if (!loaded) {
            liveData.value = Resource.loading(null)
        }
        createObservable(page).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DefaultResourceObserver<Result<R>>() {
                    override fun onNext(t: Result<R>) {
                        if (isResultSuccessful(t)) {
                            succeeded = isEmptyData(t.data)
                            liveData.value = Resource.success(t.data)
                            loaded = true
                        } else {
                            // Uses message, or msg when message is empty, along with the result's
                            // code.
                            liveData.value = Resource.error(if (TextUtils.isEmpty(t.message)) t.msg else t.message,
                                    null, t.code)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        liveData.value = Resource.error(e.toString(), null, -9999)
                    }
                })
        return liveData
    }

    protected open fun isResultSuccessful(t: Result<R>): Boolean {
        return t.isNewSuccess
    }

    protected abstract fun createObservable(page: Int): Observable<Result<R>>

    protected open fun isEmptyData(data: R?): Boolean {
        return false
    }

    fun isCurrent(): Boolean {
        // True while the counter sits on the first page, for example after refresh but not after a
        // loadNextPage.
        return requestCounter?.get() == getFirstPage()
    }

    fun reset() {
        loaded = false
        fetchFirstPage()
    }

    private fun fetchFirstPage() {
        if (requestCounter == null) {
            requestCounter = AtomicInteger(getFirstPage())
        }
        requestCounter?.set(getFirstPage())
        doFetchData()
    }

    fun loadNextPage() {
        // With getFirstPage returning 1, the first call here fetches page 2, the next call page 3.
        requestCounter?.let {
            loaded = true
            doFetchData(it.incrementAndGet())
        }
    }

    fun refresh() {
        loaded = true
        fetchFirstPage()
    }

    protected open fun getFirstPage(): Int {
        return 1
    }
}
