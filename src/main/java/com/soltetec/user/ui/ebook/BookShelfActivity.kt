/*
 * Shows the book list from BookShelfViewModel in a three-column grid, with pull-to-refresh and a
 * progress view that switches between loading, content, empty and error states. loadData,
 * pull-to-refresh and taps on the progress view all send the same BookParam(1) request. The view
 * model turns that request into a Resource stream, and observeViewModel maps each status onto the
 * refresh layout and progress view. initView wires the adapter, offsets the title bar below the
 * status bar and initialises FileDownloader, which the adapter's cells use for file paths and
 * downloads.
 */
package com.soltetec.user.ui.ebook

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.databinding.ActivityBookShelfBinding
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.stock.common.ext.view.click
import app.net.result.Resource
import app.download2.FileDownloader
import lib.base.util.StatusBarUtil
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@Route(path = "/user/book_shelf_activity")
class BookShelfActivity : BaseMVVMActivity<BookShelfViewModel, ActivityBookShelfBinding>() {

    /**
     * One adapter lives for the whole activity; every successful load pushes data into it.
     */
    private val bookListAdapter: BookListAdapter = BookListAdapter()

    override fun observeViewModel() {
        getViewModel()?.bookList?.observe(this, Observer {
            when (it?.status) {
                Resource.Status.LOADING -> {
                    getBinding().progressView.showProgress()
                    // The refresh indicator is stopped during loading as well, so only the
                    // progress view shows activity.
                    getBinding().refreshLayout.finishRefresh()
                }
                Resource.Status.SUCCESS -> {
                    getBinding().refreshLayout.finishRefresh()
                    getBinding().progressView.showContent()
                    // With 0 books the empty state is shown; with, say, 5 books they replace
                    // whatever the adapter held.
                    it.data.run {
                        if (isEmpty()) {
                            getBinding().progressView.showEmpty()
                            getBinding().progressView.setEmptyText("暂无福利")
                        } else {
                            bookListAdapter.setNewData(this)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    getBinding().refreshLayout.finishRefresh()
                    // From the error state, a tap on the progress view reloads through the
                    // listeners set in initView.
                    getBinding().progressView.showError()
                }
                else -> {}
            }
        })
    }

    override fun initView() {
        StatusBarUtil.setLightMode(true, this)
        val glm = GridLayoutManager(this, 3)
        val binding = getBinding()
        binding.titleBar.run {
            // The top margin equals the status bar height, so the title bar sits just below the
            // status bar.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                it.setMargins(0, StatusBarUtil.getStatusBarHeight(this@BookShelfActivity), 0, 0)
            }
            ivLeft.click { finish() }
            tvTitle.click { }
        }
        binding.run {
            rvBookShelf.run {
                adapter = bookListAdapter
                layoutManager = glm
            }
            refreshLayout.run {
                setEnableLoadMore(false)
                // Pull-to-refresh calls requestBooks directly, but with the same BookParam(1) that
                // loadData uses.
                setOnRefreshListener(OnRefreshListener {
                    getViewModel()?.requestBooks(BookShelfViewModel.BookParam(1))
                })
            }
            progressView.run {
                // All three progress-view listeners retry the same load.
                setOnClickListener {
                    loadData()
                }
                setProgressItemClickListener(object : ProgressContent.OnProgressItemClickListener {
                    override fun onProgressItemClick() {
                        loadData()
                    }
                })
                setProgressEmptyClickListener(object : ProgressContent.OnProgressEmptyClickListener {
                    override fun onProgressEmptyClick() {
                        loadData()
                    }
                })
            }
            FileDownloader.initDownloader(this@BookShelfActivity)
        }
    }

    override fun loadData() {
        getViewModel()?.requestBooks(BookShelfViewModel.BookParam(1))
    }

    override fun onEnterPage() {
        super.onEnterPage()
        // A missing or empty "source" extra is reported as an empty string.
        val sourceP = intent.getStringExtra("source")
        SensorsBaseEvent.onEvent(
            "enter_my_welfare",
            "source", if (TextUtils.isEmpty(sourceP)) "" else sourceP
        )
    }

}
