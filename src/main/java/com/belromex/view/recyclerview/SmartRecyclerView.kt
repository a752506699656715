/*
 * Wraps a RecyclerView in a pull-to-refresh layout that pages through an Rx data source and
 * switches between the list and the loading, empty and error placeholders. A caller passes the
 * source and callbacks to setup, then calls requestData or refresh. Results arrive on the main
 * thread, and each subscription is disposed by the view's own lifecycle, which moves to resumed on
 * attach and stopped on detach. Each page goes through onDataLoaded, which appends it to dataList
 * and sets stateLiveData. The observer of that LiveData then picks which content is shown.
 * currentPage grows by one on each completed request and goes back to firstPage on refresh.
 */
package com.belromex.view.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.soltetec.android.widget.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import com.belromex.view.statelayout.StateLayout
import app.ui.util.DensityUtil
import app.ui.util.NumberUtils
import ui.binding.ListState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Acts as its own LifecycleOwner, so the LiveData observer and the AutoDispose scope follow window
 * attachment rather than any host screen.
 */
class SmartRecyclerView(context: Context, val attrs: AttributeSet) : SmartRefreshLayout(context, attrs),LifecycleOwner{

    /**
     * The state codes are only compared for equality; stateIdle is set once at construction and
     * nothing reacts to it.
     */
    private val stateIdle = 0x100 // 空闲状态
    private val stateError = 0x101// 异常状态
    private val stateEmpty = 0x102// 空状态
    private val stateLoaded = 0x103// 加载成功状态
    private val stateNoMore = 0x104// 没有更多数据状态
    private val stateLoading = 0x105// 加载中状态

    /**
     * requestData, onDataLoaded and the scroll listeners read this value directly, while the
     * observer reacts only to stateError and stateEmpty.
     */
    private val stateLiveData = MutableLiveData<Int>()

    private val firstPage = 1

    /**
     * Only the first request swaps the content to the loading placeholder; later requests leave
     * the current content in place.
     */
    private var firstLoad = true

    private var dataList: MutableList<Any> = mutableListOf()
    private var dataSource: () -> Observable<List<Any>> = { Observable.empty() }
    private var onError: (Throwable) -> Unit = {}
    private var onSuccess: () -> Unit = {}
    private var onRefresh: (RefreshLayout) -> Unit = {}
    private var onRefreshFinished: (RefreshLayout) -> Unit = {}
    private var onEmptyClick: (() -> Unit)? = null
    private var onErrorClick: (() -> Unit)? = null
    private var onDataReplaced: ((List<Any?>, List<Any?>) -> Unit)? = null
    private var customRefresh = false //是否使用外部的刷新布局
    private var externalRefreshLayout: SmartRefreshLayout? = null   //外部的刷新布局

    private val mStateLayout: StateLayout by lazy {
        StateLayout(context)
    }

    private val options: ListState = ListState()

    private val recyclerView = RecyclerView(context)

    private val adapter: BaseMultiTypeAdapter = BaseMultiTypeAdapter(dataList)

    /**
     * Holds the page the next request is for; a completed request moves it one past the page just
     * loaded, and a refresh resets it to firstPage.
     */
    private var currentPage = firstPage

    private var pageSize = 20

    private var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

    private val lifecycleRegistry = LifecycleRegistry(this)

    private var requestCutOff = false // 脱离窗口时是否中断了请求

