/*
 * Tracks upload progress and questionnaire submission for the playback player. Setting
 * uploadProgressInfo makes switchMap ask the upload repository for a fresh result LiveData.
 * submitQuestionnaire delivers its outcome on the main thread into evaluationEnabled.
 */
package com.soltetec.livecourse.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.questionnaire.api.QuestionnaireApiHolder
import app.live.course.upload.UploadRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.course.UpLoadProgressInfo
import com.soltetec.livecourse.data.QuestionnaireRequest
import io.reactivex.android.schedulers.AndroidSchedulers

class PlaybackPlayerViewModel : LifecycleViewModel() {
    private var uploadRepository = UploadRepository()
    var uploadProgressInfo = MutableLiveData<UpLoadProgressInfo>()
    val evaluationEnabled = MutableLiveData<Boolean>()

    /**
     * A null info makes the lambda return null, so switchMap detaches the previous source and
     * uploadProgressResult emits nothing until a non-null info arrives.
     */
    val uploadProgressResult = Transformations.switchMap(uploadProgressInfo) {
        it?.let { uploadRepository.uploadProgress(it) }
    }

    /**
     * The returned Disposable is dropped, which is why the lint check is suppressed, and nothing
     * here disposes the subscription.
     */
    @SuppressLint("CheckResult")
    fun submitQuestionnaire(request: QuestionnaireRequest) {
        // Only a successful check whose data is false sets true; a successful true leaves
        // evaluationEnabled unchanged.
        QuestionnaireApiHolder.getService().submitQuestionnaire(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data.isNewSuccess() && !data.data) evaluationEnabled.value = true
            }
            ) {
                // Any error disables evaluation by posting false.
                evaluationEnabled.value = false
            }
    }
}
