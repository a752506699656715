/*
 * Base ViewModel with two repository lookups, a course permission check and a course order, each
 * started when its setter writes a string condition into a private trigger.
 */
package com.soltetec.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import course.vip.data.CourseRepository
import app.net.result.Resource
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.course.repository.data.CourseOrderBean

open class CourseModel : LifecycleViewModel() {

    /**
     * Created on first use, when one of the switchMap lambdas first runs for an observed trigger.
     */
    private val repository by lazy { CourseRepository() }
    private val authorityQuery = MutableLiveData<String>()
    private val orderQuery = MutableLiveData<String>()

    /**
     * 查询课程权限
     */
    val courseAuthority: LiveData<Resource<Boolean>> = Transformations.switchMap(authorityQuery) {
        repository.fetchCheckStatus(it)
    }

    /**
     * 课程下单
     */
    val courseOrder: LiveData<Resource<CourseOrderBean>> = Transformations.switchMap(orderQuery) {
        repository.fetchCourseOrder(it)
    }

    /**
     * 触发课程权限查询
     */
    fun setAuthorityQuery(condition: String?) {
        // Null becomes an empty string; setValue always dispatches, so repeating the same
        // condition still re-runs the check.
        authorityQuery.value = condition ?: ""
    }

    /**
     * 触发课程下单
     */
    fun setOrderQuery(condition: String?) {
        orderQuery.value = condition ?: ""
    }

    /**
     * 课程详情参数
     */
    data class CourseDetailParam(val courseNo: String?, val type: String?)

}
