/*
 * Tracks uploads and play counts for the news player. Callers write UpLoadProgressInfo values into
 * the public uploadProgress, and switchMap forwards each value to the upload repository.
 * setPlayCountId triggers hitCountIncrease in the same way.
 */
package com.soltetec.livenews.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.live.course.upload.UploadRepository
import app.net.result.Resource
import news.comment.api.CommentApiHolder
import news.comment.repository.CommentViewModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.UpLoadProgressInfo

class NewsPlayerViewModel : LifecycleViewModel() {

    private val service by lazy { CommentViewModel(CommentApiHolder.apiLazy) }
    private var uploader = UploadRepository()
    var uploadProgress: MutableLiveData<UpLoadProgressInfo> = MutableLiveData()
    /**
     * For a null value, run is skipped and the lambda returns null. switchMap then drops the
     * previous source and emits nothing new.
     */
    val uploadResult: LiveData<Resource<String>> = Transformations.switchMap(uploadProgress) { it?.run { uploader.uploadProgress(this) } }

    private val playCountId = MutableLiveData<String>()
    val playCountResult: LiveData<Resource<Any>> = Transformations.switchMap(playCountId) { service.hitCountIncrease(it) }

    fun setPlayCountId(newsId: String?) {
        playCountId.value = newsId
    }
}
