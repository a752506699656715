package news.service

import com.soltetec.base.data.IconListInfo
import com.soltetec.news.repository.data.ColumnBySubCodeItem
import com.soltetec.news.repository.data.ColumnBySubCodeRequest
import com.soltetec.news.repository.data.ColumnBySubCodeResponse
import com.soltetec.news.repository.data.ColumnDetailHeaderResponse
import com.soltetec.news.repository.data.ColumnDetailRequest
import com.soltetec.news.repository.data.ColumnDetailResponse
import com.soltetec.news.repository.data.ColumnInfo
import com.soltetec.news.repository.data.FlashNewsRequest
import com.soltetec.news.repository.data.InformationFlashParentData
import com.soltetec.news.repository.data.InformationHotColumnResponse
import com.soltetec.news.repository.data.InformationInternalReferenceResponse
import com.soltetec.news.repository.data.InformationInternalRequest
import com.soltetec.news.repository.data.InformationToutiaoItem
import com.soltetec.news.repository.data.InformationToutiaoRequest
import com.soltetec.news.repository.data.NewsConfigResponse
import com.soltetec.news.repository.data.SubjectDetailRequest
import com.soltetec.news.repository.data.SubjectInfoResponse
import com.soltetec.news.repository.data.ThreeColumnRequest
import com.soltetec.news.repository.data.UpdateColumnDetailRequest
import com.soltetec.news.repository.data.UpdateColumnDetailResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @description 新闻相关接口
 * */
interface NewsApiService {

    /**
     * 获取快讯list
     **/
    @POST("rjhy-news-center/api/center/1/news/list/android/cls/flash")
    fun getFlashNews(
        @Body params: FlashNewsRequest
    ): Observable<Result<InformationFlashParentData>>

    /**
     * 获取头条资讯列表
     **/
    @POST("rjhy-gliese-business/api/business/1/news/list/android/byColCode")
    fun getToutiaoNews(@Body params: InformationToutiaoRequest): Observable<Result<List<InformationToutiaoItem>>>

    /**
     * 获取内参的热门专栏
     **/
    @GET("rjhy-news/api/1/android/column/subject")
    fun getInformationColumnSubject(@Query("subjectCode") subjectCode: String, @Header("whiteList") token: String = "rjhy-news"): Observable<Result<List<InformationHotColumnResponse>>>

    /**
     * 获取内参专栏列表
     **/
    @POST("rjhy-news-center/api/center/1/column/android/list/withNews/bySubject")
    fun getInternalReferenceColumns(@Body params: InformationInternalRequest): Observable<Result<List<InformationInternalReferenceResponse>>>

    /**
     * 获取话题详情
     **/
    @GET("rjhy-gliese-business/api/business/1/news/subject/android/by/subCode")
    fun getSubjectInfo(@Query("subCode") subCode: String): Observable<Result<SubjectInfoResponse>>

    /**
     * 查询节点类型
     **/
    @GET("rjhy-gliese-business/api/business/1/android/news/config/query")
    fun getNewsConfig(@Query("cs") cs: Int): Observable<Result<List<NewsConfigResponse>>>

    /**
     * 查询专栏列表
     * @param columnCodes 专栏id
     * @param showPermission 权限类型
     * @param hasTop 是否需要置顶
     * @param sortTimestamp 时间戳
     */
    @GET("rjhy-gliese-business/api/1/news/android/news/list")
    fun getColumnNewsList(
        @Query("columnCodes") columnCodes: String,
        @Query("showPermission") showPermission: Int,
        @Query("limit") limit: Int,
        @Query("hasTop") hasTop: Int,
        @Query("sortTimestamp") sortTimestamp: Long?,
    ): Observable<Result<ColumnInfo>>

    /**
     * 获取专栏头部信息
     **/
    @GET("rjhy-news/api/1/android/column/detail")
    fun getColumnDetailHeader(@Query("columnCode") columnCode: String): Observable<Result<ColumnDetailHeaderResponse>>

    /**
     * 查询专栏列表
     */
    @GET("rjhy-gliese-business/api/1/news/android/column/subject")
    fun getColumnSubjectIcons
            (@Query("subjectCode") subjectCode: String): Observable<Result<List<IconListInfo>>>

    /**
     * 根据主题code查询专栏
     */
    @POST("rjhy-gliese-business/api/business/1/news/list/android/column/bySubCode")
    fun getColumnBySubCode
            (@Body params: ColumnBySubCodeRequest): Observable<Result<ColumnBySubCodeResponse>>

    /**
     * 专栏详情
     */
    @POST("rjhy-news-center/api/center/1/news/list/android/byColCode")
    fun getColumnDetail(@Body params: ColumnDetailRequest): Observable<Result<ColumnDetailResponse>>

    /**
     * 专栏更新数目
     */
    @POST("rjhy-news-center/api/center/1/news/list/android/withUpdateCount/byColCode")
    fun getUpdatedColumnDetail
            (@Body params: UpdateColumnDetailRequest): Observable<Result<UpdateColumnDetailResponse>>

    /**
     * 根据订阅拿到三个专栏数据详情页
     */
    @POST("rjhy-gliese-business/api/business/1/news/list/android/column/SubCodeWithConcern")
    fun getSubCodeWithConcern
            (@Body params: ThreeColumnRequest): Observable<Result<List<ColumnBySubCodeItem>>>

    /**
     * 话题详情
     */
    @POST("rjhy-news-center/api/center/1/news/list/android/bySubCode")
    fun getSubjectDetail(@Body params: SubjectDetailRequest): Observable<Result<ColumnDetailResponse>>
}
