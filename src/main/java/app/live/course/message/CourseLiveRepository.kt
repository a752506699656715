/*
 * Wraps course live-room API calls in anonymous RemoteDataFetcher objects. Each method overrides
 * createObservable to issue one courseLiveApi request built from its own arguments. All but
 * loadBroadcastTexts return the fetcher's getLiveData result, so callers observe a Resource. The
 * class holds no state, so the methods are independent and can be called in any order.
 */
package app.live.course.message

import androidx.lifecycle.MutableLiveData
import app.core.live.room.api.LiveApiFactory
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import com.soltetec.base.data.course.ICourse
import com.soltetec.liveroom.data.ArticleText
import com.soltetec.liveroom.data.LiveMessage
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

/**
 * @description 直播间repository
 */
class CourseLiveRepository {

    /**
     * 获取直播间消息，每次请求 20 条
     * @param direction 取值方向
     */
    fun loadLiveMessages(
            course: ICourse,
            direction: String,
            pageIndex: Int,
    ): MutableLiveData<Resource<List<LiveMessage>>> {
        // The fetcher's own index argument is ignored. Paging comes only from the pageIndex and
        // direction captured from this call, and the page size is fixed at 20 in the request.
        return object : RemoteDataFetcher<List<LiveMessage>>() {
            override fun createObservable(index: Int): Observable<Result<List<LiveMessage>>> {
                return LiveApiFactory.courseLiveApi.getCourseMessages(course.courseNo(), 0L,
                        course.lesson(), pageIndex, direction, course.periodNo(), 20)
            }
        }.getLiveData()
    }

    /**
     * 加载直播间文章文本（返回请求对象本身）
     */
    fun loadBroadcastTexts() = object : RemoteDataFetcher<List<ArticleText>>() {
        // Unlike the other loaders, this returns the fetcher itself rather than LiveData, so the
        // caller has to call getLiveData when it needs one.
        override fun createObservable(index: Int): Observable<Result<List<ArticleText>>> {
            // The key is fixed, so every call requests the same article text set.
            return LiveApiFactory.courseLiveApi.getArticleTexts("broadcast_text")
        }
    }

    /**
     * Despite the name, this sends the guest dynamic message request with the given status and
     * type, and wraps the String it returns in a Resource.
     */
    fun loadLessonStatus(
            courseNo: String,
            periodNo: String,
            status: Int,
            lesson: String,
            type: String
    ): MutableLiveData<Resource<String>> {
        return object : RemoteDataFetcher<String>() {
            override fun createObservable(index: Int): Observable<Result<String>> {
                return LiveApiFactory.courseLiveApi.sendGuestDynamicMessage(courseNo, periodNo, status,
                        lesson, type)
            }
        }.getLiveData()
    }

    fun sendMessage(
            course: ICourse,
            message: String,
            messageType: Int
    ): MutableLiveData<Resource<Any>> {
        return object : RemoteDataFetcher<Any>() {
            override fun createObservable(index: Int): Observable<Result<Any>> {
                // Course number, lesson and period all come from the ICourse, and an empty string
                // is passed between the message text and the lesson.
                return LiveApiFactory.courseLiveApi.sendMessage(course.courseNo(), message, "",
                        course.lesson(), messageType, course.periodNo())
            }
        }.getLiveData()
    }

    /**
     * UploadRepository has an identical method with the same key, so the two stay in step only if
     * they are edited together.
     */
    fun loadBroadcastNotice(): MutableLiveData<Resource<String>> =
            object : RemoteDataFetcher<String>() {
                override fun createObservable(index: Int): Observable<Result<String>> {
                    return LiveApiFactory.courseLiveApi.getAnalysisConfig("college.broadcast.notice")
                }
            }.getLiveData()

}
