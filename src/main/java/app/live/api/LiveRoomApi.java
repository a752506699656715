package app.live.api;

import com.soltetec.base.data.course.UpLoadProgressInfo;
import com.soltetec.liveroom.data.ArticleText;
import com.soltetec.liveroom.data.Course;
import com.soltetec.liveroom.data.LiveMessage;
import com.soltetec.liveroom.data.PreviousMessage;
import com.sina.ggt.httpprovider.entity.Result;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 直播间相关接口
 */
public interface LiveRoomApi {

    /**
     * 获取课程详情
     */
    @GET("rjhy-gliese-business/api/business/1/android/course/studyCourse/lesson/detail")
    Observable<Result<Course>> getLessonDetail(
            @Query("lessonNo") String lessonNo);

    /**
     * 获取精彩讲义-课程文档
     */
    @GET("rjhy-mars/api/1/android/user/getArticleTexts")
    Observable<Result<List<ArticleText>>> getArticleTexts(
            @Query("libraryCode") String courseId);

    /**
     * 获取通用json配置
     */
    @GET("rjhy-dynamic/api/1/config/analysis")
    Observable<Result<String>> getAnalysisConfig(@Query("key") String key);

    /**
     * 获取直播间消息(直播间上拉下拉加载)
     */
    @GET("rjhy-college-message/api/message/1/android/course/all/list")
    Observable<Result<List<LiveMessage>>> getCourseMessages(
            @Query("courseNo") String courseNo,
            @Query("sequenceNo") long sequenceNo,
            @Query("lessonNo") String lessonNo,
            @Query("liveType") int liveType,
            @Query("direction") String direction,
            @Query("periodNo") String periodNo,
            @Query("size") int size);

    /**
     * 直播间回放消息接口
     */
    @GET("rjhy-college-message/api/message/1/android/playback/list")
    Observable<Result<List<PreviousMessage>>> getPlaybackMessages(
            @Query("currentVideoTime") Number currentVideoTime,
            @Query("dataType") Number dataType,
            @Query("liveType") Number liveType,
            @Query("queryIntervalTime") Number queryIntervalTime,
            @Query("videoTotalTime") Number videoTotalTime,
            @Query("lessonNo") String lessonNo,
            @Query("courseNo") String courseNo,
            @Query("periodNo") String periodNo,
            @Query("pageSize") Number pageSize,
            @Query("messageId") Number messageId);

    /**
     * 直播发言
     */
    @POST("rjhy-college-message/api/message/1/android/send")
    @FormUrlEncoded
    Observable<Result<Object>> sendMessage(
            @Field("courseNo") String courseNo,
            @Field("message") String message,
            @Field("parentId") String parentId,
            @Field("lessonNo") String lessonNo,
            @Field("liveType") int liveType,
            @Field("periodNo") String periodNo);

    /**
     * 游客发送公屏动态消息
     */
    @POST("rjhy-college-message/api/message/1/android/guest/sendDynamicMessage")
    @FormUrlEncoded
    Observable<Result<String>> sendGuestDynamicMessage(
            @Field("courseNo") String courseNo,
            @Field("periodNo") String periodNo,
            @Field("liveType") int liveType,
            @Field("lessonNo") String lessonNo,
            @Field("type") String type
    );

    /**
     * 签到接口
     */
    @GET("rjhy-gliese-business/api/business/1/android/app/course/liveCourse/signUp")
    Observable<Result<Object>> signUp(@Query("courseNo") String courseId);

    /**
     * 直播间课程详情
     */
    @GET("rjhy-gliese-business/api/business/1/android/app/course/liveCourse/detail")
    Observable<Result<Course>> getLiveCourseDetail(@Query("courseNo") String courseId);

    /**
     * 上传进度信息
     */
    @POST("rjhy-college-collection/api/collection/1/listening/android/progress/upload")
    @Multipart
    Observable<Result<String>> uploadProgress(@Part("info") UpLoadProgressInfo progressInfo);
}
