/*
 * Holds the LiveData that the replay screen observes: upload progress, replay messages and a
 * broadcast notice. Writing to uploadProgress starts an upload through UploadRepository, and its
 * result comes out on uploadResult. queryMessages loads a page of messages over RxJava.
 * observeNotices needs lifecycleOwner to be set before it is called.
 */
package com.soltetec.liveroom.ui.fragment.previous

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.net.result.Resource
import app.net.result.createObserver
import app.live.course.upload.UploadRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.liveroom.data.PreviousMessage
import io.reactivex.android.schedulers.AndroidSchedulers

class PreviousMainViewModel : LifecycleViewModel() {

    val uploadProgress: MutableLiveData<UpLoadProgressInfo?> = MutableLiveData()
    val messages: MutableLiveData<List<PreviousMessage>> = MutableLiveData()
    val notice: MutableLiveData<String> = MutableLiveData()

    private var repository: UploadRepository = UploadRepository()
    /**
     * switchMap moves to a new repository source for each progress value. A null value gives a
     * null source, so uploadResult receives nothing for it.
     */
    val uploadResult: LiveData<Resource<String>> = Transformations.switchMap(uploadProgress) {
        it?.let {
            repository.uploadProgress(it)
        }
    }

    fun queryMessages(
        currentVideoTime: Number,
        liveType: Number,
        queryIntervalTime: Number,
        videoTotalTime: Number,
        courseId: String?,
        roomId: String?,
        messageKey: String?,
        pageSize: Int,
        messageId: Number
    ) {
        repository.loadPreviousMessages(
            currentVideoTime,
            liveType,
            queryIntervalTime,
            videoTotalTime,
            courseId,
            roomId,
            messageKey,
            pageSize,
            messageId
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createObserver {
                onNext {
                    // A failed or empty page keeps the previously published list in messages.
                    if (it.isNewSuccess() && !it.data.isNullOrEmpty()) {
                        messages.value = it.data
                    }
                }
                // Errors are dropped, so messages keeps its old value.
                onError { }
            })
    }

    fun observeNotices() {
        // Throws if lifecycleOwner has not been set, and each call adds another observer.
        repository.loadBroadcastNotice().observe(lifecycleOwner!!, Observer {
            when (it.status) {
                //公告
                Resource.Status.SUCCESS -> {
                    if (!it.data.isNullOrEmpty()) {
                        // Non-empty notice text is prefixed with a system-announcement label, and
                        // postValue delivers it on the main thread.
                        notice.postValue("系统公告：${it.data}")
                    }
                }
                else -> {
                }
            }
        })
    }
}
