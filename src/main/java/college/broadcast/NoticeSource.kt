/*
 * Hands out the notice as LiveData from a fresh NoticeRequest per call.
 */
package college.broadcast

import androidx.lifecycle.MutableLiveData
import app.net.result.Resource

/**
 * 公告
 */
class NoticeSource {
    fun getNotice(): MutableLiveData<Resource<String>> = NoticeRequest().getLiveData()
}
