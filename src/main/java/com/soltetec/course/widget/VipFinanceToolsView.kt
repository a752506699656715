/*
 * Shows a user's service tools as a paged grid with three items per page, as a LinearLayout that
 * implements VipView. setData stores the UserServeInfo. refreshContent then hides the view when
 * there is nothing to show; otherwise it sets the header title and passes the rows from
 * splitIntoRows to the page adapter. onFinishInflate must run first to bind the layout, attach the
 * adapter and indicator, and size the pager; until then the binding is null and the UI calls are
 * skipped.
 */
package com.soltetec.course.widget

import app.course.track.onVipCalculatorClick
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.util.DensityUtil
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.stock.common.ext.view.setVisible
import app.course.vip.header.handleVipClick
import app.course.vip.bridge.ListenerBridge
import app.course.vip.view.VipView
import app.router.UriRouter
import com.soltetec.course.databinding.CourseFinanceToolsViewBinding
import com.soltetec.course.repository.data.ServeInfo
import com.soltetec.course.repository.data.UserServeInfo

class VipFinanceToolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), VipView {

    private var binding: CourseFinanceToolsViewBinding? = null

    /**
     * The adapter is built lazily, on first use. Each tap reports a one-based position and passes
     * handleVipClick one callback that routes to the item's refSkipUrl and another that asks the
     * bridge to notify a change.
     */
    private val pageAdapter by lazy {
        FinanceToolsPageAdapter(context) { item, index ->
            onVipCalculatorClick("${index + 1}", item.serviceName ?: "")
            handleVipClick(context, userServeInfo, {
                UriRouter.tryRoute(context, item.refSkipUrl, "", "")
            }, {
                bridge?.notifyChanged()
            })
        }
    }

    private val vipFinanceAdapter by lazy {
        VipFinanceAdapter { item, index ->
            onVipCalculatorClick("$index+1", item.serviceName ?: "")
            handleVipClick(context, userServeInfo, {
                UriRouter.tryRoute(context, item.refSkipUrl, "", "")
            }, {
                bridge?.notifyChanged()
            })
        }
    }

    override var showCompleted: Boolean? = false
    override var showLoading: Boolean? = null
    override var showEmpty: Boolean? = null
    override var showError: Boolean? = null

    /**
     *  完整数据
     */
    private var userServeInfo: UserServeInfo? = null

    fun refreshContent() {
        val serveInfoList = userServeInfo?.serveInfoList
        // This also covers data that was never set, so an empty module never stays on screen.
        if (userServeInfo == null || serveInfoList.isNullOrEmpty()) {
            hide()
            return
        }
        show()
        binding?.rlHeader?.moduleTitle?.text = userServeInfo?.serverTypeTitle ?: ""
        val dataList: List<List<ServeInfo>> = splitIntoRows(serveInfoList)
        pageAdapter.setPageData(dataList)
        // The page indicator only appears when there is more than one page.
        binding?.indicator?.setVisible(dataList.size > 1)
    }

    /**
     *  将数据按固定列数折行
     * 规则：不能整除的，将剩余单个条目的单独放到一个列表
     */
    fun splitIntoRows(items: List<ServeInfo>?): List<List<ServeInfo>> {
        val rows = mutableListOf<List<ServeInfo>>()
        items?: return rows
        if (items.isEmpty()) return rows

        val itemCount = items.size

        // For 7 items, remainder is 1 and fullChunkCount is 2, so the rows are items 0–2, 3–5 and
        // a final single-item row with item 6.
        val remainder = itemCount % 3
        val fullChunkCount = itemCount / 3

        // The loop index serves as a chunk index; indexes past the last chunk add nothing, so each
        // item lands in exactly one row.
        items.forEachIndexed { index, serveInfo ->
            val i = index + 1
            if (remainder > 0 && index == fullChunkCount) {
                rows.add(items.subList(index * 3, index * 3 + remainder))
            } else if (index < fullChunkCount) {
                rows.add(items.subList(index * 3, i * 3))
            }
        }
        return rows
    }

    override fun notifyMessage() {
        showLoadingState()
        refreshContent()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CourseFinanceToolsViewBinding.bind(this)

        binding?.rlHeader?.rightArrow?.hide()

        binding?.vpTools?.run {
            adapter = pageAdapter
            setCurrentItem(0)
        }
        // If the pager is missing, this return ends setup and also skips the height change below.
        binding?.indicator?.bindViewPager(binding?.vpTools?: return)

        val viewPager2 = binding?.vpTools?: return
        val layoutParams = viewPager2.layoutParams
        // For a width of 1080 px at 3 px per dp: (1080 − 48 − 96) / 3 = 312, and 312 × 112 / 109 =
        // 320 with integer division.
        layoutParams.height = vpHeight
        viewPager2.layoutParams = layoutParams
    }

    //取ViewPager高度
    private val vpHeight: Int
        get() = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(8) * 2 - DensityUtil.dp2px(16) * 2) /3 * 112 /109

    override var bridge: ListenerBridge<*, *>? = null

    /**
     * Each call replaces the earlier data and rebuilds the pages at once.
     */
    override fun setData(data: UserServeInfo) {
        userServeInfo = data
        showLoadingState()
        refreshContent()
    }

    override fun setUpBridge(bridge: ListenerBridge<*, *>) {
        this.bridge = bridge
    }
}
