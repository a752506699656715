/*
 * Shows up to three columns that belong to the module's subject. Its "more" area opens the column
 * list for the subject, and tapping an item opens that column's detail page. setData stores the
 * module and tab id, sets the title from moduleName, then fetches columns by subjectCode. The
 * reply chooses the success, empty or error state, shows or hides the view, and notifies the
 * bridge. No request handle is kept here. Instead, AutoDispose ties each subscription to the
 * hosting context's lifecycle, so that context must be a LifecycleOwner.
 */
package com.soltetec.news.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import app.ui.util.NumberUtils
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import app.message.dispatch.MessageDispatcher
import app.news.module.view.ModuleStateView
import news.provider.NewsApiHolder

import com.soltetec.news.databinding.NewsInformationThreeColumnBinding
import com.soltetec.news.recyclerview.delegate.ThreeColumnDelegate
import com.soltetec.news.repository.data.ColumnBySubCodeItem
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.repository.data.ThreeColumnRequest
import com.soltetec.news.ui.ColumnDetailActivity
import com.soltetec.news.ui.ColumnListActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @Description 三条目栏目
 */
class InformationThreeColumn constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    LinearLayout(context, attrs, defStyleAttr), ModuleStateView {

    private var moduleContent: ModuleContent? = null
    var bridge: MessageDispatcher<*, *>? = null
    private var viewBinding : NewsInformationThreeColumnBinding ? = null

    private var tabId: Int? = null

    private val threeColumnAdapter : BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs, 0)
    override var showCompleted: Boolean? = null
    override var showLoading: Boolean? = null
    override var showEmpty: Boolean? = null
    override var showError: Boolean? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding exists only after inflation; if setData is called earlier, the title is left
        // unset because of the null-safe access.
        viewBinding = NewsInformationThreeColumnBinding.bind(this)
        viewBinding?.apply {
            recyclerView.adapter = threeColumnAdapter
            moreLayout.setOnClickListener {
                // The tap opens the list for the whole subject and tags the source with the
                // formatted tabId.
                ColumnListActivity.start(context,moduleContent?.subjectCode,moduleContent?.subjectName,"tab_id_${NumberUtils.formatNumber(tabId)}")
            }
        }
        // 点击条目进入对应栏目详情
        threeColumnAdapter.register(ColumnBySubCodeItem::class.java, ThreeColumnDelegate{
            // The tap passes the item's own code and name together with the module's subject.
            ColumnDetailActivity.launch(
                context,
                it.code,
                it.name,
                moduleContent?.subjectCode,
                moduleContent?.subjectName,
                "tab_id_${NumberUtils.formatNumber(tabId)}"
            )

        })
    }

    override fun setData(moduleContent: ModuleContent, tabId: Int?) {
        this.moduleContent = moduleContent
        this.tabId = tabId
        viewBinding?.title?.text = moduleContent.moduleName
        loading()
        fetchData()
    }

    override fun fetchData() {
        // There is no guard here: a missing subject code is sent as an empty string.
        NewsApiHolder.serviceLazy.getSubCodeWithConcern(
            ThreeColumnRequest(
                moduleContent?.subjectCode.orEmpty()
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context as LifecycleOwner)))
            .subscribe({ result ->
                if (result.isNewSuccess() && !result.data.isNullOrEmpty()){
                    success()
                    show()
                    // At most three columns are shown, so a reply of 5 shows the first 3.
                    threeColumnAdapter.setNewData(result.data?.take(3)?.toList())

                } else {
                    empty()
                    hide()
                }
                // The bridge is notified after both the success and the empty outcome.
                bridge?.notifyMessages()
            }, {
                error()
                hide()
                // Failures also notify the bridge, after the view is hidden.
                bridge?.notifyMessages()
            })
    }

    override fun setUpBridge(bridge: MessageDispatcher<*, *>) {
        this.bridge = bridge
    }

    /**
     * A reload from the dispatcher shows loading before refetching, with no cancellation of an
     * earlier request.
     */
    override fun notifyMessage() {
        loading()
        fetchData()
    }
}
