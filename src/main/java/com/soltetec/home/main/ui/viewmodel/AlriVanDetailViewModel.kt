/*
 * Loads a course detail whenever a new course id is set and exposes it as LiveData of Resource.
 * setCourseId feeds courseIdLiveData, and switchMap turns each id into the LiveData of a new
 * fetcher from HomeRepository. newsIdLiveData only holds its value and feeds nothing here.
 */
package com.soltetec.home.main.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.nortevio.arch.LifecycleViewModel
import com.soltetec.home.data.AlriVanBean

import app.net.result.RemoteDataFetcher
import app.net.result.Resource
import home.api.ApiProvider
import app.home.data.HomeRepository

/**
 * 入市微课详情
 */
class AlriVanDetailViewModel : LifecycleViewModel() {

    /**
     * Holds the fetcher for the latest id; each new id replaces it.
     */
    private var dataSource: RemoteDataFetcher<AlriVanBean?>? = null

    private val courseIdLiveData = MutableLiveData<String>()
    private val newsIdLiveData = MutableLiveData<String>()

    /**
     * Built lazily, so no repository exists until the first id reaches the switchMap.
     */
    private val repository by lazy { HomeRepository(ApiProvider.api) }

    /**
     * 详情数据获取
     */
    private val detailLiveData: LiveData<Resource<AlriVanBean?>> = Transformations.switchMap(courseIdLiveData) {
        // switchMap runs only while detailLiveData has an active observer, and it drops the
        // previous fetcher's LiveData when a new id arrives.
        dataSource = repository.getAlriVanDetail(it)
        dataSource?.getLiveData()
    }

    /**
     * 入市微课详情获取
     */
    fun getDetailLiveData() = detailLiveData

    /**
     * 设置课程id
     */
    fun setCourseId(courseId: String?) {
        // Must be called on the main thread, because it assigns value instead of using postValue.
        courseIdLiveData.value = courseId
    }

    /**
     * 设置新闻id
     */
    fun setNewsId(newsId: String?) {
        // Stored only; nothing shown here observes it.
        newsIdLiveData.value = newsId
    }

}
