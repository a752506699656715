/*
 * Backs the playback chat panel by loading the system notice on demand and earlier chat messages
 * from the playback API into LiveData. Setting systemAnnouncementTrigger drives the notice fetch
 * through switchMap. loadPreviousMessages delivers its results on the main thread into
 * previousMessages.
 */
package com.soltetec.livecourse.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import college.broadcast.NoticeSource
import live.room.api.ApiFactory
import app.net.result.createObserver
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.SectionBean
import com.soltetec.liveroom.data.PreviousMessage
import io.reactivex.android.schedulers.AndroidSchedulers

class ChatListViewModel : LifecycleViewModel() {
    //系统公告来源
    private val noticeSource = NoticeSource()

    val systemAnnouncementTrigger = MutableLiveData<Boolean>()
    /**
     * Every value set on the trigger, whether true or false, calls getNotice again and switches
     * observers to the newly returned LiveData.
     */
    val systemAnnouncement = Transformations.switchMap(systemAnnouncementTrigger) {
        noticeSource.getNotice()
    }
    val courseEventLiveData = MutableLiveData<Pair<Long, Boolean>>()
    var upperBound = 0L
    val previousMessages = MutableLiveData<List<PreviousMessage>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val currentTimeLiveData = MutableLiveData<Long>()

    fun updateProgress(time: Long) {
        // A plain field, so no observer is told of the change.
        upperBound = time
    }

    fun loadPreviousMessages(
        currentVideoTime: Number,
        videoTotalTime: Number,
        messageId: Number,
        bean: SectionBean?
    ) {
        ApiFactory.api.getPlaybackMessages(currentVideoTime, 2, 1, 300, videoTotalTime, bean?.lessonNo, bean?.courseNo, bean?.periodNo, 100, messageId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createObserver {
                setOnNext { result ->
                    if (result.isNewSuccess()) {
                        // Null or empty data and unsuccessful results leave previousMessages
                        // untouched, so observers keep the last non-empty list.
                        result.data?.let { if (it.isNotEmpty()) previousMessages.value = result.data }
                    }
                }
            })
    }
}
