/*
 * Multi-item variant of the paged adapter: loadResource feeds one page of MultiItemEntity rows
 * into the list. It replaces the rows on the first page, appends afterwards, and ends paging when
 * a page holds fewer than pageSize rows. The page counter only advances on a non-empty result, and
 * getNextPage gives the number to request. Each call reports onRetry to the CourseListener before
 * dispatching and onComplete after it.
 */
package com.nortevio.arch.recyclerview.adapter

import app.common.ui.loadmore.LoadMoreView
import app.course.callback.CourseListener
import app.net.result.Resource
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class LoadMoreMultiAdapter<T : MultiItemEntity, K : BaseViewHolder>(
    private val status: CourseListener
) : BaseMultiItemQuickAdapter<T, K>(mutableListOf()), BaseQuickAdapter.RequestLoadMoreListener {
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
     * Clamped at startPage, so a counter that setPage puts below it still reads as startPage.
     */
    fun getPage(): Int {
        return if (currentPage > startPage) currentPage else startPage
    }

    fun getNextPage(): Int {
        return getPage() + 1
    }

    /**
     * Resets only the counter and leaves the rows, so the next non-empty page is still treated as
     * the first and replaces them through setNewData.
     */
    fun resetPage(){
        this.currentPage = startPage
    }

    protected fun isFirstPage(): Boolean {
        return getPage() == startPage + 1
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
                // Example with startPage 0: the first non-empty page sets 1 and replaces the rows,
                // and the next sets 2 and appends.
                setPage(getPage() + 1)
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
                    loadMoreEnd(data.size < pageSize)
                } else {
                    setEnableLoadMore(true)
                }
                return@Action2
            }
            // With no rows in the list at all, onLoading is reported instead of ending paging.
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
                    // After appending 20 then 7 rows, 7 < 20 ends paging, and false is passed
                    // since the list holds 27.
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
