/*
 * Fetches the news configuration list for a given type and publishes it on the main thread through
 * newsConfigLiveData.
 */
package com.soltetec.news.vm

import androidx.lifecycle.MutableLiveData
import app.net.result.Resource
import news.provider.NewsApiHolder
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.news.repository.data.NewsConfigResponse
import io.reactivex.android.schedulers.AndroidSchedulers

class InformationViewModel : LifecycleViewModel() {

    val newsConfigLiveData = MutableLiveData<Resource<List<NewsConfigResponse>>>()

    fun loadNewsConfig(type: Int) {
        NewsApiHolder.serviceLazy.getNewsConfig(type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null, unsuccessful or empty reply is published as success with null data, so
                // observers must tell it apart from a stream error, which becomes errorDefault.
                if (it != null
                    && it.isNewSuccess && !it.data.isNullOrEmpty()
                ) {
                    newsConfigLiveData.value = Resource.success(it.data)
                } else {
                    newsConfigLiveData.value = Resource.success(null)
                }

            }, {
                newsConfigLiveData.value = Resource.errorDefault()
            })
    }


}
