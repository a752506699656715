/*
 * Shows a paged list of news recommended for one news item and opens the detail player when an
 * entry is tapped. Loading starts in onLazyLoad or resetWithNews, which call loadData to ask the
 * view model for a page. Each request is keyed by column codes, the news id, a timestamp cursor
 * and an optional pinned news id. The view model's recommendResult feeds LiveDataObserver, which
 * moves the cursor to the last item's sortTimestamp and hands the list to the adapter.
 * lastTimestamp and lastNewsId are the paging state shared by these steps.
 */
package com.soltetec.livenews.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.callback.CourseListener
import app.net.result.Resource
import app.net.result.observeCallback
import app.stock.common.ext.number.orZero
import app.alrivan.util.argument
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.livenews.data.NewsBaseBean
import com.soltetec.livenews.ui.activity.NewsPlayDetailActivity
import com.soltetec.livenews.ui.adapter.NewsRecommendListAdapter
import com.soltetec.livenews.ui.viewmodel.NewsRecommendViewModel
import com.soltetec.newstar.liveroom.databinding.LiveFragmentNewsRecommendBinding

class NewsRecommendFragment : BaseMVVMFragment<NewsRecommendViewModel, LiveFragmentNewsRecommendBinding>(),
    CourseListener {
    /**
     * Paging cursor: null before any load, 0 for a first-page request, then the sortTimestamp of
     * the last item received.
     */
    private var lastTimestamp: Long? = null

    /**
     * Set by newInstance before the fragment is used, and replaced by resetWithNews.
     */
    private var columnCodesList: ArrayList<String> by argument()
    private var newsId: String by argument()
    /**
     * Sent with every request once set, and cleared only by resetWithNews.
     */
    private var lastNewsId: String? = null
    private var autoPlay: Boolean by argument()

    private val adapter: NewsRecommendListAdapter by lazy {
        // A tapped item opens the detail screen with its own column codes, or an empty list when
        // it has none, plus this fragment's autoPlay flag.
        NewsRecommendListAdapter(this) { data, _ ->
            NewsPlayDetailActivity.start(
                requireContext(), data, data.columnCodes ?: arrayListOf(), "other", autoPlay
            )
        }
    }

    private var pageIndex = 1
    override fun initView() {
        super.initView()
        binding.contentView.setEmptyText("暂无相关推荐")
        binding.rvComment.layoutManager = LinearLayoutManager(requireContext())
        binding.rvComment.adapter = adapter
        // Retrying from the progress view shows loading and repeats the request with the current
        // cursor and pinned id.
        binding.contentView.setProgressItemClickListener {
            binding.contentView.showLoading()
            loadData()
        }
    }

    override fun onSelect() {

    }

    override fun onLoading() {
        binding.contentView.showEmpty()
    }

    override fun onFollow() {

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // With an empty newsId no request is made and the view keeps its current state.
        if (newsId.isNotEmpty()) {
            binding.contentView.showProgress()
            lastTimestamp = 0
            loadData()
        }
    }

    override fun onShare() {

    }

    override fun initViewModel() {
        withViewModel { recommendResult.observe(this@NewsRecommendFragment, LiveDataObserver()) }
    }

    /**
     * Switches to a new source article by clearing the pinned id and the adapter, then reloading
     * from the first page through onLazyLoad.
     */
    fun resetWithNews(newsId: String, columnCode: ArrayList<String>) {
        this.newsId = newsId
        this.columnCodesList = columnCode
        lastNewsId = null
        adapter.reset()
        onLazyLoad()
    }

    override fun loadData() {
        viewModel.requestRecommend(columnCodesList, newsId, lastTimestamp, lastNewsId)
    }

    override fun onComplete() {

    }

    override fun onCollect() {
        binding.contentView.showError()

    }

    override fun onRetry() {
        binding.contentView.showContent()
    }

    override fun onError() {
        viewModel.requestRecommend(columnCodesList, newsId, lastTimestamp, lastNewsId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(newsId: String, columnCode: ArrayList<String>, autoPlay: Boolean): NewsRecommendFragment {
            val fragment = NewsRecommendFragment()
            fragment.columnCodesList = columnCode
            fragment.newsId = newsId
            fragment.autoPlay = autoPlay
            return fragment
        }
    }

    inner class LiveDataObserver : Observer<Resource<NewsBaseBean>> {
        override fun onChanged(resource: Resource<NewsBaseBean>) {
            resource.observeCallback {
                onSuccess {
                    val data = resource.data
                    val newsList = data?.newsList
                    val size = newsList?.size
                    // moreIndex is the list size, or 0 when the list is null.
                    val moreIndex = size.orZero()
                    if (!newsList.isNullOrEmpty()) {
                        // A lastTimestamp of exactly 0 marks the first page, set only by
                        // onLazyLoad, so this check runs once per refresh.
                        if (lastTimestamp == 0L && moreIndex >= 1) {
                            // Picks the second item when there are two or more, and the only item
                            // otherwise: 5 items give newsList[1], 1 item gives newsList[0].
                            val moreNews = newsList[1.takeIf { moreIndex != 1 } ?: 0]
                            // 第一刷如果带运营位，记住运营位的newsId
                            if (moreNews.columnCodes?.contains("hyc_ad_sptj") == true) {
                                lastNewsId = moreNews.newsId
                            }
                        }
                        // The last item's timestamp becomes the cursor for the next page, and a
                        // missing value becomes 0.
                        lastTimestamp = newsList[newsList.size - 1].sortTimestamp.orZero()
                        pageIndex++
                    }
                    // Runs for empty and null lists as well, so the adapter receives every
                    // successful result.
                    adapter.loadResource(Resource.success(newsList))
                }
                onError {
                    // Any failed response replaces the list with the error view.
                    binding.contentView.showError()
                }
            }
        }
    }
}
