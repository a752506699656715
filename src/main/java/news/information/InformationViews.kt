/*
 * Builds the header area of a news tab from a NewsConfigResponse, whose modules are told apart by
 * the moduleStyle string. setupModules inflates the module widgets into the adapter's headers,
 * registers each with the ModuleStateChecker and gives it its data. setupSkeleton adds matching
 * placeholder headers and ten placeholder rows for the loading state. findLoadModule and
 * createWaterfallTitle pick out and build the style "9" title header, and getSkeletonType chooses
 * the placeholder row type. setupModules and createWaterfallTitle can each pull a view up by 8dp
 * so it overlaps the empty bar added first.
 */
package news.information

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.util.DensityUtil
import app.news.module.state.ModuleStateChecker
import app.news.module.view.ModuleStateView
import com.soltetec.news.R
import com.soltetec.news.adapter.InformationPagerAdapter
import com.soltetec.news.adapter.InformationSkeletonAdapter
import com.soltetec.news.repository.data.InformationSkeletonData
import com.soltetec.news.repository.data.InformationSkeletonType
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.repository.data.NewsConfigResponse
import com.soltetec.news.widget.InformationItemBannerView
import com.soltetec.news.widget.InformationItemHotColumn
import com.soltetec.news.widget.InformationItemInternalReference
import com.soltetec.news.widget.InformationItemRead
import com.soltetec.news.widget.InformationItemThree
import com.soltetec.news.widget.InformationItemToutiao
import com.soltetec.news.widget.InformationThreeColumn
import com.soltetec.news.widget.InformationWaterfallTitle

object InformationViews {

