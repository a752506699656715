/*
 * Shows VIP content as a two-column grid topped by header views: a user header and a questionnaire
 * banner, then serve and money-video headers built from the serve-info response. Data flows from
 * requestServeInfo to the serveInfo observer, which adds headers, picks a provider and triggers
 * requestVipVideo, whose result fills the adapter. The callbacks set two shared flags, isRefresh
 * and isFirstCome, that notifyMessage reads together with the controller's success, error and
 * empty state to choose content, error or empty. Scrolling switches the host activity's theme, and
 * item clicks go through handleVipClick to the news router.
 */
package com.soltetec.course.ui.fragment

import app.course.track.onMicroVideoClick
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.course.callback.CourseListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.library.example.VipGrid2ItemDecoration
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.base.data.VipMoneyVideoResponse
import app.event.NewsStateEvent
import app.course.vip.view.VipView
import app.notify.MessageListener
import app.net.result.Resource
import app.net.result.observeCallback
import app.net.result.observeOnSuccess
import app.router.service.RouterServices
import com.soltetec.course.adapter.CourseVipAdapter
import com.soltetec.course.databinding.CourseFragmentCourseVipBinding
import com.soltetec.course.repository.data.UserServeInfo
import com.soltetec.course.repository.data.VipServeInfoResponse
import com.soltetec.course.ui.activity.CourseVIPActivity
import com.soltetec.course.viewmodel.CourseVIPViewModel
import com.soltetec.course.widget.VipQuestionnaireBannerView
import app.ui.util.DensityUtil
import app.ui.util.NumberUtils
import app.ui.util.eventbus.EventBusUtils
import app.stock.common.ext.view.gone
import app.course.vip.header.addEmptyHeader
import app.course.vip.header.addMoneyVideoHeader
import app.course.vip.header.addQuestionnaireBanner
import app.course.vip.header.addServeHeaders
import app.course.vip.header.addUserHeader
import app.course.vip.header.handleVipClick
import app.course.vip.header.removeMarketingHeaders
import app.course.vip.bridge.VipBridge
import app.course.vip.bridge.VipRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseVIPFragment : BaseMVVMFragment<CourseVIPViewModel, CourseFragmentCourseVipBinding>(),
    MessageListener,
    CourseListener,
    VipRefreshListener {

    /**
     * Created in initView; reloaded when the user header reports a true VIP state, and rechecked
     * when visibility changes.
     */
    private var bannerView: VipQuestionnaireBannerView? = null

    /**
     * Set to true only by a serve-info error; with isRefresh it gates the error and empty screens
     * in notifyMessage.
     */
    private var isFirstCome = false
    private var isRefresh = false
    private var mProvider: UserServeInfo? = null
    /**
     * Item view from the last OpenNewsAction, handed to the micro router when an activity result
     * arrives.
     */
    private var pendingView: View? = null

    /**
     * Shared with every header helper; registered in initView, reset on retry and refresh.
     */
    private val controller = VipBridge()
    /**
     * Collects the serve and money-video headers so refreshViews and removeMarketingHeaders can
     * take them out again.
     */
    private val headViewList = mutableListOf<View>()
    /**
     * Last theme sent to the activity, so applyTheme runs only on a change.
     */
    private var preTitle: Boolean = true
    /**
     * Toolbar stays visible while the first item's top is above -102dp: a top of -50px gives
     * visible, -150px gives hidden (density 1).
     */
    private var scrollHeight: Int = -DensityUtil.dp2px(102)
    private val mAdapter =
        CourseVipAdapter(
            this,
            ItemClickHandler(this)
        )

    override fun initView() {
        super.initView()
        controller.register(this)
        val binding = viewBinding
        val layoutManager: GridLayoutManager =
            GridLayoutManager(requireContext(), 2).also {
                it.findFirstCompletelyVisibleItemPosition()
            }
        with(binding) {
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(VipGrid2ItemDecoration(0, DensityUtil.dp2pxDecimal(10.5)))
            // Grid has 2 spans; content items take 1, so two cards sit per row.
            layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val type = mAdapter.getItemViewType(position)
                        // these view types take the whole row
                        return if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.LOADING_VIEW) {
                            2
                        } else {
                            1
                        }
                    }
                }
            progressContent.setProgressItemClickListener(
                ProgressRetryListener(
                    binding,
                    this@CourseVIPFragment
                )
            )
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // An offset exists only while position 0 is on screen; any later first
                    // position means the header has scrolled away.
                    if (firstVisibleItemPosition == 0) {
                        val topView =
                            layoutManager.findViewByPosition(firstVisibleItemPosition)
                        val top = topView?.top
                        if (NumberUtils.intOrZero(top) > scrollHeight) {
                            setToolbarVisible(true)
                        } else {
                            setToolbarVisible(false)
                        }
                    } else {
                        setToolbarVisible(false)
                    }
                }
            })
        }
        // The user header's VIP callback reloads the banner only when it reports true.
        addUserHeader(requireContext(), viewBinding.recyclerView, mAdapter, controller).vipStateListener = {
            if (it) {
                bannerView?.getBanner()
            }
        }
        bannerView = addQuestionnaireBanner(
            requireContext(),
            mAdapter,
            controller
        )
        // Paired with unregister in onDestroy so articleLikeEvent receives events only while the
        // fragment lives.
        EventBusUtils.register(this)
    }

    /**
     * Marks a refresh so the next notifyMessage may show error or empty and strips marketing
     * headers.
     */
    override fun onLoading() {
        isRefresh = true
        controller.checkState()
    }

    override fun onVisibleChanged(multiple: Boolean) {
        super.onVisibleChanged(multiple)
        if (!multiple) {
            bannerView?.checkQuestionnaire()
        }
    }

    override fun initViewModel() {
        // A non-empty userServeInfoList adds serve headers and the money-video header; the
        // provider that header returns goes to the activity and drives the video request. An empty
        // or missing list adds only the empty header.
        viewModel.serveInfo.observe(this, Observer<Resource<VipServeInfoResponse>> {
            observeCallback(it) {
                onSuccess {
                    if (!it.data?.userServeInfoList.isNullOrEmpty()) {
                        isFirstCome = false
                        addServeHeaders(
                            requireContext(),
                            mAdapter,
                            controller,
                            it.data,
                            headViewList
                        )

                        mProvider = addMoneyVideoHeader(
                            it.data,
                            requireContext(),
                            mAdapter,
                            headViewList
                        )
                        activity?.let {
                            if (it is CourseVIPActivity) {
                                it.setServeInfo(mProvider)
                            }
                        }

                        viewModel.requestVipVideo(mProvider)
                    } else {
                        isFirstCome = false
                        addEmptyHeader(requireContext(), mAdapter)
                    }
                    viewBinding.vipSkeleton.gone()
                    // Without a provider no video request was made, so isRefresh stays true and
                    // notifyMessage removes the marketing headers.
                    isRefresh = mProvider == null
                    controller.checkState()
                }
                onError {
                    // Both flags true lets notifyMessage show error or empty unless some
                    // controller state succeeded.
                    isFirstCome = true
                    isRefresh = true
                    controller.checkState()
                    viewBinding.vipSkeleton.gone()
                }
            }
        })
        viewModel.videoResponse.observe(this, Observer<Resource<VipMoneyVideoResponse>> {
            // Unwraps the inner list so the adapter receives it under the same status as the
            // response.
            val resource = Resource.copyWithData(it, it.data?.data)
            mAdapter.loadResource(resource)
            it.observeOnSuccess {
                if (it.status == Resource.Status.SUCCESS && !it?.data?.data.isNullOrEmpty()) {
                    // Records the first item's sortTimestamp; retry and refreshViews reset it to
                    // 0.
                    viewModel.setCourseId(it?.data?.data?.firstOrNull()?.sortTimestamp)
                }
            }
        })
        viewModel.noServeInfoFlag.observe(this, {

        })

        viewModel.requestServeInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun articleLikeEvent(stateEvent: NewsStateEvent?) {
        // Flips support on each item whose newsId matches and whose state differs, moving
        // praisesCount by one: 5 with isRead true becomes 6. Items already in that state are left
        // alone.
        mAdapter.data.forEach {
            if (it.newsId() == stateEvent?.newsId && it.support() != stateEvent.isRead) {
                it.setSupport(stateEvent.isRead)
                it.praisesCount = NumberUtils.longOrZero(it.praisesCount) + if (stateEvent.isRead) 1L else -1L
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A follow clears isRefresh, so the next notifyMessage shows content and keeps the headers.
     */
    override fun onFollow() {
        isRefresh = false
        controller.checkState()
    }

    override fun onSelect() {

    }

    /**
     * Clears isRefresh without checkState; the value is read at the next notifyMessage.
     */
    override fun onShare() {
        isRefresh = false
    }

    override fun onCollect() {
        isRefresh = true
        controller.checkState()
    }

    /**
     * Re-requests the video list with the provider chosen at the last serve-info success.
     */
    override fun onError() {
        viewModel.requestVipVideo(mProvider)
    }

    override fun onComplete() {

    }

    override fun onRetry() {

    }

    /**
     * Removes each collected header and its controller listener, clears the list and course id,
     * resets the controller, then reloads serve info. The user header and banner are never passed
     * headViewList, so they remain.
     */
    override fun refreshViews() {
        headViewList.forEach {
            mAdapter.removeHeaderView(it)
            // Every view in headViewList must implement VipView, or this cast throws.
            controller.removeListener(it as VipView)
        }
        viewModel.setCourseId(0)
        mAdapter.setNewData(null)
        controller.reset()
        viewModel.requestServeInfo()
    }

    /**
     * Delegates to controller.refresh, the same call RefreshAction makes.
     */
    fun pauseController() {
        controller.refresh()
    }

    /**
     * Skips repeats, and calls the activity only while the fragment is attached to a
     * CourseVIPActivity.
     */
    private fun setToolbarVisible(visible: Boolean) {
        if (preTitle != visible) {
            preTitle = visible
            if (activity is CourseVIPActivity && this.isAdded) {
                (activity as CourseVIPActivity).applyTheme(visible)
            }
        }
    }

    /**
     * Content wins if any controller state succeeded or either flag is false; otherwise both flags
     * are true, and error is checked before empty. If neither matches, the progress view keeps its
     * state. Example: serve error with every state an error shows the error screen.
     */
    override fun notifyMessage() {
        if (controller.hasSuccess() || !isRefresh || !isFirstCome) {
            viewBinding.progressContent.showContent()
        } else if (controller.isAllError() && isRefresh && isFirstCome) {
            viewBinding.progressContent.showError()
        } else if (controller.isAllEmpty() && isRefresh && isFirstCome) {
            viewBinding.progressContent.showEmpty()
        }
        if (isRefresh) {
            removeMarketingHeaders(headViewList, mAdapter)
        }
    }

    /**
     * Forwards the result together with the view recorded by the last OpenNewsAction.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        RouterServices.liveMicroRouter?.handleActivityResult(
            requestCode,
            resultCode,
            data,
            pendingView
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Retry shows progress, resets course id and controller and reloads serve info, but unlike
     * refreshViews keeps existing headers.
     */
    class ProgressRetryListener(
        val binding: CourseFragmentCourseVipBinding,
        val fragment: CourseVIPFragment
    ) : ProgressContent.OnProgressItemClickListener {
        override fun onProgressItemClick() {
            fragment.viewModel.setCourseId(0)
            binding.progressContent.showProgress()
            fragment.controller.reset()
            fragment.viewModel.requestServeInfo()
        }
    }

    /**
     * Tracks the click, then lets handleVipClick, given the current provider, choose between
     * opening the item and refreshing the controller.
     */
    private class ItemClickHandler(
        private val fragment: CourseVIPFragment
    ) : (InformationBySubItem, View) -> Unit {
        override fun invoke(item: InformationBySubItem, view: View) {
            onMicroVideoClick(item.newsId)
            handleVipClick(
                fragment.requireContext(),
                fragment.mProvider,
                OpenNewsAction(this, view, item),
                RefreshAction(this)
            )
        }

        private class RefreshAction(
            private val handler: ItemClickHandler
        ) : () -> Unit {
            override fun invoke() {
                handler.fragment.controller.refresh()
            }
        }

        private class OpenNewsAction(
            private val handler: ItemClickHandler,
            private val view: View,
            private val item: InformationBySubItem
        ) : () -> Unit {
            override fun invoke() {
                // Stored before navigation so onActivityResult can pass it back to the router.
                handler.fragment.pendingView = view
                val columnCodes = item.columnCodes
                RouterServices.liveNewsRouter?.openNewsPlayList(
                    handler.fragment.requireContext(),
                    item,
                    if (columnCodes.isNullOrEmpty()) arrayListOf<String>() else columnCodes,
                    "vip",
                    true
                )
            }
        }
    }

    companion object {
        /**
         * Creates an instance with no arguments; all state is built in initView and initViewModel.
         */
        fun newInstance(): CourseVIPFragment {
            return CourseVIPFragment()
        }
    }
}
