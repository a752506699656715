/*
 * Fetcher for the broadcast notice text; it ignores the page number and always requests the config
 * entry keyed college.broadcast.notice.
 */
package college.broadcast

import app.net.result.RemoteDataFetcher
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import live.room.api.ApiFactory

class NoticeRequest : RemoteDataFetcher<String>() {
    override fun createObservable(page: Int): Observable<Result<String>> {
        return ApiFactory.api.getAnalysisConfig("college.broadcast.notice")
    }
}
