/*
 * Shows a paged list of posts for one column code, topped by a banner of at most three top items,
 * driven by LiveData on the shared view model. The column code comes from the arguments set by
 * newInstance. loadData requests the top news and the first page, pull-to-refresh reloads the
 * first page, and load-more fetches the next page, keyed by the sortTimestamp of the last item
 * received. The listeners and the commonNews observer share isRefresh and lastSortTimestamp: the
 * observer reads isRefresh to decide whether to replace or append rows and which indicator to
 * finish, so each request must set it before firing. Tapping a row or a banner slide opens a news
 * detail web page.
 */
package com.soltetec.news.ui

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.stock.common.ui.util.ClickBinder
import app.ui.util.NumberUtils
import app.common.ext.android.util.bundle.IntentFactory
import app.net.result.Resource
import app.web.bridge.WebViewLauncher
import app.config2.AppInfo
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.BannerData
import com.soltetec.news.R
import com.soltetec.news.adapter.CommonNewsListAdapter
import com.soltetec.news.databinding.NewsColumnListFragmentBinding
import com.soltetec.news.repository.data.RecommendInfo
import com.soltetec.news.vm.ColumnViewModel
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * @Description: 帖子(专栏)列表页面
 */
class ColumnListFragment : BaseMVVMFragment<ColumnViewModel, NewsColumnListFragmentBinding>() {

    companion object {
        fun newInstance(columnCode: String) = ColumnListFragment().apply {
            // The key "column_code" must match the one read back in initView, or columnCode stays
            // empty.
            arguments = IntentFactory.get("column_code" to columnCode)
        }
    }

    private val adapter by lazy {
        CommonNewsListAdapter().apply {
            setOnItemChildClickListener { adapter, _, position ->
                val data = adapter.data[position] as RecommendInfo
                // The row's hit count is raised locally and only that row is redrawn, so the shown
                // count goes up without reloading the list.
                data.hitCount += 1L
                notifyItemChanged(position)

                // A null newsId is sent as an empty string, and the source tag "column_list" marks
                // list taps, while banner taps send "other".
                requireActivity().startActivity(
                    WebViewLauncher.newNewsDetailIntent(
                        requireContext(),
                        data.newsId ?: "",
                        AppInfo.newsDetailParam(), "", "", "",
                        "column_list", data.title
                    )
                )
            }
        }
    }

    private var columnCode = ""
    /**
     * Paging cursor: null asks for the first page, and after each non-empty success it holds the
     * last item's sortTimestamp.
     */
    private var lastSortTimestamp: Long? = null
    /**
     * True while the pending commonNews request is a first-page load, false for load-more.
     */
    private var isRefresh = true

    override fun initView() {
        arguments?.run {
            // The default "" keeps columnCode non-null when the argument is missing.
            columnCode = this.getString("column_code", "")
        }

        viewBinding.newsList.adapter = adapter
        viewBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // resetPaging must run first, so the request carries a null cursor and the
                // observer replaces the list instead of appending.
                resetPaging()
                viewModel.reloadCommonNews(columnCode, lastSortTimestamp)
            }
        })
        viewBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Load-more keeps the current cursor, so the next page starts after the last item
                // shown, and the false flag makes the observer append.
                isRefresh = false
                viewModel.loadCommonNews(columnCode, lastSortTimestamp)
            }
        })
        viewBinding.progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onProgressItemClick() {
                // A retry tap reruns the full load, the banner request included.
                loadData()
            }
        })
    }

    override fun loadData() {
        // Banner and list are requested separately, and each observer handles only its own result.
        viewModel.requestTopNews(ColumnViewModel.TopNewsParam(columnCode, null))
        resetPaging()
        // The progress view stays until the commonNews observer calls showContent, showEmpty or
        // showError.
        viewBinding.progressContent.showProgress()
        viewModel.reloadCommonNews(columnCode, lastSortTimestamp)
    }

    override fun initViewModel() {
        withViewModel {
            topNews.observe(this@ColumnListFragment, Observer {
                val binding = viewBinding
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        // Only the first three top items become slides; for example, five top
                        // items give three slides.
                        if (!it.data.topNewsList.isNullOrEmpty()) {
                            ClickBinder.show(binding.bannerView)
                            val list =
                                it.data.topNewsList.take(3)
                                    .map { news1 ->
                                        BannerData().apply {
                                            title = news1.title
                                            image = news1.attribute?.imageUrl
                                            newsId = news1.newsId
                                        }
                                    }
                                    .toList()

                            binding.bannerView.setBannerData(list)
                            // The position is logged one-based, so the first slide is reported as
                            // "1".
                            binding.bannerView.onMessageListener = { position, t ->
                                SensorsBaseEvent.onEvent(
                                    "click_article_banner",
                                    "position",
                                    "${position + 1}",
                                    "article_id",
                                    t.newsId
                                )

                                requireActivity().startActivity(
                                    WebViewLauncher.newNewsDetailIntent(
                                        requireContext(),
                                        t.newsId,
                                        AppInfo.newsDetailParam(), "", "", "",
                                        "other", t.title
                                    )
                                )
                            }
                        } else {
                            ClickBinder.hide(binding.bannerView)
                        }
                    }
                    // On error the banner is hidden, while null or other statuses fall to the
                    // empty branch and leave it unchanged.
                    Resource.Status.ERROR -> {
                        ClickBinder.hide(binding.bannerView)
                    }
                    else -> {}
                }
            })

            commonNews.observe(this@ColumnListFragment, Observer {
                val binding = viewBinding
                when (it?.status) {
                    Resource.Status.SUCCESS -> {
                        // Only the indicator that matches the request type is finished.
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                        if (!it.data?.newsList.isNullOrEmpty()) {
                            // The tag layout is found through the root view, not the binding, and
                            // is shown only once a non-empty page arrives.
                            val tagLayout = requireView().findViewById<FrameLayout>(R.id.top_tag_layout)
                            ClickBinder.show(tagLayout)

                            val newsList = it.data.newsList
                            // If the last item's sortTimestamp is "1500", the next load-more sends
                            // 1500 as its cursor.
                            lastSortTimestamp = NumberUtils.toLong(newsList[newsList.size - 1].sortTimestamp)

                            binding.progressContent.showContent()
                            if (isRefresh) {
                                adapter.setNewData(newsList)
                            } else {
                                adapter.addData(newsList)
                            }
                        } else {
                            // An empty first page shows the empty state, while an empty load-more
                            // marks the end so the footer stops offering more.
                            if (isRefresh) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // The choice depends on isRefresh, as in the success branch; a failed
                        // load-more keeps the items already listed.
                        if (isRefresh) {
                            binding.refreshLayout.finishRefresh()
                            binding.progressContent.showError()
                        } else {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Returns paging to first-page mode, and callers run it before reloadCommonNews.
     */
    private fun resetPaging() {
        isRefresh = true
        lastSortTimestamp = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
