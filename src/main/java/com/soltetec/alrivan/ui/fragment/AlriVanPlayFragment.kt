/*
 * Runs a vertical, one-page-per-item short video player that autoplays whichever page is scrolled
 * into view and reports how long each item was watched. initView picks one of two modes from the
 * arguments. With a passed bean, that item is shown first and further pages are fetched using the
 * last item's sort timestamp as the cursor. Without one, a single item is loaded by news id and
 * paging stays off. View model LiveData results update the adapter, and like, unlike and
 * play-count results act on currentPosition, which the layout manager callback keeps in step with
 * the visible page. The swipe-up and swipe-down guides share one handler whose delayed hides are
 * cleared in onDestroyView.
 */
package com.soltetec.alrivan.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.base.adapter.loadmore.CourseLoadMoreView
import app.stock.common.ext.view.hide
import app.stock.common.ext.number.orZero
import app.stock.common.ext.view.show
import app.net.result.observeOnSuccess
import app.config.ToastUtils
import app.alrivan.listener.AlriVanItemListener
import app.alrivan.player.listener.PlayerCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.transitionMicroBean
import com.soltetec.alrivan.data.track.microPlayIntPutSensor
import com.soltetec.alrivan.data.track.microPlayWithCommentSensor
import com.soltetec.alrivan.data.track.videoWithTimeSensor
import com.soltetec.alrivan.ui.adapter.AlriVanPlayAdapter
import com.soltetec.alrivan.ui.viewmodel.AlriVanViewModel
import com.soltetec.alrivan.ui.widget.dialog.MicroCommentInputDialog
import com.soltetec.alrivan.ui.widget.dialog.MicroCommentListDialog
import com.soltetec.alrivan.ui.widget.layoutmanager.ViewPagerLayoutManager
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentAlriVanPlayBinding
import com.soltetec.widget.text.ShapeTextView

class AlriVanPlayFragment : BaseMVVMFragment<AlriVanViewModel, FragmentAlriVanPlayBinding>() {
    //评论弹框
    private var commentInputDialog: MicroCommentInputDialog? = null
    private var commentListDialog: MicroCommentListDialog? = null

    /**
     * True only when a bean was passed in. It gates both the load-more requests and the top and
     * bottom toasts.
     */
    private var canLoadMore: Boolean = true

    private val microAdapter: AlriVanPlayAdapter by lazy { AlriVanPlayAdapter() }
    /**
     * Created on first use from the guide methods, which run in layout callbacks. Both guide
     * timers post to it.
     */
    private val handler: Handler by lazy { Handler() }
    /**
     * Created lazily when setupAdapter assigns it to the RecyclerView. Its callbacks drive
     * playback, dwell-time reporting and the guides.
     */
    private val layoutManager: ViewPagerLayoutManager by lazy {
        ViewPagerLayoutManager(activity).apply {
            setOnViewPagerListener(object : PlayerCallback {
                // Starts the first item, restarts the dwell timer, and offers the swipe-up guide
                // only in the passed-bean mode.
                override fun onPlayComplete() {
                    microAdapter.playAtPosition(0)
                    pageStartTime = System.currentTimeMillis()
                    //如果有传入视频
                    if (initialBean != null) {
                        //显示引导
                        showUpGuide()
                    }
                }

                // When the page changes, the dwell time of the page being left is reported in
                // whole seconds. For example, 12,500 ms since pageStartTime gives 12.
                override fun onProgressChanged(position: Int, isBottom: Boolean, isTop: Boolean) {
                    val currentMil = System.currentTimeMillis()
                    val size = microAdapter.data.size
                    // The size check keeps the index valid if the list was replaced by a shorter
                    // one, such as the single item set by courseDetailData.
                    if (currentPosition != position && size > 0 && size > currentPosition) {
                        videoWithTimeSensor(microAdapter.data[currentPosition].newsId, (currentMil - pageStartTime) / 1000, type)
                    }
                    // The timer restarts on every call, including repeat calls for the same
                    // position.
                    pageStartTime = System.currentTimeMillis()
                    //当前播放的资讯
                    currentPosition = position
                    // Page 1 hides the up guide once it has been shown and offers the down guide
                    // once. Pages 0 and 2 hide the down guide only after its flag is set.
                    when (position) {
                        0 -> {
                            hideDownGuide()
                        }
                        1 -> {
                            if (mViewModel.isUpVideoGuideShown()) {
                                viewBinding.flGuide.hide()
                            }
                            showDownGuide()
                        }
                        2 -> {
                            hideDownGuide()
                        }
                    }
                    if (isBottom) {
                        //当最后一个数据没退出的时候处理position=size-1时的播放
                        if (position == microAdapter.data.size - 1 && !microAdapter.isCurrentPosition(position)) {
                            microAdapter.playAtPosition(position)
                        }
                        // noMoreData only matters here. In single-item mode canLoadMore is false,
                        // so no toast appears.
                        if (noMoreData) {
                            if (canLoadMore) {
                                ToastUtils.showToast("已经到底了")
                            }
                        }
                    } else {
                        // Skips the call when this page is already current, so the playing video
                        // is not restarted.
                        if (!microAdapter.isCurrentPosition(position)) {
                            microAdapter.playAtPosition(position)
                        }
                    }
                    if (isTop) {
                        if (canLoadMore) {
                            ToastUtils.showToast("已经到顶啦～")
                        }
                    }
                }

                override fun onSeekComplete(position: Int, isForward: Boolean) {
                    val data = microAdapter.data
                    if (data != null && data.isNotEmpty()) {
                        if (position == data.size - 1) {
                            if (noMoreData) {
                            }
                        }
                    }
                }

                override fun onPlayStateChanged(isPlaying: Boolean, position: Int) {
                }
            })
        }
    }


