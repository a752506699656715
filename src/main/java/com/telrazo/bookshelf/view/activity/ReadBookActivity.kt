/*
 * initView gets the book from BookCache and builds the PageView's PageLoader. The loader's
 * callback keeps the progress label and the menu's previous and next buttons in step with the
 * current chapter. initView also wires the bottom menu to chapter jumps and reading settings. It
 * ends with refreshChapterList, which loads the chapters and opens the saved one. The loader
 * writes durChapter and chapterListSize on the shared book object, and onPause turns those into a
 * read share to save.
 */
package com.telrazo.bookshelf.view.activity

import android.graphics.Color
import app.book.cache.BookCache
import app.book.source.ReadProgressHelper
import app.book.source.config.ReadBookConfig
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.telrazo.bookshelf.data.BookChapterBean
import com.telrazo.bookshelf.data.BookShelfBean
import com.telrazo.bookshelf.databinding.ActivityBookReadBinding
import com.telrazo.bookshelf.view.popupwindow.ReadBottomMainMenu
import com.telrazo.bookshelf.widget.page.PageLoader

/**
 * The reader: shows the book that BookCache holds under the intent's "bookKey" chapter by chapter, and
 * saves how far it was read for the e-book "ebook_id" when the page is left.
 */
class ReadBookActivity : BaseMVVMActivity<LifecycleViewModel, ActivityBookReadBinding>() {

    private var book: BookShelfBean? = null
    private var pageLoader: PageLoader? = null

    override fun initView() {
        book = BookCache.getInstance().get(intent.getStringExtra("bookKey"))
        viewBinding.titleBar.tvBookName.text = book?.bookInfoBean?.name
        viewBinding.titleBar.ivBack.setOnClickListener { finish() }
        pageLoader = viewBinding.pageView.getPageLoader(this, book, object : PageLoader.Callback {
            // An empty list makes the loader cut the chapters out of the book file itself.
            override fun getChapterList(): MutableList<BookChapterBean> = mutableListOf()
            override fun onCategoryFinish(chapters: MutableList<BookChapterBean>?) {}
            override fun onChapterChange(pos: Int) {
                val size = book?.chapterListSize ?: 0
                // Shows the 1-based chapter over the total; for example, pos 2 of 10 chapters
                // shows 3/10.
                viewBinding.tvPageProgress.text = "${pos + 1}/$size"
                // Previous is on from the second chapter, and next is on up to the second to last;
                // with a single chapter both are off.
                viewBinding.mainMenu.setTvPre(pos > 0)
                viewBinding.mainMenu.setTvNext(pos < size - 1)
            }
            override fun onPageCountChange(count: Int) {}
            override fun onPageChange(chapterIndex: Int, pageIndex: Int, isRefresh: Boolean) {}
            override fun vipPop() {}
        })
        viewBinding.mainMenu.setListener(object : ReadBottomMainMenu.MenuCallback {
            // Jumps are relative to durChapter, which skipToChapter keeps current; a jump past
            // either end is ignored by the loader.
            override fun nextPage() { pageLoader?.skipToChapter((book?.durChapter ?: 0) + 1) }
            override fun prevPage() { pageLoader?.skipToChapter((book?.durChapter ?: 0) - 1) }
            // The chapter list is the detail page's, which this page was opened from.
            override fun openCatalog() = finish()
            // Applies the text size stored in ReadBookConfig to the page.
            override fun onTextSizeChanged() { viewBinding.pageView.textSize = ReadBookConfig.getInstance().textSize.toFloat() }
            override fun onBackgroundChanged() {
                val theme = ReadBookConfig.getInstance().backgroundTheme
                // Theme 2 gives a dark page with gray text and theme 1 gives a second page colour.
                // Any other value gives the third, light colour, with dark gray text for every
                // theme except 2.
                viewBinding.pageView.setBackgroundColor(if (theme == 2) 0xFF1E1E1E.toInt() else if (theme == 1) 0xFFF6EDD5.toInt() else 0xFFF2F2F2.toInt())
                viewBinding.pageView.setTextColor(if (theme == 2) Color.GRAY else Color.DKGRAY)
            }
        })
        // Must come after the callback and menu are wired, because it reports the chapters and
        // opens the saved chapter through them.
        pageLoader?.refreshChapterList()
    }

    override fun onPause() {
        super.onPause()
        val read = book ?: return
        // Nothing is saved until the chapter count is known.
        if (read.chapterListSize > 0) {
            // The share counts chapters up to and including the current one; for example,
            // durChapter 3 of 10 gives (3 + 1) / 10 = 0.4. A missing ebook_id is sent as an empty
            // string.
            ReadProgressHelper.saveProgress(intent.getStringExtra("ebook_id") ?: "",
                ReadProgressHelper.formatProgress((read.durChapter + 1f) / read.chapterListSize), read.chapterListSize)
        }
    }
}
