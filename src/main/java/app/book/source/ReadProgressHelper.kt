/*
 * Formats reading progress with two decimals and sends it to the read API. The save call delivers
 * its result on the main thread, ignores both success and error, and returns the Disposable so the
 * caller can cancel it.
 */
package app.book.source

import app.stock.HttpApiFactory
import app.ebook.api.readApi
import app.net.result.DefaultResourceObserver
import com.telrazo.bookshelf.data.RequestBookProgressSave
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat

object ReadProgressHelper {

    private var decimalFormat = DecimalFormat("0.00")

    @JvmStatic
    fun formatProgress(chapterProgress: Float) = decimalFormat.format(chapterProgress)

    @JvmStatic
    fun saveProgress(
            ebookSourceId: String,
            progressRate: String,
            totalChapterNumber: Number
    ): Disposable {
        val progressSave = RequestBookProgressSave(ebookSourceId, progressRate, totalChapterNumber)
        return HttpApiFactory.readApi.saveBookProgress(progressSave)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<Any>>() {
                    override fun onNext(t: Result<Any>) {
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }
}
