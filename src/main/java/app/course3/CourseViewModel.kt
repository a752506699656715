/*
 * Wraps HomeApi calls for courses: loading one course's detail into LiveData, reporting a view
 * hit, and building a paged fetcher for the course list. Responses are delivered on the main
 * thread. fetchCourse starts a new request on every call but always returns the same
 * MutableLiveData, so a later response overwrites an earlier one. reportView discards its response
 * through NoOpObserver.
 */
package app.course3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.result.DefaultResourceObserver
import app.net.result.RemoteDataFetcher
import app.config2.AppInfo
import home.api.HomeApi
import com.soltetec.base.data.course.ICourse
import com.soltetec.home.data.AlriVanBaseBean
import com.soltetec.home.data.AlriVanBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseViewModel(private val courseApi: HomeApi) {

    /**
     * Shared by every fetchCourse call, so all observers see the most recent response.
     */
    private val courseLiveData = MutableLiveData<ICourse?>()

    fun reportView(id: String?) {
        courseApi.increaseNewsHitCount(AppInfo.applicationCode(), AppInfo.token(), id)
            .observeOn(AndroidSchedulers.mainThread())
            // 忽略结果
            .subscribe(NoOpObserver())
    }

    fun fetchCourse(id: String?): LiveData<ICourse?> {
        courseApi.getAlriVanDetail(id, AppInfo.applicationCode())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<AlriVanBean?>>() {
                override fun onNext(result: Result<AlriVanBean?>) {
                    // A result that is not a success leaves the previous value in place.
                    if (result.isNewSuccess()) {
                        courseLiveData.value = result.data
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An error posts null, replacing any course shown before.
                    courseLiveData.value = null
                }
            })
        return courseLiveData
    }

    fun pageCourses(cursor: Long?, limit: Number): RemoteDataFetcher<AlriVanBaseBean?> {
        return object : RemoteDataFetcher<AlriVanBaseBean?>() {
            override fun createObservable(page: Int): Observable<Result<AlriVanBaseBean?>> {
                return courseApi.getAlriVanList(cursor = cursor, limit = limit)
            }
        }
    }

}
