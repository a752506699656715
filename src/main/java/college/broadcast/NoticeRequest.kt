package college.broadcast

import app.net.result.RemoteDataFetcher
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import app.core.live.room.api.LiveApiFactory

class NoticeRequest : RemoteDataFetcher<String>() {
    override fun createObservable(page: Int): Observable<Result<String>> {
        // The page argument is unused; the notice is one config entry looked up by key.
        return LiveApiFactory.courseLiveApi.getAnalysisConfig("college.broadcast.notice")
    }
}
