/*
 * Shows up to five headline items of one news column, with a header that opens the column detail
 * page and item taps that open a news detail web page. setData stores the module and tab id, shows
 * the title only when moduleName is present, then starts fetchData. fetchData requests headlines
 * for the module's column code. The reply chooses the success, empty or error state, shows or
 * hides this view, and notifies the bridge. The in-flight request is kept in disposable. A detach
 * during a request cancels it, and the next attach starts it again. onFinishInflate must run
 * first, because it wires the adapter that the results fill.
 */
package com.soltetec.news.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.config2.AppInfo
import app.ui.util.NumberUtils
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.message.dispatch.MessageDispatcher
import app.news.module.view.ModuleStateView
import news.provider.NewsApiHolder
import app.web.bridge.WebViewLauncher

import com.soltetec.news.R
import com.soltetec.news.recyclerview.delegate.ToutiaoDelegate
import com.soltetec.news.repository.data.InformationToutiaoItem
import com.soltetec.news.repository.data.InformationToutiaoRequest
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.ui.ColumnDetailActivity
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * @Description 栏目头条模块，展示栏目下前五条资讯
 */
class InformationItemToutiao constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    LinearLayout(context, attrs, defStyleAttr), ModuleStateView {

    private var recyclerView : RecyclerView? = null
    private var moduleContent: ModuleContent? = null
    var bridge: MessageDispatcher<*, *>? = null
    private var title : TextView? = null

    private var tabId: Int? = null

    /**
     * Holds the current headline request so that a new fetch or a detach can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * Set only when a detach cancels an unfinished request, and cleared by the next attach before
     * it refetches.
     */
    private var refetchOnAttach = false

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs, 0)
    override var showCompleted: Boolean? = false
    override var showLoading: Boolean? = null
    override var showEmpty: Boolean? = null
    override var showError: Boolean? = null

    private val ttAdapter : BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = findViewById(R.id.recyclerView)
        title = findViewById(R.id.title)
        // The module fields are read at tap time, so the tap follows the latest setData; the
        // source tag is "tab_id_" plus the formatted tabId.
        findViewById<View>(R.id.top_layout).setOnClickListener {
            ColumnDetailActivity.launch(
                    context,
                    moduleContent?.columnCode,
                    moduleContent?.columnName,
                    moduleContent?.subjectCode,
                    moduleContent?.subjectName,
                    "tab_id_${NumberUtils.formatNumber(tabId)}"
            )
        }
        recyclerView?.adapter = ttAdapter
        ttAdapter.register(InformationToutiaoItem::class.java, ToutiaoDelegate{ item ->
            context?.let {
                // A null newsId or account id is passed as an empty string, and the source tag
                // here is built from the item's newsId.
                context.startActivity(
                    WebViewLauncher.newNewsDetailIntent(
                        it,
                        item.newsId.orEmpty(),
                        AppInfo.getAccountId().orEmpty(),
                        moduleContent?.columnCode,
                        moduleContent?.subjectCode,
                        moduleContent?.subjectName,
                        "tab_id_${item.newsId}",
                        item.title,
                    )
                )
            }
        })
    }

    override fun setData(moduleContent: ModuleContent, tabId: Int?) {
        this.moduleContent = moduleContent
        this.tabId = tabId
        if (!moduleContent.moduleName.isNullOrEmpty()){
            title?.apply {
                show()
                text = moduleContent.moduleName
            }
            loading()
            fetchData()
        } else {
            title?.apply {
                hide()
            }
            loading()
            fetchData()
        }
    }

    override fun fetchData() {
        // Without a column code no request is sent: the module goes to error and hides, and the
        // bridge is not notified on this path.
        if (moduleContent?.columnCode.isNullOrEmpty()) {
            error()
            hide()
            return
        }
        // Cancels the previous request so that a late reply cannot overwrite newer data.
        disposable?.dispose()
        disposable = NewsApiHolder.serviceLazy.getToutiaoNews(
            InformationToutiaoRequest(
                listOf(moduleContent?.columnCode.orEmpty())
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                       if (result.isNewSuccess() && !result.data.isNullOrEmpty()){
                           // At most five items are shown, so a reply of 8 shows the first 5 and a
                           // reply of 3 shows all 3.
                           ttAdapter.setNewData(
                               result.data!!.take(5).toList()
                           )
                           success()
                           show()
                       } else {
                           empty()
                           hide()
                       }
                // The bridge is notified after both the success and the empty outcome.
                bridge?.notifyMessages()
            }, {
                          error()
                hide()
                bridge?.notifyMessages()
            })
    }

    override fun setUpBridge(bridge: MessageDispatcher<*, *>) {
        this.bridge = bridge
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (refetchOnAttach) {
            refetchOnAttach = false
            fetchData()
        }
    }

    override fun onDetachedFromWindow() {
        // isDisposed is false only while the request is still running, so a finished request does
        // not set a refetch.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
            refetchOnAttach = true
        }
        super.onDetachedFromWindow()
    }

    /**
     * A reload through the dispatcher first shows loading and then fetches again.
     */
    override fun notifyMessage() {
        loading()
        fetchData()
    }
}
