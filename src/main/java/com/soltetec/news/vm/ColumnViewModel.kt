/*
 * Serves two news lists for a column, pinned and non-pinned, through LiveData. Each request method
 * sets a parameter object, and a switchMap turns it into a repository call for article content.
 * Both calls use a page size of 20 and index 0, with only the pinning flag and sortTimestamp
 * differing. The caller sets recommendPage, which hasMore reads.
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

class ColumnViewModel : LifecycleViewModel() {

    private var newsService = SubjectRepository()
    private val topParamLiveData = MutableLiveData<TopNewsParam>()
    /**
     * Once topNews has an active observer, each new TopNewsParam starts a fresh getColumnNews call
     * for pinned items and replaces the previous source.
     */
    private val topListLiveData = Transformations.switchMap(topParamLiveData) {
        newsService.getColumnNews(
                it.columnCode,
                ContentType.ARTICLE_TYPE.type,
                TopType.HAS_TOP.type,
                20,
                0,
                it.sortTimestamp
        )
    }

    private val commonParamLiveData = MutableLiveData<CommonNewsParam>()
    /**
     * This list uses the same call as topListLiveData but asks for non-pinned items (NO_TOP).
     */
    private val commonListLiveData: LiveData<Resource<ColumnInfo>> = Transformations.switchMap(commonParamLiveData) {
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

    // 请求非置顶新闻列表
    fun requestCommonNews(columnCode: String, sortTimestamp: Long?) {
        commonParamLiveData.value = CommonNewsParam(columnCode, sortTimestamp)
    }

    // 请求置顶新闻列表
    fun requestTopNews(topNewsParam: TopNewsParam) {
        topParamLiveData.value = topNewsParam
    }

    val commonNews: LiveData<Resource<ColumnInfo>>
        get() = commonListLiveData

    val topNews: LiveData<Resource<ColumnInfo>>
        get() = topListLiveData

    /**
     * This is false until a caller assigns recommendPage, and true only while that fetcher reports
     * isCurrent().
     */
    fun hasMore(): Boolean {
        val page = recommendPage
        return page != null && page.isCurrent()
    }

    /**
     * This and reloadCommonNews both just set new parameters, so a load and a reload differ only
     * in the sortTimestamp the caller passes.
     */
    fun loadCommonNews(columnCode: String, sortTimestamp: Long?) {
        requestCommonNews(columnCode, sortTimestamp)
    }

    fun reloadCommonNews(columnCode: String, sortTimestamp: Long?) {
        requestCommonNews(columnCode, sortTimestamp)
    }

    /**
     * Two params are equal when both columnCode and sortTimestamp match, and hashCode combines the
     * same two fields, so the two stay consistent.
     */
    class CommonNewsParam(val columnCode: String, var sortTimestamp: Long?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommonNewsParam) return false

            if (columnCode != other.columnCode) return false
            if (sortTimestamp != other.sortTimestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = columnCode.hashCode()
            // A null timestamp hashes as 0, so it contributes nothing beyond the columnCode hash.
            result = 31 * result + (sortTimestamp?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CommonNewsListParam(columnCode=$columnCode, sortTimestamp=$sortTimestamp)"
        }
    }

    /**
     * This has the same value semantics as CommonNewsParam, and the separate type keeps pinned and
     * non-pinned requests from being equal.
     */
    class TopNewsParam(val columnCode: String, var sortTimestamp: Long?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopNewsParam) return false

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
            return "TopNewsListParam(columnCode=$columnCode, sortTimestamp=$sortTimestamp)"
        }
    }
}