    /**
     * 传入的视频
     */
    private var initialBean: AlriVanBean? = null

    /**
     * 来源类型，默认 mico
     */
    private var type: String? = null
        get() = field ?: "mico"

    /**
     * 当前列表播放的资讯
     */
    private var currentPosition: Int = 0

    /**
     * 页面开始停留的时间，用于计算停留时长
     */
    private var pageStartTime: Long = 0

    /**
     * 上一个视频的时间，用于加载下一页
     */
    private var lastSortTimestamp: Long? = null


    /**
     * Set when a page comes back null or empty, or when the single-item load succeeds.
     */
    private var noMoreData: Boolean = false

    override fun initView() {
        // Runs before any data is set, so the RecyclerView has its adapter and layout manager
        // first.
        setupAdapter()
        initialBean = arguments?.getParcelable("live_micro_bean")
        // Bundle.getString with a default returns "mico" both when the key is missing and when it
        // is stored as null.
        type = arguments?.getString("type", "mico")
        microAdapter.sourcePage = type
        if (initialBean == null) {
            canLoadMore = false
            loadByNewsId()
        } else {
            canLoadMore = true
            // The passed item's timestamp becomes the cursor, so the first fetched page continues
            // after it.
            lastSortTimestamp = initialBean!!.sortTimestamp
            val newData = ArrayList<AlriVanBean>().apply {
                add(initialBean!!)
            }
            microAdapter.setNewData(newData)
            // Fetches the first page at once instead of waiting for the adapter to ask for more.
            requestMicroList()
        }
    }

    private fun setupAdapter() {
        microAdapter.apply {
            //加载更多监听
            setOnLoadMoreListener({
                // The adapter fires this when the user nears the end. Single-item mode ignores it.
                if (canLoadMore) {
                    requestMicroList()
                }
            }, viewBinding.rvMicroPlay)
            setLoadMoreView(CourseLoadMoreView())
            //播放视频
            onPlayListener {
                //记录播放的资讯id
                mViewModel.setPlayCountId(it.newsId)
            }

            //  加载互动信息  -- 点赞、分享、打开评论列表
            setShortVideoInfoListener(object : AlriVanItemListener {
                override fun onItemClick(bean: AlriVanBean, position: Int) {
                    microPlayWithCommentSensor(bean.newsId, type)
                    showCommentList(bean, position)
                }

                override fun onItemLike(bean: AlriVanBean, position: Int) {
                    // Chooses unlike or like from the item's current state. The adapter updates
                    // only after the matching result arrives.
                    if (bean.support()) {//已经点过赞
                        mViewModel.setArticleCancelLikeId(bean.circleNewsId)
                    } else {
                        mViewModel.setArticleLikeId(bean.circleNewsId)
                    }
                }

                override fun onItemShare(bean: AlriVanBean, position: Int) {
                    microPlayIntPutSensor(bean.newsId, type)
                    // The share callback opens the comment input dialog.
                    showCommentInput(bean)
                }
            })
            viewBinding.rvMicroPlay.let {
                it.adapter = microAdapter
                it.layoutManager = layoutManager
            }
        }
    }

