/*
 * Shows a home-page module listing up to six hot-read news items for one column, opening each item
 * as a video or a web news page and linking the header to the full list. Calls to setData or
 * notifyMessage set the loading state and start fetchData. The fetch result shows or hides the
 * view, sets its module state and then notifies the bridge. The moduleContent saved by setData
 * supplies the column and subject codes for both the request and navigation.
 */
package com.soltetec.news.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.message.dispatch.MessageDispatcher
import app.router.service.RouterServices
import app.web.bridge.WebViewLauncher
import app.config2.AppInfo
import app.news.subject.TopType
import news.provider.NewsApiHolder
import app.news.module.view.ModuleStateView
import app.stock.common.ext.view.click
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.show
import com.soltetec.news.R
import com.soltetec.news.adapter.HomeHotReadAdapter
import com.soltetec.news.repository.data.ModuleContent
import com.soltetec.news.repository.data.RecommendInfo
import com.soltetec.news.ui.HotReadActivity
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import io.reactivex.android.schedulers.AndroidSchedulers

class InformationItemRead @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleStateView {

    private var recyclerView: RecyclerView? = null
    private var title: TextView? = null
    var bridge: MessageDispatcher<*, *>? = null
    private var tabId: Int? = null
    private var moduleContent: ModuleContent? = null

    private val homeHotReadAdapter by lazy {
        HomeHotReadAdapter().apply {
            // Raises the item's hit count and redraws it locally before navigating; nothing here
            // sends the count anywhere.
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.data[position] as RecommendInfo
                item.hitCount += 1

                // indexOf returns the first element equal to the item, so this is normally the
                // clicked position.
                notifyItemChanged(adapter.data.indexOf(item))

                //视频筛选
                val isVideo = item.attribute?.dataType == "4"
                // Only dataType "4" opens the video player; any other value, or a null attribute,
                // opens the web news detail.
                if (isVideo) {
                    //视频
                    RouterServices.liveNewsRouter?.startNewsPlayDetailActivity(
                        context,
                        item.newsId ?: ""
                    )
                } else {
                    //新闻
                    val newsId = item.newsId ?: ""
                    val url = AppInfo.getUrl() ?: ""
                    val intent = WebViewLauncher.newNewsDetailIntent(
                        context,
                        newsId,
                        url,
                        moduleContent?.columnCode,
                        moduleContent?.subjectCode,
                        moduleContent?.subjectName,
                        "tab_id_${item.newsId}",
                        item.title
                    )
                    context.startActivity(intent)
                }
            }
        }
    }

    override var showEmpty: Boolean? = null
    override var showLoading: Boolean? = null
    override var showError: Boolean? = null
    override var showCompleted: Boolean? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Views are found only here, so a setData call before inflation finishes skips the title
        // through the null-safe call.
        recyclerView = findViewById(R.id.hot_read_list)
        title = findViewById(R.id.title)
        findViewById<View>(R.id.top_layout).click {
            SensorsBaseEvent.onEvent("enter_reading_list", "source", "main")
            HotReadActivity.start(
                context,
                moduleContent?.columnCode,
                moduleContent?.subjectCode,
                moduleContent?.subjectName
            )
        }
        recyclerView?.adapter = homeHotReadAdapter
    }

    /**
     * Keeps moduleContent for later clicks and reloads, then reloads the list at once.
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

    override fun fetchData() {
        // Requests page 0 with size 6, without pinned items; an unset moduleContent sends an empty
        // column code.
        NewsApiHolder.serviceLazy.getColumnNewsList(
            moduleContent?.columnCode ?: "", 0, 6, TopType.NO_TOP.type, null
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({

            // Success needs both a success flag and a non-empty list; take(6) caps the list even
            // if the server returns more.
            if (it.isNewSuccess() && it.data.newsList?.isNotEmpty() == true) {
                show()
                homeHotReadAdapter.setNewData(it.data.newsList.take(6))
                success()
            } else {
                // An empty result hides the whole module rather than showing an empty list.
                hide()
                empty()
            }
            // The bridge is notified after success, empty or error alike, so its listener runs
            // once per fetch.
            bridge?.notifyMessages()
        }, {
            hide()
            error()
            bridge?.notifyMessages()
        })
    }
}
