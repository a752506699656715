/*
 * Shows up to three news items for one column as a home-screen module and reports its state
 * through the ModuleStateView flags and calls. After inflation, onFinishInflate binds the title
 * and list, registers three item delegates for InformationBySubItem and wires the "more" link.
 * setData stores the module content and tab id, which the request and every click handler read
 * later, and then starts a load; notifyMessage runs the same load again. fetchData requests the
 * column's items and marks the ones already read. On the main thread it then sets the empty,
 * success or error state and notifies the bridge, if one is set.
 */
package com.soltetec.news.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.message.dispatch.MessageDispatcher
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import app.kvstore.NewsReadCache
import app.config2.AppInfo
import app.stock.common.ui.util.ClickBinder
import app.ui.util.NumberUtils
import app.news.module.view.ModuleStateView
import app.stock.HttpApiFactory
import news.provider.newsApi
import com.soltetec.base.data.InformationBySubItem
import com.soltetec.news.R
import com.soltetec.news.recyclerview.delegate.ArticleVideoDelegate
import com.soltetec.news.recyclerview.delegate.HomeEssayNormalDelegate
import com.soltetec.news.recyclerview.delegate.HomeEssayNullThreeDelegate
import com.soltetec.news.repository.data.ColumnDetailRequest
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.ui.ColumnDetailActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter

class InformationItemThree @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ModuleStateView {
    override var showCompleted: Boolean? = null
    override var showEmpty: Boolean? = null
    override var showError: Boolean? = null
    override var showLoading: Boolean? = null

    /**
     * Created lazily and first touched in onFinishInflate, so the list and its delegates exist
     * before setData can fill them.
     */
    private val threeAdapter by lazy {
        BaseMultiTypeAdapter()
    }
    private var recyclerView: RecyclerView? = null
    var bridge: MessageDispatcher<*, *>? = null
    var title: TextView? = null
    /**
     * Both stay null until setData. The click lambdas read them when a click happens, so a click
     * before setData passes null codes.
     */
    private var moduleContent: ModuleContent? = null
    private var tabId: Int? = null

    /**
     * The fields are stored before fetchData because the request takes its column code from
     * moduleContent.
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

    override fun notifyMessage() {
        loading()
        fetchData()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        title = findViewById(R.id.title)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.adapter = threeAdapter
        // One data class maps to three delegates, and the linker below picks one delegate per
        // item.
        threeAdapter
                .register(InformationBySubItem::class.java)
                .to(
                        HomeEssayNormalDelegate({
                            // The tag is built from the item's id: newsId "123" gives
                            // "tab_id_123", and a null newsId gives "tab_id_null".
                            context?.run {
                                startActivity(WebViewLauncher.newNewsDetailIntent(
                                        this,
                                        it.newsId.orEmpty(),
                                        AppInfo.getTobeid().orEmpty(),
                                        moduleContent?.columnCode,
                                        moduleContent?.subjectCode,
                                        moduleContent?.subjectName,
                                        "tab_id_${it.newsId}",
                                        it.title
                                ))
                            }
                        }, {
                            // A click on the item's column opens that column, using the item's own
                            // first column code and first column bean name.
                            jumpColumnDetailActivity(it)
                        }),
                        HomeEssayNullThreeDelegate({
                            context?.run {
                                startActivity(WebViewLauncher.newNewsDetailIntent(
                                        this,
                                        it.newsId.orEmpty(),
                                        AppInfo.getTobeid().orEmpty(),
                                        moduleContent?.columnCode,
                                        moduleContent?.subjectCode,
                                        moduleContent?.subjectName,
                                        "tab_id_${it.newsId}",
                                        it.title
                                ))
                            }
                        }, {
                            jumpColumnDetailActivity(it)
                        }),
                        ArticleVideoDelegate({
                            // Video items open through the router, and nothing happens if
                            // liveNewsRouter is null.
                            RouterServices.liveNewsRouter?.startNewsPlayDetailActivity(context, it.newsId.orEmpty())
                        }, {
                            jumpColumnDetailActivity(it)
                        })

                ).withKotlinClassLinker { index, item ->
                    val realItem = item as InformationBySubItem
                    // The video check comes first, so a dataType "4" item with no images still
                    // gets the video delegate. A non-video item with a null or empty image list
                    // gets the no-image layout.
                    when {
                        realItem.attributes?.dataType == "4" -> ArticleVideoDelegate::class
                        realItem.appImageUrlList.isNullOrEmpty() -> HomeEssayNullThreeDelegate::class
                        else -> HomeEssayNormalDelegate::class
                    }
                }
        // "More" opens the module's own column from moduleContent, unlike
        // jumpColumnDetailActivity, which uses the clicked item's column.
        findViewById<View>(R.id.moreLayout).setOnClickListener {
            ColumnDetailActivity.launch(
                    context,
                    moduleContent?.columnCode,
                    moduleContent?.columnName,
                    moduleContent?.subjectCode,
                    moduleContent?.subjectName,
                    "tab_id_${NumberUtils.formatNumber(tabId)}"
            )
        }
    }

    /**
     * Only the first entry of columnCodes and of columnBeans is used. If either list is null or
     * empty, null is passed.
     */
    private fun jumpColumnDetailActivity(it: InformationBySubItem) {
        ColumnDetailActivity.launch(
                context,
                it.columnCodes?.firstOrNull(),
                it.columnBeans?.firstOrNull()?.name,
                moduleContent?.subjectCode,
                moduleContent?.subjectName,
                "tab_id_${NumberUtils.formatNumber(tabId)}"
        )


    }


    /**
     * The subscription is not kept. AutoDispose ends it with the host lifecycle, so the host
     * context must be a LifecycleOwner or the cast throws.
     */
    @SuppressLint("CheckResult")
    override fun fetchData() {
        // Asks for one page of three items for the module's column. A null columnCode is sent as
        // an empty string.
        HttpApiFactory.newsApi
                .getColumnDetail(
                        ColumnDetailRequest(
                                columnCodes = listOf(moduleContent?.columnCode.orEmpty()),
                                pageSize = 3
                        )
                )
                .doOnNext { respond ->
                    val cacheSet = NewsReadCache.getReadCacheMainNews()
                    // doOnNext comes before observeOn, so the read-cache lookup runs on the
                    // upstream thread. Each item is flagged read when its newsId is in the cached
                    // set.
                    respond.data.data?.forEach { information ->
                        information.isRead = cacheSet.contains(information.newsId)
                    }
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context as LifecycleOwner)))
                .subscribe({ respond ->
                    if (respond.isNewSuccess) {
                        // A successful response with a null or empty list is shown as empty, and
                        // the module is hidden.
                        if (respond.data.data.isNullOrEmpty()) {
                            empty()
                            ClickBinder.hide(this)
                        } else {
                            success()
                            ClickBinder.show(this)
                            // take(3) caps the list at three even if the server returns more. The
                            // list is non-null here because of the check above.
                            threeAdapter.setNewData(
                                    respond.data.data?.take(3)!!.toMutableList()
                            )

                        }
                    } else {
                        // A response that is not a success is shown the same way as an empty
                        // result.
                        empty()
                        ClickBinder.hide(this)
                    }

                    // The bridge is notified after every result, success or empty.
                    bridge?.notifyMessages()
                }, {
                    // On a failed request, the module shows the error state, is hidden, and still
                    // notifies the bridge.
                    error()
                    ClickBinder.hide(this)
                    bridge?.notifyMessages()
                })


    }
}