    fun setupModules(
        context: Context,
        data: NewsConfigResponse,
        viewGroup: ViewGroup,
        bridge: ModuleStateChecker,
        adapter: InformationPagerAdapter
    ) {
        val inflater = LayoutInflater.from(context)

        // The empty bar goes in as the first header, before any module view.
        val barView: View =
            inflater.inflate(R.layout.news_recycler_item_empty, viewGroup, false)
        adapter.addHeaderView(barView)

        data.moduleContentList?.forEachIndexed { index, moduleContent ->
            var findView: ModuleStateView? = null
            var realView: View? = null
            // Styles with no branch here, such as "1", "9", "10" or "11", leave findView null and
            // add no header. Style "9" gets its header from createWaterfallTitle instead.
            when (moduleContent.moduleStyle) {
                "0" -> {
                    // Only the banner is inflated against the given viewGroup. The other styles
                    // use the adapter's header layout as the parent for their layout params.
                    findView = inflater.inflate(
                        R.layout.news_view_information_banner_view, viewGroup, false
                    ) as InformationItemBannerView
                    realView = findView
                }
                "2" -> {
                    findView = inflater.inflate(
                        R.layout.news_recycler_item_information_toutiao, adapter.headerLayout, false
                    ) as InformationItemToutiao
                    realView = findView
                }
                "3" -> {
                    findView = inflater.inflate(
                        R.layout.news_recycler_item_information_hot_read, adapter.headerLayout,
                        false
                    ) as InformationItemRead
                    realView = findView
                }
                "4" -> {
                    findView = inflater.inflate(
                        R.layout.news_recycler_item_information_hot_column, adapter.headerLayout,
                        false
                    ) as InformationItemHotColumn
                    realView = findView
                }
                "5" -> {
                    findView =
                        inflater.inflate(
                            R.layout.news_recycler_item_information_internal_reference, adapter.headerLayout,
                            false
                        ) as InformationItemInternalReference
                    realView = findView
                }
                "6" -> {
                    findView =
                        inflater.inflate(
                            R.layout.news_recycler_item_information_three, adapter.headerLayout,
                            false
                        ) as InformationItemThree
                    realView = findView
                }
                "8" -> {
                    findView = inflater.inflate(
                        R.layout.news_information_three_column, adapter.headerLayout, false
                    ) as InformationThreeColumn
                    realView = findView
                }
            }
            // Each built module is registered with the bridge, added as a header, given the
            // bridge, and then given its data with the tab id, in that order.
            if (findView != null) {
                bridge.addModuleView(findView)
                adapter.addHeaderView(findView as View)
                findView.setUpBridge(bridge)
                findView.setData(moduleContent, data.tabId)
                // The first module is pulled up to overlap the empty header above it
                if (index == 0 && findView is View) {
                    val layoutParams = realView!!.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        layoutParams.leftMargin, layoutParams.topMargin - DensityUtil.dp2px(8),
                        layoutParams.rightMargin, layoutParams.bottomMargin
                    )
                    realView.layoutParams = layoutParams
                }
            }
        }
    }

    fun setupSkeleton(
        context: Context,
        data: NewsConfigResponse,
        viewGroup: ViewGroup,
        adapter: InformationSkeletonAdapter
    ) {
        val inflater = LayoutInflater.from(context)

        // Style "6" has a real widget but no skeleton, so it shows nothing while loading. Every
        // other unlisted style maps to 0 and is skipped.
        data.moduleContentList?.forEach { moduleContent ->
            val resId = when (moduleContent.moduleStyle) {
                "0" -> R.layout.news_recycler_skeleton_banner
                "2" -> R.layout.news_recycler_skeleton_toutiao
                "3" -> R.layout.news_recycler_skeleton_hot_read
                "4" -> R.layout.news_recycler_skeleton_hot_column
                "5" -> R.layout.news_recycler_skeleton_internal_reference
                "8" -> R.layout.news_recycler_skeleton_three_column
                else -> 0
            }
            if (resId != 0) {
                adapter.addHeaderView(inflater.inflate(resId, viewGroup, false))
            }
        }

        val list = ArrayList<InformationSkeletonData>()
        val type = getSkeletonType(data)
        // Ten identical placeholder rows of the chosen type replace the adapter's data.
        for (i in 1..10) {
            list.add(InformationSkeletonData(type))
        }
        adapter.setNewData(list)
    }

    fun findLoadModule(response: NewsConfigResponse?): ModuleContent? {
        // Returns the first module whose style is "1", "9", "10" or "11". Returns null when the
        // response, its list or a match is missing.
        return response?.moduleContentList?.firstOrNull {
            it.moduleStyle in listOf("1", "9", "10", "11")
        }
    }

    // Only the first module decides the skeleton type
    fun getSkeletonType(response: NewsConfigResponse?): InformationSkeletonType {
        // The return inside forEach leaves getSkeletonType on the first element. So styles
        // ["9","0"] give COLUMN_LIST, while ["0","9"] give NORMAL. A null or empty list falls
        // through to NORMAL.
        response?.moduleContentList?.forEach { module ->
            return if (module.moduleStyle == "9") {
                InformationSkeletonType.COLUMN_LIST
            } else {
                InformationSkeletonType.NORMAL
            }
        }
        return InformationSkeletonType.NORMAL
    }

    fun createWaterfallTitle(
        specialModule: ModuleContent?,
        context: Context,
        adapter: InformationPagerAdapter,
        response: NewsConfigResponse?
    ): InformationWaterfallTitle? {
        // Returns null and adds nothing unless the module has style "9".
        if (specialModule == null || specialModule.moduleStyle != "9") return null
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.news_information_waterfall_title, adapter.headerLayout, false)
        val widget = itemView as InformationWaterfallTitle
        widget.setTitle(specialModule.moduleName ?: "")
        widget.setData(specialModule, response?.tabId)
        adapter.addHeaderView(widget)
        val layout = adapter.headerLayout
        // A count of two means the header holds one child besides this title, such as the empty
        // bar when no module view was added. In that case the title takes the 8dp pull-up, so a
        // top margin of 0 becomes -dp2px(8).
        if (layout != null && layout.childCount == 2) {
            val layoutParams = widget.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin, layoutParams.topMargin - DensityUtil.dp2px(8),
                layoutParams.rightMargin, layoutParams.bottomMargin
            )
            widget.layoutParams = layoutParams
        }
        return widget
    }
}
