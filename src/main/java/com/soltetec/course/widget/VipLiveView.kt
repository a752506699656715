/*
 * Shows a horizontally scrolling, page-snapping list of live sessions for a VIP module, and sends
 * each item click through tracking and a permission check before course details open. Callers pass
 * data through setData, which stores the UserServeInfo and runs notifyMessage. notifyMessage sets
 * the loading state and then calls refreshContent, which either fills the adapter or hides the
 * whole view. The click handler reads the same stored userServeInfo, so each click is checked
 * against the most recent data. The bridge set through setUpBridge receives the no-permission
 * callback.
 */
package com.soltetec.course.widget

import app.course.track.onVipLiveClick
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import course.information.adapter.VipLiveItemAdapter
import app.course.vip.bridge.ListenerBridge
import app.course.vip.view.VipView
import app.course.vip.header.handleVipClick
import com.soltetec.course.R
import com.soltetec.course.module.detail.CourseDetailActivity
import com.soltetec.course.repository.data.ServeInfo
import com.soltetec.course.repository.data.UserServeInfo
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

class VipLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), VipView {
    override var showEmpty: Boolean? = null
    override var showLoading: Boolean? = null
    override var showError: Boolean? = null
    override var bridge: ListenerBridge<*, *>? = null
    private var recyclerView: RecyclerView? = null
    private var moduleTitle: TextView? = null
    private var userServeInfo: UserServeInfo? = null
    override var showCompleted: Boolean? = false
    /**
     * Lazy, so the adapter is first created in onFinishInflate, where it is attached to the list
     * and given its item type.
     */
    private val liveAdapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.iv_right_arrow).hide()
        moduleTitle = findViewById(R.id.moduleTitle)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = liveAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        liveAdapter.register(
            ServeInfo::class.java, VipLiveItemAdapter {
                onVipLiveClick(
                    it.periodNo.orEmpty(),
                    it.courseNo.orEmpty(),
                    it.lessonNo.orEmpty()
                )
                // Opening course details is wrapped in a lambda so that handleVipClick chooses
                // between running it and running the no-permission branch.
                val handle = {
                    CourseDetailActivity.startCourseDetail(
                        context,
                        it.courseNo,
                        "vip"
                    )
                }
                handleVipClick(context, userServeInfo, handle) {
                    // This is a safe call, so a click without permission does nothing if
                    // setUpBridge has not run yet.
                    bridge?.onNoPermission()
                }
            }
        )
        AlignPagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    override fun setUpBridge(bridge: ListenerBridge<*, *>) {
        this.bridge = bridge
    }

    override fun notifyMessage() {
        showLoadingState()
        refreshContent()
    }

    override fun setData(data: UserServeInfo) {
        userServeInfo = data
        notifyMessage()
    }

    // Shows the module with its live list, or hides it when there is nothing to show
    fun refreshContent() {
        // A null userServeInfo, a null list and an empty list all fall through to the hide branch.
        userServeInfo?.takeIf { !it.serveInfoList.isNullOrEmpty() }?.let {
            show()
            moduleTitle?.text = it.serverTypeTitle.orEmpty()
            // toList gives the adapter a copy, so later changes to serveInfoList do not change the
            // items shown.
            liveAdapter.setNewData(it.serveInfoList?.toList())
            showCompletedState()
        } ?: run {
            hide()
            showEmptyState()
        }
    }

}
