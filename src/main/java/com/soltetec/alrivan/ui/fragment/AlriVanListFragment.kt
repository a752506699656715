/*
 * Shows a two-column grid of micro-class videos that reloads from the top and pages from the
 * bottom, using the sort timestamps of the first and last items received as cursors. loadData,
 * pull-to-refresh and load-more all pass parameters to the view model. A single observer of
 * microListData then uses the shared refreshing flag to choose between replacing and appending
 * data, and to decide how to end the gesture. Like taps store the tapped row in selectedPosition
 * so the later result can update that row, and an event-bus subscriber keeps like state in step
 * with events posted elsewhere.
 */
package com.soltetec.alrivan.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.grid.createGridDecoration
import app.ui.util.dp2px
import app.event.NewsStateEvent
import app.ui.util.eventbus.EventBusUtils
import app.stock.common.ext.number.orZero
import app.config.ToastUtils
import app.alrivan.util.playEnterTransition
import app.alrivan.util.setRefreshSuccessText
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.AlriVanBean
import com.soltetec.livenews.ui.activity.NewsPlayDetailActivity
import com.soltetec.alrivan.data.track.clickVideoSensor
import com.soltetec.alrivan.data.track.viewMicroListWithBottomSensor
import com.soltetec.alrivan.data.track.viewMicroListWithTimeSensor
import com.soltetec.alrivan.ui.adapter.AlriVanListAdapter
import com.soltetec.alrivan.ui.viewmodel.AlriVanViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.FragmentAlriVanListBinding
import com.tencent.liteav.demo.play.transition.ViewAttr
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description 微课
 **/
