/*
 * A LinearLayout module that loads internal-reference entries for one subject and reports its load
 * state through ModuleStateView. setData stores the module content and tab id, shows the module
 * name as the title, then shows loading and fetches. notifyMessage repeats the loading-and-fetch
 * step with the stored content. Each row has two tap actions: one opens a news detail screen and
 * one opens a column detail screen. Fetch results arrive on the main thread, set the empty,
 * completed or error state, bind click success or failure, and always notify the bridge
 * afterwards.
 */
package com.soltetec.news.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.news.module.view.ModuleStateView
import news.provider.NewsApiHolder
import app.stock.common.ui.util.ClickBinder
import app.ui.util.NumberUtils
import app.message.dispatch.MessageDispatcher
import app.common.ext.android.util.bundle.IntentFactory
import app.config2.AppInfo
import com.soltetec.news.R
import com.soltetec.news.recyclerview.delegate.InternalReferenceDelegate
import com.soltetec.news.repository.data.InformationInternalReferenceResponse
import com.soltetec.news.repository.data.InformationInternalRequest
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.ui.ColumnDetailActivity
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class InformationItemInternalReference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ModuleStateView {
    var title: TextView? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Created lazily. It is attached to the list in onFinishInflate before its row type is
     * registered.
     */
    private val irAdapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    var bridge: MessageDispatcher<*, *>? = null
    private var moduleContent: ModuleContent? = null
    /**
     * Used only in the tab label of the column tap action.
     */
    private var tabId: Int? = null

    override var showCompleted: Boolean? = null
    override var showEmpty: Boolean? = null
    override var showError: Boolean? = null
    override var showLoading: Boolean? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(R.id.title)
        recyclerView = findViewById(R.id.recyclerView)

        recyclerView?.adapter = irAdapter

        // The first handler builds a news detail intent. A null newsId or source becomes an empty
        // string, and the tab label is built from the item's newsId. The second handler opens
        // ColumnDetailActivity with the item's code and name, the current subject, and a tab label
        // built from tabId.
        irAdapter.o(InformationInternalReferenceResponse::class.java, InternalReferenceDelegate({ item ->
            context?.startActivity(IntentFactory.newNewsDetailIntent(context, item.newsId
                    ?: "", AppInfo.currentSource() ?: "", item.code, moduleContent?.subjectCode, moduleContent?.subjectName, "tab_id_${item.newsId}", item.newsTitle))
        }, { item ->
            ColumnDetailActivity.launch(context, item.code, item.name, moduleContent?.subjectCode, moduleContent?.subjectName, "tab_id_${NumberUtils.formatNumber(tabId)}")
        }))
    }

    override fun loading() {
        ModuleStateView.ModuleStateHelper.showLoading(this)
    }

    override fun empty() {
        ModuleStateView.ModuleStateHelper.showEmpty(this)
    }

    override fun error() {
        ModuleStateView.ModuleStateHelper.showError(this)
    }

    override fun success() {
        ModuleStateView.ModuleStateHelper.showCompleted(this)
    }

    override fun fetchData() {
        // The request carries the number 3 and the subject code. The code falls back to an empty
        // string before setData has run.
        NewsApiHolder.serviceLazy
                .getInternalReferenceColumns(InformationInternalRequest(3, moduleContent?.subjectCode ?: ""))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                    if (result.isNewSuccess()) {
                        val data = result.data
                        // A null or empty list counts as empty. In that case the existing rows are
                        // left in the adapter.
                        if (data.isNullOrEmpty()) {
                            empty()
                            ClickBinder.bindFailure(this)
                        } else {
                            success()
                            ClickBinder.bindSuccess(this)
                            irAdapter.setNewData(data.toMutableList())
                        }
                    } else {
                        // A server-side failure is shown as empty, and the error state is reserved
                        // for stream errors.
                        empty()
                        ClickBinder.bindFailure(this)
                    }

                    // The bridge is notified on success, empty and failure alike.
                    bridge?.notifyMessages()
                }, { e ->
                    error()
                    ClickBinder.bindFailure(this)

                    bridge?.notifyMessages()
                })
    }

    /**
     * The content from the last setData call is kept, so this just reloads the same subject.
     */
    override fun notifyMessage() {
        loading()
        fetchData()
    }

    /**
     * Both fields are stored before the fetch, which reads the subject code from moduleContent.
     */
    override fun setData(moduleContent: ModuleContent, tabId: Int?) {
        this.moduleContent = moduleContent
        this.tabId = tabId

        title?.text = moduleContent.moduleName

        loading()
        fetchData()
    }

    override fun setUpBridge(bridge: MessageDispatcher<*, *>) {
        this.bridge = bridge
    }
}
