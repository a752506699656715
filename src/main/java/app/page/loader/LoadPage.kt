/*
 * Extension that applies one page of Resource<List<T>> to a SmartRefreshLayout, a ProgressContent
 * and an adapter. It passes dispatchCallbacks NoopCallback, a handler that ends the refresh state
 * and shows or appends the data, and a handler that shows the error state.
 */
package app.page.loader

import app.net.result.Resource
import com.nortevio.appframework.widget.ProgressContent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

//根据分页结果结束刷新/加载状态并更新列表
fun <T> Resource<List<T>>.loadPage(
    isRefresh: Boolean,
    hasMore: Boolean,
    smartRefresh: SmartRefreshLayout,
    progressContent: ProgressContent,
    adapter: BaseQuickAdapter<T, BaseViewHolder>
) {
    this.dispatchCallbacks(NoopCallback, {
        if (isRefresh) {
            smartRefresh.finishRefresh()
        } else {
            smartRefresh.finishLoadMore()
        }
        if (!hasMore) {
            smartRefresh.finishLoadMoreWithNoMoreData()
        }
        // The empty view appears only on refresh; an empty load-more page falls through to
        // addData.
        if (this.data.isNullOrEmpty() && isRefresh) {
            progressContent.showEmpty()
            return@dispatchCallbacks
        }
        progressContent.showContent()
        if (isRefresh) {
            adapter.setNewData(this.data)
        } else {
            adapter.addData(this.data)
        }
    }) {
        progressContent.showError()
        // Load-more is switched off after an error and is not switched back on here.
        smartRefresh.setEnableLoadMore(false)
        if (isRefresh) {
            smartRefresh.finishRefresh()
        } else {
            smartRefresh.finishLoadMore()
        }
    }
}
