/*
 * Downloads a book file for a URL when it is not already on disk, imports it into a shelf entry,
 * and opens the reader at a chosen chapter. loadBook must run first. It reaches importBook either
 * directly or from the download callback, and the import's onNext sets the bookShelf that
 * openReader and openChapter depend on. The chapter list is then read from the path derived from
 * bookUrl, and each outcome of the import is reported through ImportCallback on the main thread.
 */
package app.bookimport

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.book.cache.BookCache
import app.book.model.ImportBookModel
import app.book.source.BookshelfHelp
import app.ui.util.ColorUtil
import app.ui.util.NumberUtils
import app.config.ToastUtils
import app.download2.DownloadCallback
import app.download2.FileDownloader
import com.telrazo.bookshelf.R
import com.telrazo.bookshelf.data.BookChapterBean
import com.telrazo.bookshelf.data.BookShelfBean
import com.telrazo.bookshelf.data.LocBookShelfBean
import com.telrazo.bookshelf.view.activity.ReadBookActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File

class BookImporter(
    val context: Context,
    val courseName: String,
    private val courseNo: String,
    val bookUrl: String
) {

    /**
     * Stays null until an import emits, and while it is null, openReader and openChapter do
     * nothing.
     */
    var bookShelf: BookShelfBean? = null

    /**
     * Computed once on first use; loadBook checks this path for an existing file, so a repeat call
     * skips the download.
     */
    private val bookPath by lazy { FileDownloader.getFilePath(context, bookUrl) }

    fun loadBook(owner: LifecycleOwner, callback: ImportCallback?) {
        callback?.onStart()
        val path = File(bookPath)
        if (path.exists()) {
            importBook(bookPath, owner, callback, context)
        } else {
            FileDownloader.download(context, bookUrl, object : DownloadCallback {
                override fun onComplete(context: Context, filePath: String) {
                    importBook(filePath, owner, callback, context)
                }

                override fun onProgress(progress: Int, status: String) {
                }

                override fun onError(errorCode: Int, error: String) {
                    callback?.error()
                    ToastUtils.showToast(ColorUtil.getString(context, R.string.net_error))
                }
            })
        }
    }

    fun getChapters(): List<BookChapterBean> {
        // Derives the path from bookUrl again instead of using the path that importBook received
        // from the download.
        return BookshelfHelp.getChapterList(FileDownloader.getFilePath(context, bookUrl))
    }

    private fun importBook(path: String, owner: LifecycleOwner, callback: ImportCallback?, context: Context) {
        // Results are moved to the main thread and the subscription is bound to the owner's
        // lifecycle through AutoDispose, so nothing is delivered after that lifecycle ends.
        ImportBookModel.getInstance()
            .importFile(File(path))
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : Observer<LocBookShelfBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: LocBookShelfBean) {
                    // The shelf entry is renamed to courseName before the chapters are read.
                    bookShelf = bean.bookShelfBean

                    // 更新书名
                    bookShelf?.bookInfoBean?.name = courseName

                    // 获取目录
                    val chapters = getChapters()
                    // A null or empty chapter list is reported as empty=true with a fresh empty
                    // list, so callers never receive null.
                    if (chapters.isNullOrEmpty()) {
                        callback?.onResult(true, arrayListOf())
                    } else {
                        callback?.onResult(false, chapters)
                    }
                }

                override fun onError(e: Throwable) {
                    callback?.error()
                    ToastUtils.showToast(ColorUtil.getString(context, R.string.load_failed))
                }

                override fun onComplete() {}
            })
    }

    fun openReader() {
        bookShelf?.let {
            // The key changes with each millisecond; the shelf entry is stored in BookCache under
            // it, and only the key travels in the intent.
            val bookKey = "book" + System.currentTimeMillis()
            BookCache.getInstance().put(bookKey, it)
            val intent = Intent(context, ReadBookActivity::class.java)
            intent.putExtra("openFrom", 1)
            intent.putExtra("bookKey", bookKey)
            intent.putExtra("ebook_id", courseNo)
            context.startActivity(intent)
        }
    }

    fun openChapter(bean: BookChapterBean?) {
        // Moves the reading position to the chosen chapter's index at page 0, then opens the
        // reader; with no imported shelf, nothing happens.
        bookShelf?.durChapter = NumberUtils.toSafeInt(bean?.durChapterIndex)
        bookShelf?.durChapterPage = 0
        openReader()
    }

    interface ImportCallback {
        fun onStart()
        fun onResult(empty: Boolean, list: List<BookChapterBean>)
        fun error()
    }
}
