/*
 * Shows a paged news list with pull-to-refresh and load-more, fed by the list LiveData of
 * DryGoodsViewModel. First load, refresh and retry reset the paging state and call
 * reloadColumnNews. Load-more calls loadColumnNews with the sortTimestamp of the last item
 * received. One observer reads the refreshing flag to decide whether to replace or append items,
 * and which refresh-layout state to finish. A ColumnTopFragment fills the header container at
 * start and again on retry, and tapping an item child opens a news detail page.
 */
package com.soltetec.news.ui

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.news.R
import com.soltetec.news.adapter.CommonNewsListAdapter
import com.soltetec.news.databinding.NewsFragmentDryGoodsBinding
import com.soltetec.news.repository.data.RecommendInfo
import com.soltetec.news.vm.DryGoodsViewModel
import app.net.result.Resource
import app.ui.core.FragmentUtils
import app.web.bridge.WebViewLauncher
import app.stock.common.ext.view.show
import app.config2.AppInfo

class DryGoodsFragment : BaseMVVMFragment<DryGoodsViewModel, NewsFragmentDryGoodsBinding>() {
    /**
     * Paging cursor: the sortTimestamp of the last item of the latest non-empty page. It is null
     * after resetPaging, so reloadColumnNews always receives null.
     */
    private var lastSortTimestamp: Long? = null
    /**
     * True while the pending response belongs to a first load or refresh, and false for load-more.
     * It starts true so the first response replaces the list.
     */
    private var refreshing: Boolean = true

    private val newsAdapter: CommonNewsListAdapter by lazy {
        CommonNewsListAdapter().apply {
            // The cast assumes every adapter entry is a RecommendInfo.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as RecommendInfo
                // The increment touches only this local item, and notifyItemChanged redraws just
                // its row.
                item.hitCount++
                notifyItemChanged(position)
                // A null newsId is passed as an empty string. The arguments are positional, so
                // their order must match newNewsDetailIntent.
                requireActivity().startActivity(
                    WebViewLauncher.newNewsDetailIntent(
                        requireContext(),
                        item.newsId ?: "",
                        AppInfo.getToken(),
                        "",
                        "",
                        "",
                        "ganhuo_home_page",
                        item.title
                    )
                )
            }
        }
    }

    override fun initView() {
        viewBinding.apply {
            newsList.adapter = newsAdapter
            refreshLayout.setOnRefreshListener {
                resetPaging()
                viewModel.reloadColumnNews(lastSortTimestamp)
            }
            // Load-more keeps the cursor and marks the next response as a page to append.
            refreshLayout.setOnLoadMoreListener {
                refreshing = false
                viewModel.loadColumnNews(lastSortTimestamp)
            }
            addTopTagFragment()
            // Retry from the progress view re-adds the header fragment and then takes the same
            // path as the first load.
            progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                override fun onProgressItemClick() {
                    addTopTagFragment()
                    loadData()
                }
            })
        }
    }

    private fun addTopTagFragment() {
        FragmentUtils.replaceFragment(
            childFragmentManager,
            R.id.fl_header_container,
            ColumnTopFragment()
        )
    }

    override fun loadData() {
        resetPaging()
        // The loading state is shown first so that the next SUCCESS or ERROR can swap it for
        // content, empty or error.
        viewBinding.progressContent.showLoading()
        viewModel.reloadColumnNews(lastSortTimestamp)
    }

    private fun resetPaging() {
        refreshing = true
        lastSortTimestamp = null
    }

    override fun initViewModel() {
        withViewModel {
            getListLiveData().observe(this@DryGoodsFragment, Observer {
                it ?: return@Observer
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        viewBinding.apply {
                            // The refresh or load-more indicator is finished on every success,
                            // including empty pages.
                            if (refreshing) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
                            val newsList = it.data?.newsList
                            // On a refresh, an empty result shows the page-wide empty view. On
                            // load-more it marks no more data: for example, a third page returning
                            // [] stops further load-more.
                            if (newsList.isNullOrEmpty()) {
                                if (refreshing) {
                                    progressContent.showEmpty()
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            } else {
                                requireView().findViewById<FrameLayout>(R.id.top_tag_layout).show()
                                // Example: if a page ends with sortTimestamp 1000, the next
                                // load-more calls loadColumnNews(1000).
                                lastSortTimestamp = newsList[newsList.size - 1].sortTimestamp
                                progressContent.showContent()
                                if (refreshing) {
                                    newsAdapter.setNewData(newsList)
                                } else {
                                    newsAdapter.addData(newsList)
                                }
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        viewBinding.apply {
                            // A failed refresh shows the error view with retry. A failed load-more
                            // keeps the items and the cursor, so the next load-more asks for the
                            // same page.
                            if (refreshing) {
                                refreshLayout.finishRefresh()
                                progressContent.showError()
                            } else refreshLayout.finishLoadMore()
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
