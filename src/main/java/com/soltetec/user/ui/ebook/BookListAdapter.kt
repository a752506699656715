/*
 * Shows each BookListBean as a grid cell with its name and cover, and opens the book when the cell
 * is tapped. A tap logs an analytics event, then either shows a toast when there is no detailUrl
 * or, once storage permission is granted, hands off to openOrDownload. openOrDownload opens the
 * local file that FileDownloader maps to the URL if it exists; otherwise it shows the cell's
 * loading cover, downloads the file, and opens it on completion. openLocalBook imports the file
 * through ImportBookModel, stores a copy of the shelf entry in BookCache under a new key, and
 * starts ReadBookActivity with that key. The per-cell loading cover is shared by the click
 * handlers and the download callbacks.
 */
package com.soltetec.user.ui.ebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telrazo.bookshelf.data.LocBookShelfBean
import com.telrazo.bookshelf.view.activity.ReadBookActivity
import com.soltetec.user.R
import com.soltetec.user.data.BookListBean
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.book.cache.BookCache
import app.book.model.ImportBookModel
import lib.common.extension.android.ui.ResUtils
import app.stock.common.ext.view.click
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.download2.DownloadCallback
import app.download2.FileDownloader
import app.stock.image.loader.ImageLoader
import app.config.ToastUtils
import app.share2.PermissionHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File

class BookListAdapter(@LayoutRes layoutId: Int = R.layout.item_book_info) :
    BaseQuickAdapter<BookListBean, BaseViewHolder>(layoutId) {

    /**
     * Runs on every bind, so click listeners are set again each time and always capture the item
     * currently in this cell.
     */
    override fun convert(helper: BaseViewHolder, item: BookListBean) {
        val context = helper.itemView.context
        val ivBookCover = helper.getView<AppCompatImageView>(R.id.iv_book_cover)
        val tvBookName = helper.getView<TextView>(R.id.tv_book_name)
        val clBook = helper.getView<ConstraintLayout>(R.id.cl_book)
        val loadingCover = helper.getView<RelativeLayout>(R.id.layout_black_loading)
        tvBookName.text = item.name
        ImageLoader.loadImage(
            ivBookCover,
            item.coverUrl,
            4,
            R.drawable.resources_ic_sound_main_place,
            R.drawable.resources_ic_sound_main_place
        )
        // The event is logged before the URL check, so taps on books without a detailUrl are
        // counted too.
        clBook.click {
            SensorsBaseEvent.onEvent(
                "click_ebook",
                "ebook_id",
                item.id.toString(),
                "title",
                item.name
            )
            if (item.detailUrl.isNullOrEmpty()) {
                ToastUtils.showToast(ResUtils.getString(context, R.string.path_is_null))
            } else {
                // Requires the item view's context to be an Activity; opening or downloading
                // happens only inside the permission callback.
                PermissionHelper.withStoragePermissions(context as Activity) {
                    openOrDownload(context, item, loadingCover)
                }
            }
        }
        // While the cover is shown during a download, taps on it give a busy toast instead of
        // reaching the cell's open logic.
        loadingCover.click {
            ToastUtils.showToast(ResUtils.getString(context, R.string.is_downloading))
        }
    }

    private fun openOrDownload(
        context: Context,
        bean: BookListBean,
        loadingCover: RelativeLayout
    ) {
        // The local path is derived from the URL, so the same URL always resolves to the same
        // file, and an earlier download skips the network.
        val fileExistPath = FileDownloader.getFilePath(context, bean.detailUrl)
        if (File(fileExistPath).exists()) {
            openLocalBook(fileExistPath, context, bean)
        } else {
            loadingCover.show()
            // Both onError and onComplete hide the cover, so it stays up only while a download is
            // pending.
            FileDownloader.download(context, bean.detailUrl, object : DownloadCallback {
                override fun onProgress(sofar: Int, desc: String) {

                }

                override fun onError(errCode: Int, errMsg: String) {
                    loadingCover.hide()
                    ToastUtils.showToast(ResUtils.getString(context, R.string.net_error))
                }

                // Uses the context passed to this callback, which shadows the outer one, for the
                // toast and for opening the book.
                override fun onComplete(context: Context, filePath: String) {
                    loadingCover.hide()
                    ToastUtils.showToast(ResUtils.getString(context, R.string.download_success))
                    openLocalBook(filePath, context, bean)
                }

            })
        }
    }

    fun openLocalBook(
        fileExistPath: String,
        context: Context,
        bookListBean: BookListBean
    ) {
        // Results are delivered on the main thread because onNext starts an activity and onError
        // shows a toast.
        ImportBookModel.getInstance().importFile(File(fileExistPath))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LocBookShelfBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bookShelf: LocBookShelfBean) {
                    val bookShelfBean = bookShelf.bookShelfBean
                    // The imported entry's name is replaced with the list's name, so the reader
                    // shows the same title as the grid.
                    bookShelfBean.bookInfoBean.name = bookListBean.name
                    val intent = Intent(context, ReadBookActivity::class.java)
                    intent.putExtra("openFrom", 1)
                    // The key is unique per open, e.g. millis 12345 gives "book12345"; the reader
                    // receives it through the intent and uses it to look up the cached entry.
                    val key = "book" + System.currentTimeMillis()
                    intent.putExtra("bookKey", key)
                    intent.putExtra("ebook_id", bookListBean.id.toString())
                    // A clone goes into the cache rather than the instance returned by the import.
                    BookCache.getInstance().put(key, bookShelfBean.clone())
                    context.startActivity(intent)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(ResUtils.getString(context, R.string.load_failed))
                }

                override fun onComplete() {
                }

            })
    }
}
