/*
 * Shows a horizontally paged carousel of VIP information columns, with a tab strip (`flowList`)
 * kept in step with it. `setData` stores a `UserServeInfo` and calls `loadData`, which fires one
 * column request per `ServeInfo` and collects the non-empty results in `itemsByIndex` by list
 * position. When the stream ends, `bindInfoItems` rebuilds the display list in source order and
 * feeds it to both the RecyclerView adapter and the tab provider. Tab taps scroll the carousel,
 * and carousel scroll-state changes select the matching tab. `binding` is created in
 * `onFinishInflate`, so view updates before inflation are silently skipped.
 */
package com.soltetec.course.widget

import app.course.track.onColumnMoreClick
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.stock.ColumnDetailRouter
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import course.information.adapter.ServeInfoAdapter
import course.vip.data.remote.CourseHttp
import app.course.vip.header.handleVipClick
import app.course.vip.tab.VipServeTabProvider
import app.course.vip.bridge.ListenerBridge
import app.course.vip.view.VipView
import app.config2.AppInfo
import app.widget.adapter.ItemBinder
import com.soltetec.course.databinding.CourseInformationColumnViewBinding
import com.soltetec.course.repository.data.DataItem
import com.soltetec.course.repository.data.ServeInfo
import com.soltetec.course.repository.data.UserServeInfo
import com.soltetec.course.repository.data.VipInformationColumnRequest
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class VipInformationColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), VipView {

    /**
     * Null until `onFinishInflate`; every access goes through `?.`, so calls made earlier change
     * no views.
     */
    private var binding: CourseInformationColumnViewBinding? = null

    override var bridge: ListenerBridge<*, *>? = null
    private val informationAdapter by lazy {
        BaseMultiTypeAdapter()
    }
    // Loaded column items, keyed by the position of their ServeInfo in serveInfoList
    private val itemsByIndex: MutableMap<Int, List<DataItem>> = mutableMapOf()
    override var showCompleted: Boolean? = false
    override var showLoading: Boolean? = null
    override var showEmpty: Boolean? = null
    override var showError: Boolean? = null
    /**
     * Source data from `setData`; when it is null or its list is empty, `loadData` only hides the
     * view and shows the empty state.
     */
    private var serveInfo: UserServeInfo? = null
    /**
     * Disposed at the start of each `loadData`, so a reload cancels the previous round before
     * `itemsByIndex` is cleared and refilled.
     */
    private var loadDisposable: Disposable? = null

    fun loadData() {
        loadDisposable?.dispose()
        serveInfo?.takeIf { !it.serveInfoList.isNullOrEmpty() }
            ?.run {
                // The view stays hidden during loading and is shown again only if at least one
                // column returns items.
                this@VipInformationColumnView.hide()
                itemsByIndex.clear()
                // A null title falls back to an empty string.
                binding?.rlHeader?.moduleTitle?.text = serverTypeTitle ?: ""
                // `flatMap` runs all requests concurrently, so responses may arrive in any order;
                // each response is therefore paired with its source index. `indexOf` uses
                // equality, so equal entries share the first one's index, and the later response
                // replaces the earlier. The view's context must be a `LifecycleOwner`, or the cast
                // in the AutoDispose scope fails.
                Observable.fromIterable(serveInfoList ?: emptyList())
                    .flatMap { serveInfo ->
                        val columnCode = serveInfo.refNewsColumnCode
                        // A null column code is sent as a single empty-string entry.
                        CourseHttp.api.getVipInformationColumn(
                            VipInformationColumnRequest(
                                listOf(columnCode ?: "")
                            )
                        )
                            .map { response ->
                                Pair(this@VipInformationColumnView.serveInfo?.serveInfoList?.indexOf(serveInfo), response)
                            }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(
                        AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from(this@VipInformationColumnView.context as LifecycleOwner)
                        )
                    )
                    .subscribe({ pair ->
                        val response = pair.second
                        // Only successful responses with non-empty data are stored; a null index
                        // is stored under -1, which `bindInfoItems` never matches.
                        if (response.isNewSuccess()) {
                            response.data?.data?.takeIf { it.isNotEmpty() }
                                ?.let { itemsByIndex.put(pair.first ?: -1, it) }
                        }
                    }, {
                        // A failing request ends the whole stream, so on error the columns that
                        // already arrived are still bound and shown.
                        bindInfoItems()
                    }, {
                        bindInfoItems()
                    }).also { loadDisposable = it }
            } ?: also {
            // Reached when there is nothing to load.
            hide()
            showEmptyState()
        }
    }

    /**
     * Walks `serveInfoList` in order, so the display order follows the source and not the arrival
     * order. It also writes the loaded items into each source `ServeInfo`. Example: list [A, B, C]
     * where B returned nothing gives `itemsByIndex` keys {0, 2}, so the display is [A, C].
     */
    private fun bindInfoItems() {
        val displayItems = arrayListOf<ServeInfo>()
        serveInfo?.serveInfoList?.forEachIndexed { index, serveInfo ->
            itemsByIndex.entries.find { it.key == index }?.value
                ?.let {
                    serveInfo.infoItemList = it
                    displayItems.add(serveInfo)
                }
        }
        // With nothing to show, the view stays hidden and the adapter is not updated, but the tabs
        // are still rebuilt, here as an empty list.
        if (displayItems.isNotEmpty()) {
            show()
            // A cache size equal to the page count keeps every page bound while swiping.
            binding?.recyclerView?.setItemViewCacheSize(displayItems.size)
            informationAdapter.setNewData(displayItems.toList())
        }
        setupFlowList(displayItems)
    }

    /**
     * Tab index and carousel position line up only because both are built from the same
     * `displayItems` list.
     */
    private fun setupFlowList(displayItems: List<ServeInfo>) {
        val adapter = VipServeTabProvider().also {
            it.itemBinder = object : ItemBinder {
                // On a tab tap, the tab is selected and the carousel jumps to that tab's position
                // with zero offset; an unknown id gives -1 and no scroll.
                override fun onResult(id: String?) {
                    binding?.flowList?.selectTab(id)
                    val position = binding?.flowList?.indexOfId(id) ?: -1
                    if (position != -1) {
                        val layoutManager =
                            binding?.recyclerView?.layoutManager as? LinearLayoutManager
                        layoutManager?.scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        }
        adapter.items = displayItems
        binding?.flowList?.adapter = adapter
        // Selects the first column's tab, or an empty id when there are no columns.
        binding?.flowList?.selectTab(displayItems.firstOrNull()?.serviceName ?: "")
    }

    override fun setUpBridge(bridge: ListenerBridge<*, *>) {
        this.bridge = bridge
    }

    override fun notifyMessage() {
        hideEmptyState()
        // Reloads with the already stored `serveInfo`.
        loadData()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CourseInformationColumnViewBinding.bind(this)
        binding?.rlHeader?.rightArrow?.hide()
        binding?.recyclerView?.let {
            it.adapter = informationAdapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Snaps one page at a time; the same helper is used below to find the page that settled.
        val pagerSnapHelper = AlignPagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding?.recyclerView)
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // On each scroll-state change, the snapped page's position picks the tab; with no snap
            // view, position 0 is used.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val scrollView = pagerSnapHelper.findSnapView(layoutManager)
                    val centerPosition =
                        scrollView?.let { recyclerView.getChildLayoutPosition(it) } ?: 0
                    val info = informationAdapter.items.getOrNull(centerPosition) as ServeInfo
                    binding?.flowList?.selectTab(info?.serviceName ?: "")
                }
            }
        })
        // Two handlers are registered: the first handles a column's "more" action, and the second
        // handles a single news item.
        informationAdapter.register(
            ServeInfo::class.java,
            ServeInfoAdapter(
                { serveInfo, infoItem ->
                    onColumnMoreClick(
                        serveInfo.refNewsColumnCode ?: "",
                        infoItem?.columnBeans?.firstOrNull()?.name ?: ""
                    )
                    // Receives the current `UserServeInfo`, a callback that opens the column
                    // detail, and a callback that dismisses the bridge.
                    context.handleVipClick(this@VipInformationColumnView.serveInfo, {
                        ColumnDetailRouter.openColumnDetail(
                            serveInfo.refNewsColumnCode,
                            infoItem?.columnBeans?.firstOrNull()?.name ?: "",
                            "",
                            "",
                            "vip",
                            true
                        )
                    }, {
                        bridge?.dismiss()
                    })
                }
            ) { item ->
                context.handleVipClick(this@VipInformationColumnView.serveInfo, {
                    // Video items open the news play screen; all others open a web news detail
                    // with the current user id and the first column code.
                    if (item.isVideo()) {
                        RouterServices.liveNewsRouter?.startNewsPlayDetailActivity(context, item.newsId ?: "", true)
                    } else {
                        context?.startActivity(
                            WebViewLauncher.newNewsDetailIntent(
                                context,
                                item.newsId ?: "",
                                AppInfo.userId ?: "",
                                item.columnCodes?.firstOrNull() ?: "",
                                "",
                                "",
                                "vip",
                                item.title,
                                true
                            )
                        )
                    }
                }, {
                    bridge?.dismiss()
                })
            })
    }

    override fun setData(data: UserServeInfo) {
        this.serveInfo = data
        // Clears any empty state shown earlier before reloading with the new data.
        hideEmptyState()
        loadData()
    }
}
