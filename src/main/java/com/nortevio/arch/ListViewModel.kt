/*
 * A ViewModel base that pages a list through a Paginator and reports what happens over LiveData.
 * requestPage starts either a refresh or a next-page load and first posts a page state. listData
 * carries each page with a flag for appending, and onLoadingChanged forwards the pager's loading
 * signal to loadMoreEnd. The list activity reads all three.
 */
package com.nortevio.arch

import androidx.lifecycle.MutableLiveData
import app.dialog.Paginator

abstract class ListViewModel<T> : LifecycleViewModel(), Paginator.PageListener<T> {
    /**
     * The pager is built during this base class's construction, so getStartPage and getPageSize
     * run before any subclass property initializer.
     */
    private val pager = Paginator<T>(getStartPage(), getPageSize(), this)
    val listData = MutableLiveData<Pair<List<T>, Boolean>>()
    private val loadMoreEnd = MutableLiveData<Boolean>()
    val pageState = MutableLiveData<Int>()

    protected abstract fun getPageSize(): Int
    protected abstract fun getStartPage(): Int

    fun getLoadMoreEndData(): MutableLiveData<Boolean> {
        return loadMoreEnd
    }

    override fun onLoadingChanged(loading: Boolean) {
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread, and if several posts arrive before that, only the last one is delivered.
        loadMoreEnd.postValue(loading)
    }

    fun requestPage(loadMore: Boolean) {
        if (!loadMore) {
            //下拉刷新
            pageState.postValue(3)
            pager.refresh()
        } else {
            //上拉加载更多
            pageState.postValue(6)
            pager.loadNextPage()
        }
    }
}
