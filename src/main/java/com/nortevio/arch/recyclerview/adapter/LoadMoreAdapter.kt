/*
 * Paged list adapter: each loadResource call turns one page of results into list updates and
 * CourseListener calls. A non-empty page advances the page counter, and the first page replaces
 * the rows while later pages are appended. A page shorter than pageSize ends paging. onRetry is
 * reported before the Resource dispatches and onComplete after it. onLoadMoreRequested only
 * reports onError, so any fetch of the next page happens through that listener.
 */
package com.nortevio.arch.recyclerview.adapter

import androidx.annotation.LayoutRes
import app.common.ui.loadmore.LoadMoreView
import app.course.callback.CourseListener
import app.net.result.Resource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class LoadMoreAdapter<T, K : BaseViewHolder>(
    @LayoutRes layoutRes: Int,
    private val status: CourseListener
) : BaseQuickAdapter<T, K>(layoutRes, mutableListOf()), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * currentPage copies this value only at construction or in reset, so a changed startPage takes
     * effect after the next reset.
     */
    var startPage: Int = 0
    private val pageSize: Int = 20
    private var currentPage: Int = startPage

    init {
        setEnableLoadMore(true)
        initLoadMoreView()
        setOnLoadMoreListener(this, recyclerView)
    }
    protected open fun initLoadMoreView() {
        setLoadMoreView(LoadMoreView())
    }

    /**
     * Never below startPage. With startPage 0, the first non-empty page moves it to 1, which
     * isFirstPage treats as the first page.
     */
    val page: Int
        get() = if (currentPage > startPage) currentPage else startPage

    /**
     * Clears the rows as well as the counter, so the next non-empty result is treated as the first
     * page again.
     */
    fun reset() {
        this.currentPage = startPage
        setNewData(null)
    }

    protected fun isFirstPage(): Boolean {
        return page == startPage + 1
    }

    fun setPage(page: Int) {
        this.currentPage = page
    }
    override fun onLoadMoreRequested() {
        status.onError()
    }

    fun loadResource(resource: Resource<List<T>?>) {
        status.onRetry()
        resource.dispatchCallbacks(Resource.Action2 {
            status.onSelect()
        }, Resource.Action2 {
            if (!resource.data.isNullOrEmpty()) {
                setPage(page + 1)
            }
            if (!resource.data.isNullOrEmpty() && isFirstPage()) {
                setNewData(resource.data)
                if (resource.data.isNullOrEmpty()){
                    status.onLoading()
                }else{
                    status.onFollow()
                }
                loadMoreComplete()
                if (resource.data!!.size < pageSize) {
                    // True when the whole list holds fewer than 20 rows, as with a first page of
                    // 12.
                    loadMoreEnd(data.size < pageSize)
                } else {
                    setEnableLoadMore(true)
                }
                return@Action2
            }
            if (resource.data.isNullOrEmpty()) {
                //没有更多数据了 最后加载结束
                if (data.isNullOrEmpty()) {
                    status.onLoading()
                } else {
                    loadMoreEnd(data.size < pageSize)
                }
            } else {
                addData(resource.data!!)
                loadMoreComplete()
                if (resource.data!!.size < pageSize) {
                    loadMoreEnd(data.size < pageSize)
                } else {
                    setEnableLoadMore(true)
                }
            }
            if (data.isNullOrEmpty()){
                status.onLoading()
            }else{
                status.onFollow()
            }
        }, Resource.Action2 {
            if (data.isNullOrEmpty()){
                status.onCollect()
            }else{
                status.onShare()
            }
        })
        status.onComplete()
    }
}