    override fun initData() {
        withViewModel {

        }
    }

    override fun initViewModel() {
        withViewModel {
            // A null list and an empty list both end paging. A non-empty page is appended and
            // moves the cursor to its last item.
            microListData.observe(this@AlriVanPlayFragment) {
                it.dispatchCallbacks({}, {
                    val pageItems = it.data?.newsList ?: run {
                        noMoreData = true
                        microAdapter.loadMoreEnd(true)
                        return@dispatchCallbacks
                    }
                    if (pageItems.isNotEmpty()) {
                        // A null timestamp becomes 0 through orZero.
                        lastSortTimestamp = (pageItems[pageItems.size - 1].sortTimestamp).orZero()
                        viewBinding.rootContent.showContent()
                        microAdapter.addData(pageItems)
                        microAdapter.loadMoreComplete()
                    } else {
                        noMoreData = true
                        microAdapter.loadMoreEnd(true)
                    }
                }, {

                })
            }
            articleLikeData.observe(this@AlriVanPlayFragment) {
                it.dispatchCallbacks({}, {
                    // Acts on the item at currentPosition when the response arrives.
                    microAdapter.like(currentPosition)
                }, {
                    ToastUtils.showToast(getString(R.string.micro_like_fail))
                })
            }
            articleCancelLikeData.observe(this@AlriVanPlayFragment) {
                it.dispatchCallbacks({}, {
                    microAdapter.cancelLike(currentPosition)
                }, {
                    ToastUtils.showToast(getString(R.string.micro_cancle_like_fail))
                })
            }
            playCountData.observe(this@AlriVanPlayFragment) {
                it.dispatchCallbacks({}, {
                    microAdapter.increaseHitCount(currentPosition)
                }, {

                })
            }
            // Single-item mode shows progress while loading, replaces the list with the one item
            // and ends paging, or shows the retry view on error.
            courseDetailData.observe(this@AlriVanPlayFragment) { response ->
                response.dispatchCallbacks({
                    viewBinding.rootContent.showProgress()
                }, {
                    viewBinding.rootContent.showContent()
                    // Null data leaves the list unchanged while the content view is still shown.
                    response.data?.let {
                        viewBinding.rootContent.showContent()
                        noMoreData = true
                        microAdapter.setNewData(listOf(it))
                        microAdapter.loadMoreEnd(true)
                    }
                }, {
                    showErrorView()

                })
            }
            commentPublishData.observe(this@AlriVanPlayFragment) {
                it.dispatchCallbacks({

                }, {
                    ToastUtils.showToast(getString(R.string.micro_comment_succese))
                }, {
                    ToastUtils.showToast(getString(R.string.micro_comment_fail))
                })
            }

            // Appends converted items and advances the cursor the same way as microListData. Only
            // success is handled.
            vipVideoData.observe(this@AlriVanPlayFragment) {
                it.observeOnSuccess {
                    val newData = ArrayList<AlriVanBean>()
                    val vipVideos = it.data?.data
                    if (vipVideos == null || vipVideos.isEmpty()) {
                        noMoreData = true
                        microAdapter.loadMoreEnd(true)
                    } else {
                        it.data?.data?.forEach {
                            newData.add(it.transitionMicroBean())
                        }
                        if (newData.size > 0) {
                            val last = newData.lastOrNull()
                            lastSortTimestamp = last?.sortTimestamp.orZero()
                            viewBinding.rootContent.showContent()
                            microAdapter.addData(newData)
                            microAdapter.loadMoreComplete()
                        }
                    }

                }
            }
        }
    }

