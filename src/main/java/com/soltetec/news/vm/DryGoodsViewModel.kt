/*
 * Feeds a single screen with two LiveData streams from the subject repository: an icon list, and a
 * non-pinned article list for one fixed column code. requestRefresh triggers the icon list, and
 * loadColumnNews or reloadColumnNews trigger the article list with a page size of 20, index 0 and
 * the given sortTimestamp. recommendPage is assigned from outside and read only by hasMore.
 */
package com.soltetec.news.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import app.news.subject.ContentType
import app.news.subject.SubjectRepository
import app.news.subject.TopType
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.news.repository.data.ColumnInfo
import com.soltetec.news.repository.data.RecommendInfo

class DryGoodsViewModel : LifecycleViewModel() {

    private var newsService = SubjectRepository()
    private val refreshLiveData = MutableLiveData<Boolean>()
    /**
     * The Boolean's value is ignored. Every requestRefresh call, even with the same value, makes
     * setValue notify observers and starts a new getIconList fetch.
     */
    private val subjectLiveData = Transformations.switchMap(refreshLiveData) {
        newsService.getIconList("hyc_ghjj")
    }

    private val paramLiveData = MutableLiveData<DryGoodsNewsParam>()

    /**
     * This is only active while getListLiveData() is observed. Each new DryGoodsNewsParam replaces
     * the previous repository source.
     */
    private val listLiveData: LiveData<Resource<ColumnInfo>> = Transformations.switchMap(paramLiveData) {
        newsService.getColumnNews(
                it.columnCode,
                ContentType.ARTICLE_TYPE.type,
                TopType.NO_TOP.type,
                20,
                0,
                it.sortTimestamp
        )
    }
    var recommendPage: RemoteDataFetcher<RecommendInfo>? = null

    // 刷新干货数据
    fun requestRefresh(isRefresh: Boolean = true) {
        refreshLiveData.value = isRefresh
    }

    // 请求栏目新闻列表
    private fun requestColumnNews(sortTimestamp: Long?) {
        paramLiveData.value =
                DryGoodsNewsParam(
                        "hyc_lcgh",
                        sortTimestamp
                )
    }

    fun getSubjectLiveData() = subjectLiveData

    fun getListLiveData() = listLiveData

    /**
     * This returns true only when a RemoteDataFetcher has been assigned and reports isCurrent().
     */
    fun hasMore(): Boolean {
        val page = recommendPage
        return page != null && page.isCurrent()
    }

    fun loadColumnNews(sortTimestamp: Long?) {
        requestColumnNews(sortTimestamp)
    }

    fun reloadColumnNews(sortTimestamp: Long?) {
        requestColumnNews(sortTimestamp)
    }

    /**
     * Equality and hashCode both use columnCode and sortTimestamp, with a null timestamp hashing
     * to 0.
     */
    class DryGoodsNewsParam(val columnCode: String, var sortTimestamp: Long?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DryGoodsNewsParam) return false

            if (columnCode != other.columnCode) return false
            if (sortTimestamp != other.sortTimestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = columnCode.hashCode()
            result = 31 * result + (sortTimestamp?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CommonNewsListParam(columnCode=$columnCode, sortTimestamp=$sortTimestamp)"
        }
    }
}
