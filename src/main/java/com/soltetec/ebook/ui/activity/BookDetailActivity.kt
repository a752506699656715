/*
 * Shows an e-book course detail screen: it asks the view model for the course detail and reading
 * progress, fills the header, and imports the e-book from its URL to build a chapter list. Control
 * flows from loadData, pull-to-refresh or the retry item into requestDetail, then through the
 * detail observer into bindHeader and loadEbook, then through the importer callback into
 * initPageLoader, and finally through onCategoryFinish into updateChapterList. The ebookUrl field
 * is shared state that stops the same URL from being imported twice, and it is cleared on error or
 * empty results. Taps on the cover, the read button or a chapter row are handed to the importer.
 */
package com.soltetec.ebook.ui.activity

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.telrazo.bookshelf.data.BookChapterBean
import com.telrazo.bookshelf.databinding.ReaderActivityBookDetailBinding
import com.telrazo.bookshelf.widget.page.PageLoader
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.ebook.data.EbookCourseDetailResponse
import com.soltetec.ebook.ui.adapter.BookDetailNewsAdapter
import com.soltetec.alrivan.data.track.clickEBookContentsSensor
import com.soltetec.user.ui.ebook.viewmodel.BookDetailViewModel
import com.soltetec.widget.text.ExpandableTextViewWithImage
import app.bookimport.BookImporter
import app.download2.FileDownloader
import app.net.result.observeCallback
import app.net.result.observeOnSuccess
import com.bumptech.glide.Glide
import app.stock.common.ext.view.preventFastClick
import app.stock.common.ext.view.gone
import app.stock.common.ext.number.orZero
import app.stock.common.ext.view.show
import app.common.ext.android.util.bundle.IntentFactory
import com.soltetec.sound.ui.widget.TitleSpan
import lib.base.util.StatusBarUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@NBSInstrumented
class BookDetailActivity :
    BaseMVVMActivity<BookDetailViewModel, ReaderActivityBookDetailBinding>() {

    companion object Launcher {

        /**
         * The course number goes under the key "book_detail_course_no", which initView reads back,
         * so the two keys must stay identical.
         */
        fun start(
            context: Context,
            courseNo: String?
        ) {
            val params = arrayOf("book_detail_course_no" to courseNo)
            context.startActivity(
                IntentFactory.createIntent(context, BookDetailActivity::class.java, params)
            )
        }
    }

    private var courseNo: String? = null
    private var courseDetail: EbookCourseDetailResponse? = null
    private val newsAdapter by lazy {
        BookDetailNewsAdapter()
    }

    /**
     * Replaced each time loadEbook imports a new URL and null until then, so every click handler
     * calls it with ?. and does nothing before an e-book is loaded.
     */
    private var chapterLoader: BookImporter? = null
    /**
     * Used here only to parse the chapter list; its page view is hidden as soon as the chapters
     * are ready.
     */
    var pageLoader: PageLoader? = null
    /**
     * Last URL handed to the importer; loadEbook compares against it to skip re-importing on
     * refresh, and the detail observer resets it to "" on error or empty data.
     */
    private var ebookUrl: String = ""

    /**
     * Closes the book and drops the reference so that the next initPageLoader builds a fresh
     * loader; it does nothing when no loader exists.
     */
    fun releasePageLoader() {
        if (pageLoader is PageLoader) {
            pageLoader?.closeBook()
            pageLoader = null
        }
    }

    /**
     * Returns early when a loader already exists, which is why onResult releases the old one
     * first; the new loader is bound to the current importer's bookShelf.
     */
    fun initPageLoader() {
        pageLoader?.let {
            return
        }
        pageLoader = viewBinding.pageView.getPageLoader(
            this,
            chapterLoader?.bookShelf,
            object : PageLoader.Callback {
                // Chapters come straight from the importer, or an empty list when no importer
                // exists yet.
                override fun getChapterList(): MutableList<BookChapterBean> {
                    return if (chapterLoader == null) {
                        mutableListOf()
                    } else {
                        chapterLoader!!.getChapters().toMutableList()
                    }
                }

                // The only callback here that acts: it shows the parsed chapters in the list and
                // hides the page view, which is not used for reading on this screen.
                override fun onCategoryFinish(chapters: MutableList<BookChapterBean>?) {
                    updateChapterList(chapters)
                    viewBinding.pageView.gone()
                }

                override fun onChapterChange(pos: Int) {
                }

                override fun onPageCountChange(count: Int) {
                }

                override fun onPageChange(chapterIndex: Int, pageIndex: Int, isRefresh: Boolean) {
                }

                override fun vipPop() {
                }
            }
        )
        // Starts the parse whose end is reported through onCategoryFinish.
        pageLoader?.refreshChapterList()
    }

    /**
     * Both requests use the same courseNo; their results arrive through the observers registered
     * in initViewModel.
     */
    private fun requestDetail() {
        viewModel!!.setDetailBookId(courseNo)
        viewModel!!.setProgressBookId(courseNo)
    }

    private fun bindHeader(detail: EbookCourseDetailResponse) {
        val headerBinding = viewBinding.viewHead
        val titleTypeImageRes = detail.titleTypeImageRes
        // Without a type image the plain course name is shown; otherwise TitleSpan combines the
        // name with that image resource.
        if (titleTypeImageRes == null) {
            headerBinding.titleText.text = detail.courseName
        } else {
            TitleSpan.setTitle(
                headerBinding.titleText,
                viewBinding.root.context,
                detail.courseName ?: "",
                titleTypeImageRes
            )
        }

        headerBinding.introduceText.text =
            StringBuilder().append("书籍简介：").append(detail.courseIntroduction ?: "").toString()
        headerBinding.nameText.text = detail.speaker ?: ""
        // The same placeholder drawable is shown while loading and when the cover fails to load.
        Glide.with(this)
            .load(detail.coverImage).placeholder(com.telrazo.bookshelf.R.drawable.resources_ic_sound_main_place)
            .error(com.telrazo.bookshelf.R.drawable.resources_ic_sound_main_place)
            .into(headerBinding.coverImage)
    }

    private fun updateChapterList(chapters: List<BookChapterBean>?) {
        // A null or empty list shows the empty view in place of the list; otherwise the adapter's
        // data is replaced entirely.
        if (chapters.isNullOrEmpty()) {
            viewBinding.includeContent.emptyBinding.root.show()
            viewBinding.includeContent.recyclerView.gone()
        } else {
            viewBinding.includeContent.emptyBinding.root.gone()
            viewBinding.includeContent.recyclerView.show()
            newsAdapter.setNewData(chapters)
        }
    }

    private fun loadEbook(detail: EbookCourseDetailResponse) {
        val url = detail.ebookUrl ?: ""
        // With no URL, the read button is hidden and the empty view is shown; ebookUrl is left
        // unchanged.
        if (TextUtils.isEmpty(url)) {
            viewBinding.rlRead.gone()
            viewBinding.includeContent.emptyBinding.root.show()
            viewBinding.includeContent.recyclerView.gone()
            return
        }
        // The same e-book is already loaded
        if (url == ebookUrl) {
            return
        }
        // Set before the import starts, so a repeat call with the same URL while the import is
        // running also returns early.
        ebookUrl = url
        chapterLoader = BookImporter(
            this,
            detail.courseName ?: "",
            detail.courseNo ?: "",
            url
        )
        chapterLoader?.loadBook(this, object : BookImporter.ImportCallback {
            // While importing, the read button is shown and both the empty view and the list are
            // hidden until a result arrives.
            override fun onStart() {
                viewBinding.rlRead.show()
                viewBinding.includeContent.emptyBinding.root.gone()
                viewBinding.includeContent.recyclerView.gone()
            }

            override fun error() {
            }

            override fun onResult(success: Boolean, chapters: List<BookChapterBean>) {
                // On success the old loader is released so initPageLoader does not return early;
                // on failure the chapters passed back are shown directly, and an empty list brings
                // up the empty view.
                if (success) {
                    releasePageLoader()
                    initPageLoader()
                } else {
                    updateChapterList(chapters)
                }
            }
        })
    }

    override fun initViewModel() {
        viewModel?.let {
            it.getBookDetail().observe(this) { result ->
                result.observeCallback {
                    onSuccess {
                        // A null body counts as empty: the empty page is shown and ebookUrl is
                        // cleared, so a later response with the same URL imports it again.
                        courseDetail = result.data
                        if (courseDetail != null) {
                            viewBinding.progressContent.showContent()
                            bindHeader(courseDetail!!)
                            loadEbook(courseDetail!!)
                        } else {
                            viewBinding.progressContent.showEmpty()
                            ebookUrl = ""
                        }
                    }
                    onError {
                        viewBinding.progressContent.showError()
                        ebookUrl = ""
                    }
                    // Runs after both the success and the error branch, so the pull-to-refresh
                    // spinner always stops.
                    viewBinding.refreshLayout.finishRefresh()
                }
            }
            it.getBookProgress().observe(this) { result ->
                result.observeOnSuccess {
                    // Null progress becomes 0. For example, 0.456 gives 45.6, truncated to
                    // "已阅读45%"; exactly 1 shows the finished text; values above 1 fall into else
                    // and show 0%.
                    val rate = result.data?.progressRate.orZero()
                    when {
                        rate == 1f -> {
                            viewBinding.viewHead.learnNumText.text = "已读完"
                        }
                        rate < 1f -> {
                            viewBinding.viewHead.learnNumText.text = "已阅读${(rate * 100).toInt()}%"
                        }
                        else -> {
                            viewBinding.viewHead.learnNumText.text = "已阅读0%"
                        }
                    }
                }
            }
        }
    }

    override fun onUserVisible(isFirstRequest: Boolean) {
        super.onUserVisible(isFirstRequest)
        // When the screen becomes visible again, only the progress is requested, after 1000 ms
        // posted on the progress text view; the detail is not reloaded.
        if (!isFirstRequest) {
            viewBinding.viewHead.learnNumText.postDelayed(
                {
                    viewModel?.setProgressBookId(courseNo)
                },
                1000
            )
        }
    }

    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        // Same key that Launcher.start writes.
        courseNo = intent.getStringExtra("book_detail_course_no")
        FileDownloader.initDownloader(this)
        viewBinding.titleBar.setLeftIconAction {
            finish()
        }
        // Load-more is turned off; a pull re-requests the detail, and the detail observer ends the
        // refresh.
        viewBinding.refreshLayout.run {
            val header = CommonRefreshHeader(this@BookDetailActivity, null)
            setRefreshHeader(header)
            setEnableLoadMore(false)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestDetail()
                }
            })
        }
        // The cover and the read button both open the reader through the importer.
        viewBinding.viewHead.coverImage.preventFastClick {
            chapterLoader?.openReader()
        }
        viewBinding.rlRead.preventFastClick {
            chapterLoader?.openReader()
        }
        viewBinding.viewHead.introduceText.setContentClickListener(object :
            ExpandableTextViewWithImage.ExpandListener {
            override fun onExpand() {
            }

            override fun onCollapse() {
            }
        })
        // Retry from the error or empty page repeats the same two requests.
        viewBinding.progressContent.setProgressItemClickListener(object :
            ProgressContent.OnProgressItemClickListener {
            override fun onProgressItemClick() {
                requestDetail()
            }
        })
        viewBinding.includeContent.run {
            recyclerView.layoutManager = LinearLayoutManager(this@BookDetailActivity)
            recyclerView.adapter = newsAdapter
            // A row tap first sends a tracking event with courseNo, then opens the tapped chapter
            // through the importer.
            newsAdapter.setOnItemClickListener { adapter, view, position ->
                clickEBookContentsSensor(courseNo)
                chapterLoader?.openChapter(newsAdapter.getItem(position))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open book when the screen is destroyed.
        releasePageLoader()
    }

    override fun loadData() {
        // The progress state stays until the detail observer switches to content, empty or error.
        viewBinding.progressContent.showProgress()
        requestDetail()
    }

}