    init {
        // Starting at CREATED keeps the LiveData observer inactive until the view is attached and
        // ON_RESUME is dispatched.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        //初始化为空闲状态
        stateLiveData.value = stateIdle
        // Load more stays off until setupLoadMore picks the paging mode.
        setEnableLoadMore(false)
        setEnableAutoLoadMore(false)
        // initStateLayout runs first because it makes the state layout the content with loading
        // showing; initAdapter only prepares the RecyclerView that later replaces it.
        initStateLayout()
        initAdapter()
        setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                onRefreshRequested(it)
            }
        })
        observeStateChanges()
    }


    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    //当是第一页或当前页小于第一页时候为第一页否则为当前页
    private fun getMCurrentPage():Int = if (currentPage < firstPage) {
        firstPage
    } else {
        currentPage
    }

    private fun getRefreshLayout(): SmartRefreshLayout? {
        return if (customRefresh) {
            externalRefreshLayout
        } else {
            this
        }
    }


    /**
     * 初始化控件的适配器和视图
     */

    private fun initAdapter() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.layoutParams = SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 初始化布局视图
     */

    private fun initStateLayout() {
        // Reads the StateLayout attributes from this view's own XML attributes; a missing
        // reference yields -1 and that placeholder is not set here.
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
        try {
            val emptyLayout = obtainStyledAttributes.getResourceId(R.styleable.StateLayout_empty_layout, -1)
            val errorLayout = obtainStyledAttributes.getResourceId(R.styleable.StateLayout_error_layout, -1)
            val loadingLayout = obtainStyledAttributes.getResourceId(R.styleable.StateLayout_loading_layout, -1)
            val mStateLayout = mStateLayout
            if (emptyLayout != -1) { mStateLayout.setEmptyLayout(emptyLayout) }
            if (errorLayout != -1) mStateLayout.setErrorLayout(errorLayout)
            if (loadingLayout != -1) mStateLayout.setLoadingLayout(loadingLayout)
            //为空布局和错误布局设置点击事件
            mStateLayout.onEmpty { target, _ ->
                target.setOnClickListener {
                    mStateLayout.showLoading(refresh = false)
                    onEmptyClick?.invoke() // 外部是否设置数据的点击事件
                    if (onEmptyClick == null) requestData()//没有监听直接调用刷新
                }
            }
            mStateLayout.onError { target, _ ->
                target.setOnClickListener {
                    mStateLayout.showLoading(refresh = false)
                    onErrorClick?.invoke()
                    if (onErrorClick == null) requestData()
                }
            }
            mStateLayout.showLoading()
            setRefreshContent(mStateLayout)
        } finally {
            //obtainStyledAttributes 创建的对象需要用 recycle 释放
            obtainStyledAttributes.recycle()
        }
    }



    //当前是否为第一页
    private val isFirstPage: Boolean
        get() = getMCurrentPage() == firstPage

    //下拉刷新时的处理
    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        // The Loading state checked here is set in requestData's doOnSubscribe.
        if (stateLiveData.value == stateLoading) return // 防重复刷新
        currentPage = firstPage
        // An empty result keeps the empty placeholder during the refresh; otherwise the list
        // becomes the content again before the new first page arrives.
        if (stateLiveData.value != stateEmpty) setRefreshContent(recyclerView)
        onRefresh(refreshLayout) // 其他地方的处理
        requestData()
    }

    @SuppressLint("CheckResult", "AutoDispose")
    fun requestData() {
        // Each call invokes the source lambda again and subscribes to a new Observable; only
        // onRefreshRequested checks for a request already running.
        dataSource.invoke() //获取数据源
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (firstLoad) {
                    setRefreshContent(mStateLayout)
                    mStateLayout.showLoading()
                }
                firstLoad = false
                // Setting Loading at subscribe time is what stops the scroll listener from
                // starting more requests while this one runs.
                stateLiveData.value = stateLoading
            }
            .doOnError {
                // doOnError runs before the error consumer below, so finishLoading still sees
                // stateLoading: it skips finishLoadMore and only ends the refresh on the first
                // page. A failed later page also closes the footer as failed.
                finishLoading()
                if (!isFirstPage) {
                    finishLoadMore(false)
                    getRefreshLayout()?.finishLoadMore(false)
                }
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({
                // Each emitted list is handled as one page; the page number only advances on
                // completion.
                it?.let { onDataLoaded(it.toMutableList()) }
            }, {
                // currentPage is not advanced on error, so a retry asks for the same page.
                stateLiveData.value = stateError
                onError.invoke(it)
            }, {
                // finishLoading runs before the increment, so isFirstPage still describes the page
                // just loaded; e.g. after page 1 completes, onRefreshFinished runs and currentPage
                // becomes 2.
                finishLoading()
                currentPage = getMCurrentPage() + 1
                onSuccess.invoke()
            })
    }

    private fun observeStateChanges() {
        // With this view as owner, updates reach the observer only while it is attached; a state
        // set while detached is delivered on reattach.
        stateLiveData.observe(this, Observer { state ->
            when (state) {
                // The error layout is shown only when nothing has loaded yet. With items present,
                // the list stays and only onError reports the failure. onSuccess lets the callers
                // hide the placeholders they lay over the list until the first load ends.
                stateError -> if (dataList.isEmpty()) {
                    onSuccess.invoke()
                    setRefreshContent(mStateLayout)
                    mStateLayout.showError()
                }
                stateEmpty -> {
                    setRefreshContent(mStateLayout)
                    mStateLayout.showEmpty()
                    // Clearing isRefreshing also stops the scroll-triggered load in setupLoadMore,
                    // which requires it to be true.
                    options.isRefreshing = false
                }
            }
        })
    }

    //加载数据
    private fun onDataLoaded(list: List<Any>) {
        // The list becomes the content for every page; the observer switches back to a placeholder
        // if the state set below is Empty.
        setRefreshContent(recyclerView)

        if (isFirstPage) {
            // onDataReplaced gets the old items before they are cleared, together with the new
            // first page.
            onDataReplaced?.invoke(dataList, list)
            dataList.clear()
            adapter.notifyDataSetChanged()
        }
//向列表中加入数据
        val startPosition = dataList.size
        val itemCount = list.size
        dataList.addAll(list)
        adapter.notifyItemRangeInserted(Math.max(startPosition, 0), itemCount)
//判断当前状态
        stateLiveData.value = when {
            dataList.isEmpty() -> stateEmpty
            list.size < limit.toInt() -> stateNoMore
            else -> stateLoaded
        }
        if (stateLiveData.value == stateNoMore) finishLoadMoreWithNoMoreData()
        if (!options.isLoadFailed) {
            var height = 0
            // The footer gets a height only once the adapter holds at least a full page;
            // refreshFooter must be set by then, or the !! throws.
            if (adapter.itemCount >= limit.toInt()) {
                height = NumberUtils.toInteger(DensityUtil.getDeviceDPI(refreshFooter!!.view.height))
            }
            
            setFooterHeight(height.toFloat())
        }
    }

    /**
     * Gives pageSize as text; the code here turns it back with toInt.
     */
    val limit: String
        get() = pageSize.toString()

    /**
     * Loads nothing itself, so call requestData or refresh afterwards. onRegister gets the adapter
     * so item binders can be registered before any data arrives.
     */
    fun setup(
        observable: () -> Observable<List<Any>>,
        onRegister: (MultiTypeAdapter) -> Unit,
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
        options: (ListState) -> Unit = {},
        onRefresh: (RefreshLayout) -> Unit = {},
        onRefreshFinished: (RefreshLayout) -> Unit = {},
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onEmptyClick: (() -> Unit)? = null,
        onErrorClick: (() -> Unit)? = null,
        onDataReplaced: ((List<Any?>, List<Any?>) -> Unit)? = null  //对列表中的数据控制
    ) {
        this.dataSource = observable
        onRegister(adapter) //数据适配
        setLayoutManager(layoutManager)

        this.onSuccess  = onSuccess
        this.onError  = onError
        this.onRefresh  = onRefresh
        this.onDataReplaced = onDataReplaced
        this.onRefreshFinished = onRefreshFinished
        this.onEmptyClick = onEmptyClick
        this.onErrorClick = onErrorClick

        // The options lambda must run before updatePageLimit and setupLoadMore, because both read
        // the values it fills in.
        options(this.options)
        updatePageLimit()
        setupLoadMore()
    }


    /**
     * 设置加载更多
     */
    private fun setupLoadMore() {
        // When isHasMore is false, the layout's own auto load-more footer drives paging; otherwise
        // the scroll listener below does.
        if (!options.isHasMore) {
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    requestData()
                }
            })

        } else {
            recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastPosition = findLastVisiblePosition()
                        val stateLoad = stateLiveData.value
                        // After a failed page, coming to rest at or past the last item retries the
                        // same page.
                        if (stateLoad != null && stateLoad == stateError && lastPosition >= dataList.size - 1) {
                            requestData()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //滑动到 pageSize / 2 处大约加载更多
                    val stateLoad = stateLiveData.value
                    if (stateLoad != null && stateLoad == stateLoaded && options.isRefreshing) {
                        val lastPosition = findLastVisiblePosition()
                        // Loads ahead once the last visible item is within half a page of the end:
                        // with pageSize 20 and 40 items, position 30 or later triggers it. Odd
                        // sizes round down, so 15 gives a margin of 7.
                        if (lastPosition >= getMMultiTypeAdapter().itemCount - pageSize / 2) {
                            stateLiveData.value = stateLoaded
                            requestData()
                        }
                    }
                }
            })
        }

    }


    fun findLastVisiblePosition(): Int {
        // GridLayoutManager extends LinearLayoutManager and takes the first branch, which counts
        // partly visible items. The staggered branch uses the highest fully visible position
        // across spans, and other managers give -1.
        return when (recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val layoutManager: StaggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val ints = layoutManager.findLastCompletelyVisibleItemPositions(null)
                ints.maxOrNull()!!
            }
            else -> -1
        }
    }

    fun finishLoading() {
        // Only a Loaded state closes the load-more footer normally; NoMore was already closed in
        // onDataLoaded.
        if (stateLiveData.value == stateLoaded) {
            finishLoadMore()
            getRefreshLayout()?.finishLoadMore()
        }

        // The refresh header closes after a first-page load or once paging has ended, but
        // onRefreshFinished fires only for the first page.
        if (isFirstPage || stateLiveData.value == stateNoMore) {
            if (isFirstPage) onRefreshFinished(this)
            finishRefresh()
            getRefreshLayout()?.finishRefresh()

        }
    }



    fun updatePageLimit() {
        // Call this again after changing options.pageSize, because the NoMore check and the
        // load-ahead margin both use pageSize.
        pageSize = options.pageSize

    }

    fun setDataSizePredicate(predicate: Any.() -> Boolean) {
        // 目前不使用 predicate
    }

    fun setNewData(list: MutableList<Any>) {
        // Goes straight to the adapter and leaves dataList, currentPage and the state unchanged.
        adapter.setNewData(list)
    }

    private fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        // Stored in the field as well as set on the RecyclerView.
        this.layoutManager = layoutManager
        recyclerView.layoutManager = layoutManager
    }


    fun getCurrPage(): Int {
        // After a completed load, this is one past the page just received.
        return getMCurrentPage()
    }

    fun getItemCount(): Int {
        return adapter.itemCount
    }




    fun getMRecyclerView(): RecyclerView {
        return recyclerView
    }

    fun getMMultiTypeAdapter(): BaseMultiTypeAdapter {
        return adapter
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Moving to RESUMED makes the state observer active.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // A request cut off by a detach is started again for the same page.
        if (requestCutOff) requestData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The scope of a running request ends at ON_PAUSE or ON_STOP, both dispatched here.
        requestCutOff = stateLiveData.value == stateLoading
        // A disposed request gets neither an error nor a completion, so the state stays Loading
        // and refresh is refused until onAttachedToWindow restarts the request.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun refresh(){
        // Runs the same path as a pull-down, with this view passed as the refresh layout.
        onRefreshRequested(this)
    }





}
