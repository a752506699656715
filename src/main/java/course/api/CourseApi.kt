/*
 * Declares the Retrofit service for course data: ordering and payment records, VIP status and
 * info, questionnaires, several course lists, activity banners, course details and news columns.
 * Every method returns an RxJava Observable, which sends the request when subscribed, and all but
 * the questionnaire mapping wrap the payload in Result. Paths are relative, so the base URL comes
 * from whichever loader built the service. Kotlin default arguments, such as the token and user
 * fields read from AppInfo, are evaluated at each call before Retrofit sees them. A null @Field or
 * @Query value is left out of the request.
 */
package course.api

import app.config2.AppInfo
import com.soltetec.base.data.BannerResult
import com.soltetec.base.data.Course
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.CourseIntroduceListBean
import com.soltetec.base.data.course.ExpireRecommendBean
import com.soltetec.course.repository.data.CourseDateBean
import com.soltetec.course.repository.data.CourseOrderBean
import com.soltetec.course.repository.data.CourseQuestionnaireBean
import com.soltetec.course.repository.data.CourseRecommendBean
import com.soltetec.course.repository.data.CourseVipInfoResponse
import com.soltetec.course.repository.data.HotCourseResult
import com.soltetec.course.repository.data.VipInformationColumnRequest
import com.soltetec.course.repository.data.VipInformationColumnResponse
import com.soltetec.course.repository.data.VipJudgeQuestionRequest
import com.soltetec.course.repository.data.VipServeInfoResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 *description: 课程相关接口
 */
interface CourseApi {

    /**
     * 创建课程预约
     */
    @FormUrlEncoded
    @POST("rjhy-gliese-business/api/1/order/android/create/order")
    fun getCourseCreateOrder(@Field("token") token: String? = AppInfo.getToken(),
                             @Field("source") source: String? = "1",
                             @Field("goodsNo") goodsNo: String? = null,
                             @Field("adviserId") adviserId: String? = "221033"): Observable<Result<CourseOrderBean>>

    /**
     * 保存创建预约时提交的信息
     */
    @FormUrlEncoded
    @POST("api/1/pay/record/save/payment")
    fun getProduceCourseRecord(@Field("cusImg") cusImg: String? = AppInfo.getUser().headImage ?: "",
                               @Field("cusNickName") cusNickName: String? = AppInfo.getUser().nickname ?: "",
                               @Field("userName") userName: String? = AppInfo.getUser().username ?: "",
                               @Field("adviserCode") adviserCode: String? = "221033",
                               @Field("adviserName") adviserName: String? = "张三0000",
                               @Field("courseNo") courseNo: String? = null,
                               @Field("channel") channel: String? = "4",
                               @Field("phone") phone: String? = AppInfo.getPhone2()): Observable<Result<Any>>

    /**
     * 获取vip服务状态
     */
    @GET("rjhy-gliese-business/api/business/1/android/user/serve/status")
    fun getVipServeStatus(): Observable<Result<CourseVipInfoResponse>>


    /**
     * 答题mapping
     */
    @GET("api/configfiles/json/9352/default/frontend2.question-mapping")
    fun getCourseQuestionnaireMapping(): Observable<CourseQuestionnaireBean>

    /**
     * 获取新手课程
     */
    @Headers("netCache:${2 * 24 * 60 * 60}") //172800s=2天,缓存两天
    @GET("rjhy-gliese-business//api/business/1/android/study/app/new/list")
    fun getNewStudyCourses(): Observable<Result<CourseRecommendBean>>

