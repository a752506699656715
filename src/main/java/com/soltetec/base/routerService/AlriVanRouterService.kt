package com.soltetec.base.routerService

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider
import com.soltetec.base.data.course.ICourse

/**
 * getAlriVan emits a nullable ICourse, so observers must handle a missing course.
 */
interface AlriVanRouterService : IProvider {
    /*
    *  打开微课
    *  @param id
    * */
    fun openAlriVan(id: String)

    /**
     * 获取microCourse
     */
    fun getAlriVan(id: String): LiveData<ICourse?>

    /**
     * 微课发送观看进度
     * */
    fun setCourseProgress(course: ICourse?, progress: Long)
}
