/*
 * Puts the course and VIP endpoints of CourseHttp behind one repository. Most methods build a new
 * RemoteDataFetcher subclass, whose only job is to supply the request Observable through
 * createObservable, and return that fetcher's LiveData of Resource. Each call therefore makes its
 * own request, and its result reaches the caller only through the returned LiveData. The VIP
 * status lookup works differently: it subscribes directly and pushes into one LiveData field held
 * by the repository. The hot-course lookup also differs, returning the fetcher itself instead of
 * its LiveData.
 */
package course.vip.data

import androidx.lifecycle.MutableLiveData
import app.net.result.DefaultResourceObserver
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CourseIntroduceListBean
import com.soltetec.base.data.course.ExpireRecommendBean
import com.soltetec.course.repository.data.CourseDateBean
import com.soltetec.course.repository.data.CourseOrderBean
import com.soltetec.course.repository.data.CourseRecommendBean
import com.soltetec.course.repository.data.CourseVipInfoResponse
import com.soltetec.course.repository.data.HotCourseResult
import com.soltetec.course.repository.data.VipJudgeQuestionRequest
import com.soltetec.course.repository.data.VipServeInfoResponse
import com.sina.ggt.httpprovider.entity.Result
import course.vip.data.remote.CourseHttp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseRepository {

    /**
     * Shared by every observeVipStatus call. Each call returns this same instance, so observers
     * from earlier calls also see later results. It keeps its last value when a response does not
     * update it.
     */
    private val vipLiveData = MutableLiveData<Boolean>()

    fun fetchExpireRecommends(
        courseNo: String?,
        startDate: String?,
        endDate: String?
    ): MutableLiveData<Resource<List<ExpireRecommendBean>>> {
        // A new fetcher is built per call and nothing is cached, so two calls with the same
        // arguments make two requests.
        return ExpireRecommendRequest(courseNo, startDate, endDate).getLiveData()
    }

    fun fetchCourseIntroduce(courseNo: String?): MutableLiveData<Resource<CourseIntroduceListBean>> {
        return CourseIntroduceRequest(courseNo).getLiveData()
    }

    fun fetchCheckStatus(courseNo: String?): MutableLiveData<Resource<Boolean>> {
        return CheckStatusRequest(courseNo).getLiveData()
    }

    fun fetchCourseRecommend(): MutableLiveData<Resource<CourseRecommendBean>> {
        return CourseRecommendRequest().getLiveData()
    }

    fun fetchCourseDetail(
        courseNo: String?,
        liveRoomId: String?
    ): MutableLiveData<Resource<CourseDetailBean>> {
        return CourseDetailRequest(courseNo, liveRoomId).getLiveData()
    }

    fun fetchCourseOrder(goodsNo: String): MutableLiveData<Resource<CourseOrderBean>> {
        return CourseOrderRequest(goodsNo).getLiveData()
    }

    fun fetchCourseList(): MutableLiveData<Resource<List<Course>>> {
        return CourseListRequest().getLiveData()
    }

    /**
     * Returns the fetcher rather than its LiveData, so the caller controls which page is
     * requested. This is the only request class here whose createObservable uses its page
     * argument.
     */
    fun fetchHotCourses(): RemoteDataFetcher<HotCourseResult> {
        return HotCourseRequest()
    }

    fun fetchCourseByNo(courseNo: String): MutableLiveData<Resource<Any>> {
        return CourseStatusRequest(courseNo).getLiveData()
    }

    fun observeVipStatus(): MutableLiveData<Boolean> {
        // Results are moved to the main thread because LiveData.value may only be set there.
        CourseHttp.api.getVipServeStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<Result<CourseVipInfoResponse>>() {

                override fun onNext(t: Result<CourseVipInfoResponse>) {
                    // Only a response that passes isNewSuccess and carries non-null data updates
                    // the value. A failing or empty response leaves the previous value, or no
                    // value if no call has succeeded yet.
                    if (t.isNewSuccess()) t.data?.let { vipLiveData.value = it.isVip }
                }

            })
        // Returned at once, before the request finishes; observers get the value when onNext sets
        // it.
        return vipLiveData
    }

    fun fetchCourseDates(
        year: Int,
        month: Int,
        courseId: String?
    ): MutableLiveData<Resource<CourseDateBean>> {
        return CourseDateRequest(year, month, courseId).getLiveData()
    }

    fun fetchJudgeQuestion(questionnaireId: String): MutableLiveData<Resource<Boolean>> {
        return JudgeQuestionRequest(questionnaireId).getLiveData()
    }

    fun fetchVipServeInfo(): MutableLiveData<Resource<VipServeInfoResponse>> {
        return VipServeInfoRequest().getLiveData()
    }

    fun fetchCourseCount(): MutableLiveData<Resource<Int>> {
        return CourseCountRequest().getLiveData()
    }

    fun fetchPairedStatus(
        courseNo: String?,
        liveRoomId: String?
    ): MutableLiveData<Resource<Any>> {
        return PairedStatusRequest(courseNo, liveRoomId).getLiveData()
    }

    fun cancelCourse(courseNo: String): MutableLiveData<Resource<Any>> {
        return CourseCancelRequest(courseNo).getLiveData()
    }

    fun signUpCourse(courseNo: String): MutableLiveData<Resource<Any>> {
        return CourseSignUpRequest(courseNo).getLiveData()
    }

    /**
     * Each nested request class holds only its call arguments and maps them onto one CourseHttp
     * endpoint. The rest of the loading comes from RemoteDataFetcher, which also supplies
     * getLiveData.
     */
    class ExpireRecommendRequest(
        private val courseNo: String?,
        private val startDate: String?,
        private val endDate: String?
    ) : RemoteDataFetcher<List<ExpireRecommendBean>>() {

        override fun createObservable(page: Int): Observable<Result<List<ExpireRecommendBean>>> {
            // A null course number is sent as an empty string, while null start and end dates are
            // passed on unchanged.
            return CourseHttp.api.getRecommendCourses(courseNo.orEmpty(), startDate, endDate)
        }
    }

    class CourseIntroduceRequest(
        private val courseNo: String?
    ) : RemoteDataFetcher<CourseIntroduceListBean>() {

        override fun createObservable(page: Int): Observable<Result<CourseIntroduceListBean>> {
            return CourseHttp.api.getCourseTableDetails(courseNo)
        }
    }

    class CheckStatusRequest(
        private val courseNo: String?
    ) : RemoteDataFetcher<Boolean>() {

        override fun createObservable(page: Int): Observable<Result<Boolean>> {
            return CourseHttp.api.checkCourseHold(courseNo)
        }
    }

    /**
     * Request classes without constructor arguments, like this one, make the same call each time
     * they are created.
     */
    class CourseRecommendRequest : RemoteDataFetcher<CourseRecommendBean>() {

        override fun createObservable(page: Int): Observable<Result<CourseRecommendBean>> {
            return CourseHttp.api.getNewStudyCourses()
        }
    }

    class CourseDetailRequest(
        private val courseNo: String?,
        private val liveRoomId: String?
    ) : RemoteDataFetcher<CourseDetailBean>() {

        override fun createObservable(page: Int): Observable<Result<CourseDetailBean>> {
            return CourseHttp.api.getCourseDetail(courseNo, liveRoomId)
        }
    }

    class CourseOrderRequest(
        private val goodsNo: String
    ) : RemoteDataFetcher<CourseOrderBean>() {

        override fun createObservable(page: Int): Observable<Result<CourseOrderBean>> {
            return CourseHttp.api.getCourseCreateOrder(goodsNo = goodsNo)
        }
    }

    class CourseListRequest : RemoteDataFetcher<List<Course>>() {

        override fun createObservable(page: Int): Observable<Result<List<Course>>> {
            return CourseHttp.api.getLiveCourseList()
        }
    }

    class HotCourseRequest : RemoteDataFetcher<HotCourseResult>() {

        override fun createObservable(page: Int): Observable<Result<HotCourseResult>> {
            // The page number from RemoteDataFetcher is sent to the endpoint together with a fixed
            // second argument of 5.
            return CourseHttp.api.getHotCourses(page, 5)
        }
    }

    class CourseStatusRequest(
        private val courseNo: String
    ) : RemoteDataFetcher<Any>() {

        override fun createObservable(page: Int): Observable<Result<Any>> {
            // Unlike the other requests, this one goes through CourseHttp.courseApi instead of
            // CourseHttp.api.
            return CourseHttp.courseApi.getProduceCourseRecord(courseNo = courseNo)
        }
    }

    class CourseDateRequest(
        private val year: Int,
        private val month: Int,
        private val courseId: String?
    ) : RemoteDataFetcher<CourseDateBean>() {

        override fun createObservable(page: Int): Observable<Result<CourseDateBean>> {
            // year and month are passed as plain Ints, with no range check here.
            return CourseHttp.api.getCourseStartTimes(year, month, courseId)
        }
    }

    class JudgeQuestionRequest(
        private val questionnaireId: String
    ) : RemoteDataFetcher<Boolean>() {

        override fun createObservable(page: Int): Observable<Result<Boolean>> {
            // Wraps the questionnaire id in a VipJudgeQuestionRequest body together with the fixed
            // value "2". The Boolean result comes back as the Resource data.
            return CourseHttp.api.submitVipJudgeQuestionnaire(
                VipJudgeQuestionRequest(
                    questionnaireId,
                    "2"
                )
            )
        }
    }

    class VipServeInfoRequest : RemoteDataFetcher<VipServeInfoResponse>() {

        override fun createObservable(page: Int): Observable<Result<VipServeInfoResponse>> {
            return CourseHttp.api.getVipServeInfo()
        }
    }

    class CourseCountRequest : RemoteDataFetcher<Int>() {

        override fun createObservable(page: Int): Observable<Result<Int>> {
            // The Int from getAlreadyStudyDays is what fetchCourseCount exposes.
            return CourseHttp.api.getAlreadyStudyDays()
        }
    }

    class PairedStatusRequest(
        private val courseNo: String?,
        private val liveRoomId: String?
    ) : RemoteDataFetcher<Any>() {

        override fun createObservable(page: Int): Observable<Result<Any>> {
            return CourseHttp.api.getSelectedCourseTime(courseNo, liveRoomId)
        }
    }

    class CourseSignUpRequest(private val courseNo: String) : RemoteDataFetcher<Any>() {

        override fun createObservable(page: Int): Observable<Result<Any>> {
            return CourseHttp.api.signUpLiveCourse(courseNo)
        }
    }

    class CourseCancelRequest(private val courseNo: String) : RemoteDataFetcher<Any>() {

        override fun createObservable(page: Int): Observable<Result<Any>> {
            return CourseHttp.api.signUpLiveCourse(courseNo)
        }
    }
}
