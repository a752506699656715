/*
 * Loads one course's detail from the sound API and publishes it as a Resource in courseDetail.
 * loadCourseDetail first posts a loading state, then requestCourseDetail sets the outcome on the
 * main thread. isCurrentSection separately matches a chapter against the song StarrySky currently
 * holds.
 */
package com.soltetec.sound.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.result.Resource
import app.sound.api.SoundApiHolder
import com.lzx.starrysky.StarrySky
import com.soltetec.sound.data.SoundPlayState
import com.nortevio.arch.LifecycleViewModel
import com.lzx.starrysky.basecode.data.CourseDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers

class BookDetailVM : LifecycleViewModel() {

    val courseDetail = MutableLiveData<Resource<CourseDetailResponse>>()

    /**
     * If courseNo is empty, requestCourseDetail returns early, so the state stays at loading.
     */
    fun loadCourseDetail(courseNo: String) {
        courseDetail.value = Resource.loading(null)
        requestCourseDetail(courseNo)
    }

    /**
     * Returns false for an index outside the chapter list, e.g. index 3 of a 3-chapter list. On a
     * match it also sets SoundPlayState to playing at position 0, so calling it changes shared
     * state.
     */
    fun isCurrentSection(response: CourseDetailResponse, index: Int): Boolean {
        if (response.chapterDetailResDTOList.isNullOrEmpty().not() && response.chapterDetailResDTOList.size > index) {
            val sectionId = response.chapterDetailResDTOList[index].sectionId
            if (sectionId == StarrySky.get().currentSong()?.songId) {
                SoundPlayState.run {
                    playing = true
                    position = 0
                }
                return true
            }
            return false
        }
        return false
    }

    fun requestCourseDetail(courseNo: String?) {
        if (courseNo.isNullOrEmpty()) {
            return
        }
        // observeOn the main thread is needed because LiveData.value may only be set on the main
        // thread.
        SoundApiHolder.getApi()
            .getCourseDetail(courseNo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response not marked successful, or one without data, is still published as
                // success with null data. Only a stream error yields Resource.error.
                if (it?.isNewSuccess == true && it.data != null) {
                    courseDetail.value = Resource.success(it.data)
                } else {
                    courseDetail.value = Resource.success(null)
                }
            }) { courseDetail.value = Resource.error(null, null, 0) }

    }

}