    /**
     * 显示一个错误视图
     */
    private fun showErrorView() {
        viewBinding.rootContent.showError()
        // Relies on showError having made the error view available, since the `!!` throws
        // otherwise.
        val errorView = viewBinding.rootContent.errorView!!
        val closeView: ImageView = errorView.findViewById<AppCompatImageView>(R.id.aiv_close)
        // Retry repeats the news id load, while the close icon finishes the host activity.
        errorView.findViewById<ShapeTextView>(R.id.error_view).setOnClickListener {
            //重试拉接口
            loadByNewsId()
        }
        closeView.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * 第一次进入短视频播放器列表页面，加载播放资讯
     */
    private fun loadByNewsId() {
        // A missing or blank id sends no request, so the screen keeps its current state.
        arguments?.getString("live_micro_newsId", "")?.let {
            if (!it.isNullOrBlank()) {
                mViewModel.setCourseId(it)
            }
        }
    }


    private fun showUpGuide() {
        //是否已经展示完成
        if (!mViewModel.isUpVideoGuideShown()) {
            //保存状态
            mViewModel.setUpVideoGuideShown(true)
            viewBinding.flGuide.show()
            // Hides the guide after 3 * 1000 = 3000 ms unless onDestroyView removes the callback
            // first.
            handler.postDelayed({
                viewBinding.flGuide.hide()
            }, 3 * 1000)
        }
    }

    private fun hideDownGuide() {
        // The flag is set when the guide is first shown, so this can hide a guide that is still on
        // screen.
        if (mViewModel.isDownVideoGuideShown()) {
            viewBinding.flDownGuide.hide()
        }
    }

    private fun showDownGuide() {
        if (!mViewModel.isDownVideoGuideShown()) {
            mViewModel.setDownVideoGuideShown(true)
            viewBinding.flDownGuide.show()
            handler.postDelayed({
                viewBinding.flDownGuide.hide()
            }, 3 * 1000)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removes pending hides so they never touch viewBinding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        // In the passed-bean mode both guides are marked as shown once the view is destroyed.
        if (initialBean != null) {
            mViewModel.setUpVideoGuideShown(true)
            mViewModel.setDownVideoGuideShown(true)
        }
        if (microAdapter.data != null && microAdapter.data.isNotEmpty()) {
            val currentMil = System.currentTimeMillis()
            // Reports the dwell time of the item still on screen, which no page change has
            // reported.
            videoWithTimeSensor(microAdapter.data[currentPosition].newsId, (currentMil - pageStartTime) / 1000, type)
        }
        // Releases players last, after the final report has read the adapter data.
        microAdapter.releaseAllPlayers()
    }


    /**
     * 拉取短视频下一页内容
     *
     */
    private fun requestMicroList() {
        // In the passed-bean mode the cursor starts as the bean's sortTimestamp, which may be
        // null.
        mViewModel.updateMicroList(type ?: "mico", lastSortTimestamp)
    }

    /**
     * 展示评论列表
     */
    private fun showCommentList(bean: AlriVanBean, current: Int) {
        // A new dialog is created for every tap and replaces the earlier reference.
        commentListDialog = MicroCommentListDialog(bean,current)
        commentListDialog?.showDialog(childFragmentManager, bean, current)
    }

    /**
     * 展示评论输入框
     */
    private fun showCommentInput(bean: AlriVanBean) {
        commentInputDialog = MicroCommentInputDialog {
            // The submitted text is published with an empty second argument, and the result toast
            // comes from commentPublishData.
            mViewModel.publishComment(bean.circleNewsId, "", it)
        }
        commentInputDialog?.show(childFragmentManager, "VideoDetailFragmentCommentsInputDialog")
    }

    companion object {
        /**
         * These keys must match those read in initView and loadByNewsId. A null bean selects the
         * single-item mode.
         */
        fun newInstance(bean: AlriVanBean?, newsId: String?,type: String?): AlriVanPlayFragment {
            return AlriVanPlayFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("live_micro_bean", bean)
                    putString("live_micro_newsId", newsId)
                    putString("type", type)
                }
            }
        }
    }
}
