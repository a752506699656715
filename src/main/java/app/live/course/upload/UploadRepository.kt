/*
 * Groups the playback-side API calls. Previous chat messages come back as a raw Observable that
 * the caller subscribes to, while the notice read and the progress upload are wrapped in
 * RemoteDataFetcher and returned as LiveData. No state is kept between calls.
 */
package app.live.course.upload

import androidx.lifecycle.MutableLiveData
import app.core.live.room.api.LiveApiFactory
import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.liveroom.data.PreviousMessage
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class UploadRepository {
    fun loadPreviousMessages(
            currentVideoTime: Number, liveType: Number, queryIntervalTime: Number,
            videoTotalTime: Number, courseNo: String?, periodNo: String?, lesson: String?,
            pageSize: Number, messageId: Number
    ): Observable<Result<List<PreviousMessage>>> {
        // The second argument is fixed at 2, and the argument order differs from this method's
        // parameters: lesson goes before courseNo and periodNo. Reordering either side without the
        // other would silently swap values.
        return LiveApiFactory.courseLiveApi.getPlaybackMessages(
                currentVideoTime,
                2,
                liveType,
                queryIntervalTime,
                videoTotalTime,
                lesson,
                courseNo,
                periodNo,
                pageSize,
                messageId
        )
    }

    fun loadBroadcastNotice(): MutableLiveData<Resource<String>> =
            object : RemoteDataFetcher<String>() {
                override fun createObservable(index: Int): Observable<Result<String>> {
                    return LiveApiFactory.courseLiveApi.getAnalysisConfig("college.broadcast.notice")
                }
            }.getLiveData()

    /**
     * A null info is handed straight to the API call, with no check here.
     */
    fun uploadProgress(info: UpLoadProgressInfo?): MutableLiveData<Resource<String>> =
            object : RemoteDataFetcher<String>() {
                override fun createObservable(index: Int): Observable<Result<String>> {
                    return LiveApiFactory.courseLiveApi.uploadProgress(info)
                }
            }.getLiveData()


}
