/*
 * An Activity base that binds a ListViewModel to a BaseQuickAdapter list. After super.onCreate it
 * builds the RecyclerView and adapter from the subclass, then routes load-more requests to
 * requestPage(true). It observes three LiveData streams: page data, load-more status and page
 * state. Each observer is wrapped so that an exception inside it is printed, not thrown.
 */
package com.nortevio.arch

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class ListVMActivity<D, T : ListViewModel<D>> : BaseVMActivity<T>() {
    protected lateinit var adapter: BaseQuickAdapter<D, *>
    protected lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These must run after super.onCreate, which is where the base class sets up the view
        // model. The subclass must create the RecyclerView before the adapter, because the
        // load-more listener needs it.
        recyclerView = createRecyclerView()
        adapter = createAdapter()
        if (isLoadMoreEnabled()) {
            adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    viewModel?.requestPage(true)
                }
            }, recyclerView)
        } else {
            adapter.setEnableLoadMore(false)
        }
        val itemObserver = object : Observer<Pair<List<D>, Boolean>> {
            override fun onChanged(o: Pair<List<D>, Boolean>?) {
                // The Boolean in the pair marks a load-more page. Such a page is appended only
                // when the adapter already holds items, while a refresh (false) replaces the whole
                // list.
                o?.let {
                    if (it.second) {
                        if (adapter.itemCount > 0) {
                            adapter.addData(it.first)
                        }
                    } else {
                        adapter.setNewData(it.first)
                    }
                }
            }
        }
        try {
            viewModel?.listData?.observe(this, SafeObserverWrapper.wrap(itemObserver))
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
        val loadMoreObserver = object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // false ends load-more for good, and true marks the current page as done so the
                // adapter can ask for more.
                t?.let {
                    if (!it) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                }
            }

        }
        try {
            viewModel?.getLoadMoreEndData()?.observe(this, SafeObserverWrapper.wrap(loadMoreObserver))
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
        val pageStateObserver = object : Observer<Int> {
            override fun onChanged(t: Int?) {
                if (t == 1 || t == 4 || t == 2 || t == 5 || t == 3 || t == null) {
                }
                // null values are skipped, and any other state is passed to the subclass hook.
                t?.let { onPageStateChanged(it) }
            }

        }
        try {
            viewModel?.pageState?.observe(this, SafeObserverWrapper.wrap(pageStateObserver))
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    protected abstract fun createRecyclerView(): RecyclerView

    protected abstract fun createAdapter(): BaseQuickAdapter<D, *>

    protected open fun isLoadMoreEnabled() = true

    protected open fun onPageStateChanged(state: Int) {}
}
