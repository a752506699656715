/*
 * Retrofit endpoints for paid-permission compliance times, questionnaire star ratings, and
 * questionnaire submission. Each one returns an RxJava Observable of the shared Result wrapper, so
 * nothing is sent until a subscriber subscribes. The service instance comes from
 * QuestionnaireApiHolder.
 */
package app.questionnaire.api

import com.soltetec.livecourse.data.QuestionnaireCollectRequest
import com.soltetec.livecourse.data.QuestionnaireRequest
import com.soltetec.livecourse.data.QuestionnaireStarList
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuestionnaireApi {

    /**
     * The get and apply compliance-time calls both send type "1" unless the caller passes another
     * value.
     */
    @GET("rjhy-gliese-business/api/1/permission/android/effective/time/get")
    fun getChargeComplianceTime(@Query("type") type: String = "1"): Observable<Result<Long?>>

    @GET("rjhy-gliese-business/api/1/permission/android/effective/time/apply")
    fun saveChargeComplianceTime(@Query("type") type: String = "1"): Observable<Result<Boolean>>

    @GET("rjhy-gliese-business/api/1/questionnaire/android/evaluation")
    fun getQuestionnaireStars(@Query("questionnaireId") id: String): Observable<Result<QuestionnaireStarList>>

    /**
     * Collection data is posted to a different path prefix from the other endpoints, although both
     * use the same base domain.
     */
    @POST("rjhy-college-collection/api/collection/1/questionnaire/android/questionnaire/collect")
    fun submitCollection(@Body questionnaireCollectRequest: QuestionnaireCollectRequest): Observable<Result<Boolean>>

    @POST("rjhy-gliese-business/api/gliese/1/questionnaire/android/questionnaire/check/submit")
    fun submitQuestionnaire(@Body questionnaireRequest: QuestionnaireRequest): Observable<Result<Boolean>>
}
