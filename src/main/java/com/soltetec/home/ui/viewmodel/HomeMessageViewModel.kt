/*
 * Each public call writes a value into one of three trigger LiveData, and switchMap swaps in the
 * repository LiveData built for that value, so messageResult, readResult and unreadCount carry the
 * result of the latest request. Paging state lives in page and isRefresh, which load sets before
 * pushing the page number. The shared messages fetcher serves every page and also answers hasMore.
 */
package com.soltetec.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.home.data.HomeRepository
import app.net.result.Resource
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.home.data.PushMessageResult
import home.api.ApiProvider

/** 消息中心：分页的推送消息、已读标记与未读数 */
class HomeMessageViewModel : LifecycleViewModel() {
    private val repository = HomeRepository(ApiProvider.api)
    /**
     * One fetcher object is created with the view model and reused for every page; hasMore reads
     * its succeeded flag.
     */
    private val messages = repository.getPushMessages()
    private val pageTrigger = MutableLiveData<Int>()
    private val readTrigger = MutableLiveData<String?>()
    private val countTrigger = MutableLiveData<Unit>()
    /**
     * The last page requested, not the last one received; loadMore counts from it.
     */
    private var page = 1

    /** 当前结果是否为第一页 */
    var isRefresh = true
        private set

    /** 上一页有数据时才可能还有下一页 */
    val hasMore get() = messages.succeeded

    /**
     * When a new page number arrives, switchMap drops the previous page's source, so only the
     * newest page's result reaches observers.
     */
    val messageResult: LiveData<Resource<List<PushMessageResult.PushMessageBean>>> =
        Transformations.switchMap(pageTrigger) { messages.doFetchData(it) }
    val readResult: LiveData<Resource<Any?>> =
        Transformations.switchMap(readTrigger) { repository.getNoticesByType(it).getLiveData() }
    val unreadCount: LiveData<Long> = Transformations.switchMap(countTrigger) { repository.getUnreadTotal() }

    fun triggerLoad() = load(1)

    fun refresh() = load(1)

    /**
     * After refresh sets page to 1, this requests page 2 and sets isRefresh to false; page
     * advances when the request is pushed, whatever its outcome.
     */
    fun loadMore() = load(page + 1)

    private fun load(page: Int) {
        this.page = page
        // Set before the trigger fires, so the flag is already current when that page's result is
        // delivered.
        isRefresh = page == 1
        pageTrigger.value = page
    }

    fun triggerUnreadCount() {
        // setValue emits on every call even though Unit never changes, so each call starts a new
        // unread-count request.
        countTrigger.value = Unit
    }

    fun markRead(id: String?) {
        readTrigger.value = id
    }

    /** 不带消息 id 即全部标为已读 */
    fun markAllRead() = markRead(null)
}