    /**
     * 获取最热课程
     */
    @GET("rjhy-gliese-business/api/business/1/android/course/studyCourse/new/hotCourse")
    fun getHotCourses(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<Result<HotCourseResult>>


    /**
     * 获取当前方案已掌握天数
     */
    @GET("rjhy-gliese-business/api/business/1/android/course/already/study/days")
    fun getAlreadyStudyDays(): Observable<Result<Int>>


    /**
     * Reads VIP service details from serve/info, next to the serve/status path used by
     * getVipServeStatus. It takes no arguments, so the request carries only what the client built
     * by RetrofitFactory adds. The paged endpoints below take pageNo and pageSize as Int in
     * getCourseStartTimes but as nullable String in getRecommendCourses, where a null page value
     * drops that query parameter; courseTypes there is non-null and always sent. getCourseDetail,
     * getSelectedCourseTime, checkCourseHold and getCourseTableDetails accept nullable ids the
     * same way, while signUpLiveCourse requires courseNo.
     */
    @GET("rjhy-gliese-business/api/business/1/android/user/serve/info")
    fun getVipServeInfo(): Observable<Result<VipServeInfoResponse>>


    /**
     * 获取课程开班时间
     */
    @GET("rjhy-gliese-business/api/business/1/course/android/studyCourse/startTimeList")
    fun getCourseStartTimes(@Query("pageNo") pageNo: Int,
                            @Query("pageSize") pageSize: Int,
                            @Query("courseNo") courseNo: String?
    ): Observable<Result<CourseDateBean>>

    /**
     * 获取推荐课程
     */
    @GET("rjhy-gliese-business/api/business/1/android/recommend/course/get")
    fun getRecommendCourses(@Query("courseTypes") courseTypes: String, @Query("pageNo") pageNo: String?, @Query("pageSize") pageSize: String?): Observable<Result<List<ExpireRecommendBean>>>


    /**
     * 获取直播课程
     */
    @GET("rjhy-gliese-business/api/business/1/android/app/course/liveCourse/list")
    @Headers("netCache:${2 * 24 * 60 * 60}") //172800s=2天,缓存两天
    fun getLiveCourseList(): Observable<Result<List<Course>>>


    /**
     * The netCache header value is the constant 2 * 24 * 60 * 60, folded at compile time into the
     * string netCache:172800. The same header is on getNewStudyCourses and getLiveCourseList, and
     * how it is used is left to the HTTP client. Each entry of params becomes one query parameter
     * with its value converted to a string, and Retrofit rejects a null key or value in a
     * QueryMap. The two POST methods at the end send their request objects as the body, serialized
     * by the converter of the Retrofit instance that created this service.
     */
    @Headers("netCache:${2 * 24 * 60 * 60}") //172800s=2天,缓存两天
    @GET("rjhy-activity-manage/api/v1/activities/pages")
    fun getActivityPages(@QueryMap params: MutableMap<String, Any>): Observable<Result<BannerResult.Data>>


    /**
     * 获取课程详情
     */
    @GET("rjhy-gliese-business/api/business/1/course/android/public/studyCourse/detail")
    fun getCourseDetail(@Query("courseNo") courseNo: String?,@Query("type") type: String?): Observable<Result<CourseDetailBean>>


    /**
     * 报名直播课程
     */
    @GET("rjhy-gliese-business/api/business/1/android/app/course/liveCourse/signUp")
    fun signUpLiveCourse(@Query("courseNo") courseNo: String): Observable<Result<Any>>

    /**
     * 获取已报名课程
     */
    @GET("rjhy-gliese-business/api/business/1/course/android/studyCourse/selectCourseTime")
    fun getSelectedCourseTime(@Query("courseNo") courseNo: String?,@Query("periodNo") periodNo: String?): Observable<Result<Any>>

    /**
     * 直播课程权益 判断当前用户是否持有该课程
     */
    @GET("rjhy-gliese-business/api/1/permission/android/course/hold")
    fun checkCourseHold(@Query("courseNo") courseNo: String?): Observable<Result<Boolean>>

    /**
     * 课程目录
     */
    @GET("rjhy-gliese-business/api/business/1/android/course/table/details/list")
    fun getCourseTableDetails(@Query("tableId") tableId: String?): Observable<Result<CourseIntroduceListBean>>

    /**
     * vip判断新增一题 问卷提交
     */
    @POST("rjhy-gliese-business/api/gliese/1/questionnaire/android/questionnaire/check/submit")
    fun submitVipJudgeQuestionnaire(@Body bean: VipJudgeQuestionRequest): Observable<Result<Boolean>>

    /**
     * 资讯栏目
     */
    @POST("rjhy-news-center/api/center/1/news/list/android/byColCode")
    fun getVipInformationColumn(@Body bean: VipInformationColumnRequest): Observable<Result<VipInformationColumnResponse>>

}
