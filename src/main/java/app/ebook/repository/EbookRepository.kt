/*
 * Wraps the e-book detail and progress calls as RemoteDataFetcher subclasses and hands back the
 * LiveData each fetcher exposes. Callers therefore observe a Resource rather than the raw
 * Observable.
 */
package app.ebook.repository

import androidx.lifecycle.MutableLiveData
import app.ebook.api.EbookApi
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import com.soltetec.ebook.data.BookProgress
import com.soltetec.ebook.data.EbookCourseDetailResponse
import com.soltetec.ebook.data.RequestBookProgress
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class EbookRepository {

    fun getBookDetail(courseNo: String): MutableLiveData<Resource<EbookCourseDetailResponse>> {
        // Each call builds a fresh fetcher instance, and the repository itself caches nothing
        // between calls.
        return CourseDetailRequest(courseNo).getLiveData()
    }

    fun getBookProgressNum(courseNo: String): MutableLiveData<Resource<BookProgress>> {
        return BookProgressRequest(courseNo).getLiveData()
    }

    class CourseDetailRequest(private val courseNo: String) :
        RemoteDataFetcher<EbookCourseDetailResponse>() {
        /**
         * The page argument is ignored, and the detail is looked up by courseNo alone.
         */
        override fun createObservable(page: Int): Observable<Result<EbookCourseDetailResponse>> {
            return EbookApi.service.getCourseDetail(courseNo)
        }
    }

    class BookProgressRequest(private val courseNo: String) :
        RemoteDataFetcher<BookProgress>() {
        override fun createObservable(page: Int): Observable<Result<BookProgress>> {
            return EbookApi.service.queryBookProgress(RequestBookProgress(courseNo))
        }
    }
}
