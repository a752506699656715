/*
 * Declares the Retrofit endpoints for the e-book feature. A paged book list and a course detail
 * are fetched by GET with query parameters. Reading progress is queried and saved by POST, with a
 * request object as the body. Each call returns an Observable of Result.
 */
package app.ebook.api

import com.telrazo.bookshelf.data.RequestBookProgressSave
import com.soltetec.ebook.data.BookMainResponse
import com.soltetec.ebook.data.BookProgress
import com.soltetec.ebook.data.EbookCourseDetailResponse
import com.soltetec.ebook.data.RequestBookProgress
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface EbookService {

    /**
     * 获取电子书列表
     */
    @Headers("netCache:172800")
    @GET("rjhy-gliese-business/api/business/1/android/app/book/listenBook/list")
    fun getBookList(@Query("pageNo") pageNo: Int,
                    @Query("types")  types: Int = 1,
                    @Query("pageSize")   pageSize: Int = 20,
                    @Query("permissionTypes")  permissionTypes:String = "0,1,2"
    ): Observable<Result<BookMainResponse>>

    /**
     * 课程详情
     */
    @GET("rjhy-gliese-business/api/business/1/android/app/book/listenBook/detail")
    fun getCourseDetail(
        @Query("courseNo") courseNo : String
    ): Observable<Result<EbookCourseDetailResponse>>


    /**
     * 查询电子书阅读进度
     */
    @POST("rjhy-college-collection/api/collection/1/eBook/android/progress/query")
    fun queryBookProgress(@Body progress: RequestBookProgress): Observable<Result<BookProgress>>

    /**
     * 保存电子书阅读进度
     */
    @POST("rjhy-college-collection/api/collection/1/eBook/android/progress/save")
    fun saveBookProgress(@Body progress: RequestBookProgressSave): Observable<Result<Any>>
}