class AlriVanListFragment :
    BaseMVVMFragment<AlriVanViewModel, FragmentAlriVanListBinding>() {

    companion object {

        /**
         * Both optional strings go into arguments under "param1" and "param2"; onCreate reads them
         * back but keeps neither value.
         */
        fun newInstance(param1: String? = null, param2: String? = null) =
            AlriVanListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * onActivityResult plays the return transition only when this is non-null.
     */
    private var sharedView: View? = null
    private val microAdapter by lazy {
        // The first callback reports the click and opens the detail screen with the tapped bean;
        // the second sends like taps to toggleLike.
        AlriVanListAdapter({ view, microBean ->
            clickVideoSensor(microBean.newsId, "mico")
            NewsPlayDetailActivity.start(
                requireContext(),
                microBean,
                arrayListOf("hyc_wkt"),
                "micro_class"
            )
        }, { _, itemData, position ->
            toggleLike(itemData, position)
        })
    }

    /**
     * Row index of the most recent like or cancel request, -1 until one is tapped; the like and
     * cancel observers both apply their result to this single index.
     */
    private var selectedPosition = -1
    /**
     * True makes the next list result replace the adapter data and false makes it append; it
     * starts true so the first load replaces.
     */
    private var refreshing = true
    /**
     * Once false, the bottom-reached sensor is not fired again.
     */
    private var hasMore = true
    /**
     * Sort timestamp of the first item from the last refresh; null until a refresh returns data.
     */
    private var firstTimestamp: Long? = null
    /**
     * Sort timestamp of the last item received, used as the cursor for the next page.
     */
    private var lastTimestamp: Long? = null
    private var pageStartTime = 0L

    /**
     * Clearing lastTimestamp makes the request start from the top again, passing any
     * firstTimestamp from an earlier refresh.
     */
    override fun loadData() {
        refreshing = true
        viewBinding.progressContent.showProgress()
        lastTimestamp = null
        viewModel.setMicroListParams(firstTimestamp, lastTimestamp)
    }

    override fun initView() {
        viewBinding.recyclerView.apply {
            this.addItemDecoration(
                createGridDecoration(this.context, 12.dp2px(), 11.dp2px(), 11.dp2px(), true)
            )
            layoutManager = GridLayoutManager(context, 2)

            microAdapter.apply {
                // The adapter's own load-more is off; paging is driven by refreshLayout's
                // listeners instead.
                setEnableLoadMore(false)
            }
            adapter = microAdapter
            viewBinding.refreshLayout.setOnRefreshListener {
                refreshing = true
                lastTimestamp = null
                viewModel.setMicroListParams(firstTimestamp, lastTimestamp)
            }
            viewBinding.refreshLayout.setOnLoadMoreListener {
                refreshing = false
                // Load-more sends no first timestamp, only the last item's timestamp as the
                // cursor.
                viewModel.setMicroListParams(null, lastTimestamp)
            }
        }

        // Tapping the progress view, for example in its error state, retries through loadData.
        viewBinding.progressContent.setProgressItemClickListener(this@AlriVanListFragment::loadData)

        // Paired with unregister in onDestroy.
        EventBusUtils.register(this)
    }

    override fun initViewModel() {
        withViewModel {
            // 微课列表
            microListData.observe(this@AlriVanListFragment, { result ->
                result.dispatchCallbacks({}, {
                    viewBinding.apply {
                        if (refreshing) {
                            refreshLayout.finishRefresh()
                        }
                        // A null result, null list or empty list all go to the else branch.
                        if (!result.data?.newsList.isNullOrEmpty()) {
                            val newsList = result.data?.newsList
                            if (refreshing) {
                                // orZero turns a null sortTimestamp into 0.
                                firstTimestamp = newsList!![0].sortTimestamp.orZero()
                            }
                            lastTimestamp = newsList!![newsList.size - 1].sortTimestamp.orZero()
                            progressContent.showContent()
                            if (refreshing) {
                                setRefreshSuccessText(refreshLayout, result.data?.count.orZero())
                                microAdapter.setNewData(newsList)
                            } else {
                                microAdapter.addData(newsList)
                                // A page shorter than 20 counts as the last one; e.g. 12 appended
                                // items end paging with the no-more-data footer. Refresh results
                                // skip this check.
                                if (newsList.size < 20) {
                                    if (hasMore) {
                                        viewMicroListWithBottomSensor()
                                    }
                                    hasMore = false
                                    refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    refreshLayout.finishLoadMore()
                                }
                            }
                        } else {
                            if (refreshing) {
                                // An empty refresh shows the empty state, while an empty load-more
                                // ends paging instead.
                                progressContent.showEmpty()
                            } else {
                                if (hasMore) {
                                    viewMicroListWithBottomSensor()
                                }
                                hasMore = false
                                refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }, {
                    viewBinding.apply {
                        // A failed refresh shows the error view; a failed load-more only stops the
                        // footer and keeps the current list.
                        if (refreshing) {
                            refreshLayout.finishRefresh()
                            progressContent.showError()
                        } else {
                            refreshLayout.finishLoadMore()
                        }
                    }
                })
            })

            // 取消点赞
            articleCancelLikeData.observe(this@AlriVanListFragment, { result ->
                result.dispatchCallbacks({}, {
                    microAdapter.cancelLike(selectedPosition)
                }, {
                    ToastUtils.showToast(getString(R.string.micro_cancle_like_fail))
                })
            })

            // 点赞
            articleLikeData.observe(this@AlriVanListFragment, { result ->
                result.dispatchCallbacks({}, {
                    microAdapter.like(selectedPosition)
                }, {
                    ToastUtils.showToast(getString(R.string.micro_like_fail))
                })
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun articleLikeEvent(event: NewsStateEvent?) {
        for (item in microAdapter.data) {
            // Matches by newsId and acts only when support differs from isRead, so a repeated
            // event does not count twice; e.g. praisesCount 5 with isRead true on an unliked item
            // becomes 6.
            if (item.newsId() == event?.newsId && item.support() != event!!.isRead) {
                item.setSupport(event.isRead)
                item.praisesCount =
                    item.praisesCount.orZero() + (if (event.isRead) 1L else -1L)
                // Redraws the whole list for each matching item.
                microAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun toggleLike(itemData: AlriVanBean, position: Int) {
        selectedPosition = position
        // The current support state picks which request is sent; the result arrives through
        // articleLikeData or articleCancelLikeData.
        if (itemData.support()) {
            viewModel.setArticleCancelLikeId(itemData.circleNewsId)
        } else {
            viewModel.setArticleLikeId(itemData.circleNewsId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val view = sharedView
        // Both request code 101 and RESULT_OK are required, along with a stored shared view.
        if (requestCode == 101 &&
            resultCode == Activity.RESULT_OK && view != null
        ) {
            // The returning screen's view attributes drive the transition back onto sharedView;
            // without the extra, nothing is played.
            val viewAttr: ViewAttr? = data?.getParcelableExtra("live_micro_view_attr")
            viewAttr?.let {
                playEnterTransition(view, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Whole seconds since the last onResume, e.g. 95400 ms becomes 95.
        val time = (System.currentTimeMillis() - pageStartTime) / 1000
        viewMicroListWithTimeSensor(time)
    }

    override fun onResume() {
        super.onResume()
        pageStartTime = System.currentTimeMillis()
    }
}
