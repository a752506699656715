/*
 * Shows a paged, pull-to-refresh list whose adapter plays media in its rows and moves playback on
 * to the next row. Paging state lives in lastSortTimestamp and isRefreshing. resetPaging clears
 * the cursor, a query is sent with it, and the resultLiveData observer reads isRefreshing to
 * choose between replacing and appending rows and to pick which SmartRefresh finish call to make.
 * isExposed limits the auto-play that runs after layout to once; refresh, resume, pause and
 * visibility changes clear it. Lifecycle hooks pause, resume and release the adapter's players,
 * and the time between onResume and onPause is reported.
 */
package com.soltetec.home.main.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.home.data.track.viewMicroListWithBottomSensor
import com.soltetec.home.data.track.viewMicroListWithTimeSensor
import com.soltetec.home.databinding.HomeFragmentAlriVanListBinding
import com.soltetec.home.main.ui.adapter.AlriVanListAdapter
import com.soltetec.home.main.ui.viewmodel.AlriVanListViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.net.result.Resource
import app.ui.util.NumberUtils

@Route(path = "/home/micro_course_list_fragment")
class AlriVanListFragment :
    BaseMVVMFragment<AlriVanListViewModel, HomeFragmentAlriVanListBinding>() {

    /**
     * Cursor for the next page: the sortTimestamp of the last row received, where null asks for
     * the first page.
     */
    private var lastSortTimestamp: Long? = null

    // 是否为刷新（第一页），否则为加载更多
    private var isRefreshing = true

    // 底部曝光是否尚未统计，加载完所有数据时只统计一次
    private var hasMore = true
    private val adapter by lazy { AlriVanListAdapter() }

    var layoutManager: LinearLayoutManager? = null
        private set
    var smoothScroller: LinearSmoothScroller? = null
        private set

    // 是否已经被曝光过
    private var isExposed = false
    /**
     * Set in onResume; onPause reports the elapsed whole seconds, so 95,400 ms gives 95.
     */
    private var resumeTimeMillis = 0L

    override fun initView() {
        val binding = viewBinding
        // After each layout pass, the most visible row starts playing, but only while resumed and
        // not scrolling, and only until one play call returns true.
        layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                // 已经有播放对象了
                if (isExposed) return
                if (isResumed && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    isExposed = adapter.playMostVisibleItem(binding.recyclerView)
                }
            }
        }
        // 滚动到指定位置
        smoothScroller =
            object : LinearSmoothScroller(activity) {
                // Aligns the target row with the top of the list once the smooth scroll ends.
                override fun getVerticalSnapPreference(): Int {
                    // 当目标项在VIEW的哪个位置
                    return SNAP_TO_START
                }
            }
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = adapter

        adapter.attachScrollListener(binding.recyclerView)

        // Moves on to the row after the reported position: with position 3 and 5 rows, nextPos 4
        // is the last row, so it is played directly and then scrolled to the top if the list is
        // idle.
        adapter.setPlayerStateCallback { _, _, position ->
            val data = adapter.data
            val nextPos = position + 1
            if (nextPos in 0 until data.size) {
                if (nextPos == data.size - 1) {
                    // 最后一个，会有可能不可见
                    adapter.tryPlayItem(viewBinding.recyclerView, nextPos)
                }
                // Only when idle, so a scroll already under way is not overridden.
                if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerView.smoothScrollToPosition(nextPos)
                    smoothScroller?.targetPosition = nextPos
                    layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
        }
        adapter.setItemClickCallback {
            // A row click passes that row's newsId to the view model.
            viewModel.searchCourses(it.newsId)
        }
        // Pulling down resets the cursor, requests the first page and lets the next layout start
        // auto-play again.
        binding.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                isExposed = false
                resetPaging()
                viewModel.loadMoreList(lastSortTimestamp)
            }
        })
        // Pulling up keeps the cursor, so the request continues after the last row shown.
        binding.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // 加载更多，下一页
                isRefreshing = false
                viewModel.refreshList(lastSortTimestamp)
            }
        })

        binding.progressContent.setProgressItemClickListener(object : ProgressContent.OnProgressItemClickListener {
            // Tapping the progress view retries from the first page.
            override fun onProgressItemClick() = loadData()
        })
    }

    override fun loadData() {
        withViewModel {
            // Starts a first-page query behind the full-screen progress indicator.
            resetPaging()

            viewBinding.progressContent.showProgress()
            submitQuery(lastSortTimestamp)
        }
    }

    override fun onUserVisible(isPowerUpdate: Boolean) {
        super.onUserVisible(isPowerUpdate)
        // Becoming visible again lets the next layout choose a row to play.
        isExposed = false
        adapter.setPendingReplay(false)
    }

    override fun initViewModel() {
        withViewModel {
            resultLiveData.observe(this@AlriVanListFragment) { result ->
                when (result?.status) {
                    Resource.Status.SUCCESS -> {
                        val binding = viewBinding
                        // A finished request ends whichever indicator, refresh or load-more,
                        // started it.
                        if (isRefreshing) {
                            binding.smartRefresh.finishRefresh()
                        } else {
                            binding.smartRefresh.finishLoadMore()
                        }
                        val dataList = result.data?.newsList
                        if (!dataList.isNullOrEmpty()) {
                            // The last row's sortTimestamp becomes the cursor for the next
                            // load-more request.
                            lastSortTimestamp = NumberUtils.toLong(dataList[dataList.size - 1].sortTimestamp)
                            binding.progressContent.showContent()
                            if (isRefreshing) {
                                adapter.setNewData(dataList)
                            } else {
                                adapter.addData(dataList)
                            }
                        } else {
                            // An empty first page shows the empty state, while an empty later page
                            // ends paging.
                            if (isRefreshing) {
                                binding.progressContent.showEmpty()
                            } else {
                                // hasMore is never set back to true, so the bottom event is
                                // reported at most once per fragment.
                                if (hasMore) {
                                    viewMicroListWithBottomSensor()
                                }
                                hasMore = false
                                binding.smartRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        val binding = viewBinding
                        if (isRefreshing) {
                            binding.smartRefresh.finishRefresh()
                        } else {
                            binding.smartRefresh.finishLoadMore()
                        }
                        // A failed later page keeps the rows already shown; only a failed first
                        // page shows the error view.
                        if (isRefreshing) binding.progressContent.showError()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Players are released once the fragment is destroyed, after the base class teardown.
        adapter.releaseAllPlayers()
    }

    override fun onPause() {
        super.onPause()
        adapter.pausePlayer()
        // Clearing the flag lets the next layout after resume pick a row to play again.
        isExposed = false
        viewMicroListWithTimeSensor((System.currentTimeMillis() - resumeTimeMillis) / 1000)
    }

    override fun onResume() {
        super.onResume()
        adapter.resumePlayer()
        isExposed = false
        resumeTimeMillis = System.currentTimeMillis()
    }

    private fun resetPaging() {
        isRefreshing = true
        lastSortTimestamp = null
    }

    companion object {

        /**
         * Fragment生成
         * @return Fragment
         */
        fun newInstance() = AlriVanListFragment()
    }
}
