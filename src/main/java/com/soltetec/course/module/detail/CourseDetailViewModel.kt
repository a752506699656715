/*
 * Keeps the request parameters for course detail, recommendations, paired status, course dates and
 * questionnaire checks in trigger LiveData. Each result is a switchMap over its trigger, so
 * setting new parameters starts a repository fetch and observers receive only the latest one. The
 * switchMap results only run while something observes them. The request methods set the triggers,
 * and refreshCourseDetail sends the last detail parameters again. loadQuestionnaireTitle works on
 * its own path: it gets a JSON key-to-id mapping from the course API and writes the id it finds,
 * or defaultTitle, into questionnaireTitle.
 */
package com.soltetec.course.module.detail

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import course.vip.data.CourseRepository
import app.course2.CourseApiFactory
import course.date.dialog.QuestionnaireIdBean
import app.net.result.DefaultResourceObserver
import app.net.result.Resource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.base.data.course.CourseDetailBean
import com.soltetec.base.data.course.ExpireRecommendBean
import com.soltetec.course.repository.data.CourseDateBean
import com.soltetec.course.repository.data.CourseQuestionnaireBean
import com.soltetec.course.viewmodel.CourseModel
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseDetailViewModel : CourseModel() {

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Written to questionnaireTitle whenever no id can be found: the key is empty, the mapping is
     * empty, the entry is missing or the request fails.
     */
    private val defaultTitle = "034170978190892b9311be91daabbd6c"

    private val repository: CourseRepository by lazy {
        CourseRepository()
    }

    /**
     * Each trigger holds only the latest parameters; a new value replaces the one before it.
     */
    private val courseDetailTrigger = MutableLiveData<CourseDetailParam>()
    private val recommendTrigger = MutableLiveData<DetailRecommendParam>()
    private val dateTrigger = MutableLiveData<CourseDateParam>()
    private val dateListTrigger = MutableLiveData<CourseDateListParam>()
    private val questionnaireTrigger = MutableLiveData<CourseQuestionnaireParam>()

    val questionnaireTitle = MutableLiveData<String>()

    /**
     * When the trigger changes, switchMap stops following the previous repository LiveData, so a
     * late reply for an earlier course is not delivered.
     */
    val courseDetailResult: LiveData<Resource<CourseDetailBean>> = Transformations.switchMap(courseDetailTrigger) {
        repository.fetchCourseDetail(it.courseNo, it.type)
    }

    val recommendResult: LiveData<Resource<List<ExpireRecommendBean>>> = Transformations.switchMap(recommendTrigger) {
        // Paging comes from the trigger, and the first argument is always an empty string here.
        repository.fetchExpireRecommends("", it.pageNo, it.pageSize)
    }

    val periodResult: LiveData<Resource<Any>> = Transformations.switchMap(dateTrigger) {
        repository.fetchPairedStatus(it.courseNo, it.periodNo)
    }

    val dateResult: LiveData<Resource<CourseDateBean>> = Transformations.switchMap(dateListTrigger) {
        repository.fetchCourseDates(it.pageNo, it.pageSize, it.courseNo)
    }

    val questionnaireResult: LiveData<Resource<Boolean>> = Transformations.switchMap(questionnaireTrigger) {
        // A null questionnaire id is sent to the repository as an empty string.
        repository.fetchJudgeQuestion(it.questionnaireId ?: "")
    }

    fun requestQuestionnaire(questionnaireId: String?) {
        // Setting value is only allowed on the main thread, and the same holds for every request
        // method in this class.
        questionnaireTrigger.value = CourseQuestionnaireParam(questionnaireId)
    }

    fun requestDateList(params: CourseDateListParam) {
        dateListTrigger.value = params
    }

    fun requestDate(params: CourseDateParam) {
        dateTrigger.value = params
    }

    fun requestRecommendPage() {
        // Always asks for page 1 with 40 items, given as strings.
        recommendTrigger.value = DetailRecommendParam("1", "40")
    }

    fun loadQuestionnaireTitle(key: String?) {
        // A null or empty key skips the network call and uses the fallback at once.
        if (TextUtils.isEmpty(key)) {
            questionnaireTitle.value = defaultTitle
            return
        }
        // Results are observed on the main thread because the callbacks set
        // questionnaireTitle.value directly.
        CourseApiFactory.getCourseApi().getCourseQuestionnaireMapping()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultResourceObserver<CourseQuestionnaireBean>() {
                override fun onNext(t: CourseQuestionnaireBean) {
                    var value = defaultTitle
                    if (!TextUtils.isEmpty(t.mapping)) {
                        // The TypeToken keeps the generic Map type, so the values come out as
                        // QuestionnaireIdBean and not as raw maps.
                        val map: Map<String, QuestionnaireIdBean> = gson.fromJson(
                            t.mapping, object : TypeToken<Map<String, QuestionnaireIdBean>>() {}.type
                        )
                        // For example, key "a" with mapping {"a":{"id":"q1"}} gives "q1"; a
                        // missing key or an empty id keeps defaultTitle.
                        val questionId = map[key]?.id
                        if (!questionId.isNullOrEmpty()) {
                            value = questionId
                        }
                    }
                    questionnaireTitle.value = value
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After the base handling, the title falls back so that observers still get a
                    // value.
                    questionnaireTitle.value = defaultTitle
                }
            })
    }

    fun refreshCourseDetail() {
        // Setting the same parameters again makes switchMap fetch again; this does nothing if
        // requestCourseDetail was never called.
        courseDetailTrigger.value?.let { courseDetailTrigger.value = it }
    }

    fun requestCourseDetail(data: CourseDetailParam) {
        courseDetailTrigger.value = data
    }

    data class CourseDetailParam(val courseNo: String?, val type: String?)

    data class DetailRecommendParam(val pageNo: String?, val pageSize: String?)

    data class CourseDateParam(val courseNo: String?, val periodNo: String?)

    /**
     * Paging values here are Ints, while DetailRecommendParam passes them as strings.
     */
    data class CourseDateListParam(val pageNo: Int, val pageSize: Int, val courseNo: String?)

    data class CourseQuestionnaireParam(val questionnaireId: String?)
}
