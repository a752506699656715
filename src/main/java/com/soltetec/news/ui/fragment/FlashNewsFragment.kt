/*
 * Shows a paged list of flash news whose loading is driven by a FlashNewsRefresher, which reports
 * results back through the callback built in initViewModel. Pull to refresh, load more and the
 * retry item all call requestFlashNews. Each result either replaces the list, appends to it or,
 * when the callback's isFirst flag is set, is held in pendingData behind a "新快讯" tip until that
 * tip is tapped. The refresher's newestId and oldestId are kept in step with the first and last
 * sortTimestamp of what is shown, and the tip slides out while the list scrolls and back in when
 * it stops.
 */
package com.soltetec.news.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.NumberUtils
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import news.information.FlashNewsRefresher
import news.information.InformationTracker
import news.share.TopSlideAnimations
import news.share.ShareHelper
import app.stock.support.skeleton.showSkeleton
import app.kvstore.NewsReadCache
import com.ethanhua.skeleton.SkeletonScreen
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.news.R
import com.soltetec.news.adapter.FlashNewsAdapter
import com.soltetec.news.databinding.NewsFragmentFlashNewsBinding
import com.soltetec.news.repository.data.InformationFlashData
import com.soltetec.news.repository.data.InformationFlashParentData
import com.soltetec.news.vm.HotReadViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 快讯
 */
class FlashNewsFragment : BaseMVVMFragment<HotReadViewModel, NewsFragmentFlashNewsBinding>() {

    /**
     * Null until initViewModel runs, and every use goes through ?., so calls made before then do
     * nothing.
     */
    private var presenter: FlashNewsRefresher? = null
    /**
     * True once the tip has been animated off the top; both slide methods check it, so each
     * animation runs only when the state actually changes.
     */
    private var newTipSlidOut = false
    private var adapter: FlashNewsAdapter? = null
    private var skeleton: SkeletonScreen? = null
    /**
     * Filled only by an isFirst refresh with a positive update count and read when the tip is
     * tapped; the tap does not clear it.
     */
    private var pendingData = arrayListOf<InformationFlashData>()

