/*
 * Fetches a subject's column detail through the news API, using the request object fixed at
 * construction.
 */
package app.news.subject

import app.net.result.RemoteDataFetcher
import news.provider.NewsApiHolder
import com.soltetec.news.repository.data.ColumnDetailResponse
import com.soltetec.news.repository.data.SubjectDetailRequest
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * @Description 获取主题详情
 */
class ColumnDetailCall(private val request: SubjectDetailRequest) :
    RemoteDataFetcher<ColumnDetailResponse>() {

    /**
     * The page argument is ignored, so every page sends the same request.
     */
    override fun createObservable(page: Int): Observable<Result<ColumnDetailResponse>> {
        return NewsApiHolder.serviceLazy.getSubjectDetail(request)
    }

}
