/*
 * Fetches course and lesson details as observable resources. Each call builds a one-off
 * RemoteDataFetcher whose createObservable picks the matching API request, then returns that
 * fetcher's live data. Neither request uses the request code that is passed in.
 */
package live.room.course

import androidx.lifecycle.MutableLiveData
import com.soltetec.liveroom.data.Course
import com.sina.ggt.httpprovider.entity.Result
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import io.reactivex.Observable
import live.room.api.ApiFactory

class CourseRepository {
    fun getCourse(courseNo: String): MutableLiveData<Resource<Course>> {
        return object : RemoteDataFetcher<Course>() {
            override fun createObservable(requestCode: Int): Observable<Result<Course>> {
                return ApiFactory.api.getLiveCourseDetail(courseNo)
            }
        }.getLiveData()
    }

    fun getLesson(lessonNo: String): MutableLiveData<Resource<Course>> {
        return object : RemoteDataFetcher<Course>() {
            override fun createObservable(requestCode: Int): Observable<Result<Course>> {
                return ApiFactory.api.getLessonDetail(lessonNo)
            }
        }.getLiveData()
    }
}