    override fun initView() {
        // Each share tap both opens the share flow and records the share for tracking.
        adapter = FlashNewsAdapter { model ->
            ShareHelper.shareFlashNews(this@FlashNewsFragment, model)
            InformationTracker.trackShare(model)
        }

        val binding = viewBinding
        binding.run {


            recyclerView.adapter = adapter
            // Shows 10 placeholder rows of the skeleton layout until the first success, error or
            // empty callback arrives.
            skeleton = recyclerView.showSkeleton(R.layout.news_flash_skeleton_layout, 10)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Dragging and settling both slide the tip away, and it comes back only once
                    // scrolling has fully stopped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        slideInNewTip()
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        slideOutNewTip()
                    }
                }
            })

            // 监听刷新
            refreshLayout.run {
                setRefreshHeader(CommonRefreshHeader(requireContext(), null).apply { applyStyle() })
                setOnRefreshListener(RefreshListener(binding, this@FlashNewsFragment))
                setOnLoadMoreListener(LoadMoreListener(binding, this@FlashNewsFragment))
            }

            progressContent.setProgressItemClickListener(object : ProgressContent.OnProgressItemClickListener {
                override fun onProgressItemClick() {
                    // Retry from the progress view asks for a refresh, the same request that pull
                    // to refresh makes.
                    presenter?.requestFlashNews(true)
                }
            })

            tvNewFlash.setOnClickListener(NewTipClickListener(binding, this@FlashNewsFragment))
        }
    }

    override fun onUserInvisible(first: Boolean) {
        super.onUserInvisible(first)
        presenter?.cancel()
    }

    /**
     * start() runs on every visibility change, visible or not, but only becoming visible also
     * issues a refresh request; going out of view is handled by onUserInvisible cancelling.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            presenter?.requestFlashNews(true, false)
        }
        presenter?.start()
    }

    override fun initViewModel() {
        presenter = FlashNewsRefresher(object : FlashNewsRefresher.FlashNewsCallback {

            override fun onSuccess(data: InformationFlashParentData, isRefresh: Boolean, isFirst: Boolean) {
                dismissSkeleton()
                viewBinding.run {
                    val resultData = data.data

                    if (resultData != null && resultData.isNotEmpty()) {
                        if (isRefresh) {
                            val updateCount = NumberUtils.toLongOrZero(data.updateCount)
                            // A first refresh does not touch the list: if updateCount parses to 3,
                            // the items go to pendingData and the tip reads 3条新快讯, while a count
                            // of zero or less leaves everything as it was.
                            if (isFirst) {
                                if (updateCount > 0) {
                                    pendingData.clear()
                                    pendingData.addAll(resultData)
                                    tvNewFlash.text = "${updateCount}条新快讯"
                                    tvNewFlash.show()
                                    slideInNewTip()
                                }
                            } else {
                                // newestId and oldestId bound the shown page at its first and last
                                // sortTimestamp, so later requests can page from them.
                                presenter?.newestId = resultData.firstOrNull()?.sortTimestamp

                                refreshLayout.finishRefresh()
                                progressContent.showContent()

                                // Read state from NewsReadCache is set only on this path, and
                                // items with no newsId count as unread; items from load more or
                                // from pendingData keep the isRead they arrived with.
                                resultData.forEach {
                                    val id = it.newsId
                                    it.isRead = if (id.isNullOrEmpty()) {
                                        false
                                    } else NewsReadCache.isFastNewsRead(id)
                                }

                                presenter?.oldestId = resultData.lastOrNull()?.sortTimestamp
                                adapter?.setNewData(resultData)
                            }
                        } else {
                            // Load more appends and moves only oldestId, so newestId stays tied to
                            // the top of the list.
                            refreshLayout.finishLoadMore()
                            presenter?.oldestId = resultData.lastOrNull()?.sortTimestamp
                            adapter?.addData(resultData)
                        }
                    }
                }
            }

            override fun onError(message: String, isRefresh: Boolean, isFirst: Boolean) {
                dismissSkeleton()
                viewBinding.run {
                    if (isRefresh) {
                        // 刷新失败
                        refreshLayout.finishRefresh()
                    } else {
                        // 加载失败
                        refreshLayout.finishLoadMore()
                    }
                }
            }

            override fun onEmpty(isSuccess: Boolean, isFirst: Boolean) {
                dismissSkeleton()
                viewBinding.run {
                    // An empty refresh shows the empty view, while an empty load more marks the
                    // footer as having no more data.
                    if (isSuccess) {
                        refreshLayout.finishRefresh()
                        progressContent.showEmpty()
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }

        }, this)
    }


    /**
     * Nulling the reference makes repeated calls from onSuccess and onError do nothing after the
     * first.
     */
    private fun dismissSkeleton() {
        skeleton?.run {
            hide()
            skeleton = null
        }
    }

    private fun slideInNewTip() {
        if (newTipSlidOut) {
            TopSlideAnimations.slideInFromTop(viewBinding.tvNewFlash)
            newTipSlidOut = false
        }
    }

    private fun slideOutNewTip() {
        if (!newTipSlidOut) {
            TopSlideAnimations.slideOutToTop(viewBinding.tvNewFlash)
            newTipSlidOut = true
        }
    }

    private class LoadMoreListener(binding: NewsFragmentFlashNewsBinding, private val fragment: FlashNewsFragment) : OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            fragment.presenter?.requestFlashNews(false)
        }
    }

    private class RefreshListener(private val binding: NewsFragmentFlashNewsBinding, private val fragment: FlashNewsFragment) : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // The tip is hidden before the request, so a count from an earlier first refresh is
            // not left over the new list.
            binding.tvNewFlash.hide()
            fragment.presenter?.requestFlashNews(true)
        }
    }

    private class NewTipClickListener(private val binding: NewsFragmentFlashNewsBinding, private val fragment: FlashNewsFragment) : View.OnClickListener {
        override fun onClick(v: View) {

            binding.progressContent.showContent()

            // With nothing pending, the tap still slides out and hides the tip, but the list and
            // both ids stay as they were.
            if (fragment.pendingData.isNotEmpty()) {
                // The pending items replace the adapter data and set both ids, and then the view
                // scrolls to the top, where the new items begin.
                fragment.adapter?.setNewData(fragment.pendingData)

                fragment.presenter?.oldestId = fragment.pendingData.lastOrNull()?.sortTimestamp
                fragment.presenter?.newestId = fragment.pendingData.firstOrNull()?.sortTimestamp

                binding.recyclerView.smoothScrollToPosition(0)
            }


            fragment.slideOutNewTip()

            // The tip view is hidden 600 ms after slideOutNewTip starts its animation.
            binding.tvNewFlash.postDelayed({
                binding.tvNewFlash.hide()
            }, 600)
        }
    }
}
