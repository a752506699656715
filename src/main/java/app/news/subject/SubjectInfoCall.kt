/*
 * Fetches the subject info response for one subject code through the news API; the call carries no
 * paging state.
 */
package app.news.subject

import app.net.result.RemoteDataFetcher
import news.provider.NewsApiHolder
import com.soltetec.news.repository.data.SubjectInfoResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * @Description 获取专题详情信息
 */
class SubjectInfoCall(private val subjectCode: String) : RemoteDataFetcher<SubjectInfoResponse>() {

    /**
     * The page argument is unused, so repeated calls hit the same endpoint with the same code.
     */
    override fun createObservable(page: Int): Observable<Result<SubjectInfoResponse>> {
        return NewsApiHolder.serviceLazy.getSubjectInfo(subjectCode)
    }

}
