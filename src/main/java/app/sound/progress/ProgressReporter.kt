/*
 * Reports listening progress for one lesson to the server. On a successful response it posts
 * UploadDoneEvent to the default EventBus on the main thread. A null song or a failed request
 * posts nothing.
 */
package app.sound.progress

import app.sound.api.SoundApiHolder
import app.sound.event.UploadDoneEvent
import com.lzx.starrysky.basecode.data.SongInfo
import com.soltetec.sound.data.UpLoadProgressInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

object ProgressReporter {
    fun reportProgress(info: SongInfo?, position: Long, duration: Long) {
        if (info == null) return

        val uploadInfo = UpLoadProgressInfo()
        uploadInfo.bookId = info.bookId
        uploadInfo.lessonNo = info.songId
        uploadInfo.type = 1
        // Integer division truncates, so position 65999 and duration 120000 are sent as 65 and
        // 120.
        uploadInfo.learnedTime = (position / 1000).toInt()
        uploadInfo.totalTime = (duration / 1000).toInt()

        SoundApiHolder.getApi()
            .uploadProgress(uploadInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //进度上传成功
                EventBus.getDefault().post(UploadDoneEvent())
            }, {
                //Error
            })
    }
}
