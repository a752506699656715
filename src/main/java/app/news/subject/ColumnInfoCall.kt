/*
 * Fetches one page of news for the given column codes, with the sort type, page size, page number
 * and last timestamp all fixed at construction.
 */
package app.news.subject

import app.net.result.RemoteDataFetcher
import news.provider.NewsApiHolder
import com.soltetec.news.repository.data.ColumnInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * @Description 根据栏目ID查询栏目详情信息
 */
class ColumnInfoCall(
    private val columnCodes: String,
    private val sortType: Int,
    private val pageSize: Int,
    private val pageNo: Int,
    private val lastTime: Long?
) : RemoteDataFetcher<ColumnInfo>() {

    /**
     * The page argument is ignored; paging comes only from pageNo and lastTime.
     */
    override fun createObservable(page: Int): Observable<Result<ColumnInfo>> {
        return NewsApiHolder.serviceLazy.getColumnNewsList(columnCodes, sortType, pageSize, pageNo, lastTime)
    }

}
