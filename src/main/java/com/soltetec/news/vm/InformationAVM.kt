/*
 * Requests the privacy version from the stock API and publishes it in privacyVersionLiveData. The
 * subscription runs on the main thread so that the LiveData can be set directly. Only successful
 * responses with data replace the value, so after a failure observers keep whatever they last
 * received.
 */
package com.soltetec.news.vm

import androidx.lifecycle.MediatorLiveData
import app.stock.StockApiHolder
import app.net.result.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers

class InformationAVM : LifecycleViewModel() {
    val privacyVersionLiveData = MediatorLiveData<PrivacyVersionResponse>()

    fun requestPrivacyVersion() {
        // Always asks for the privacy version with protocol code "0".
        StockApiHolder.api.getPrivacyVersion(PrivacyVersionRequest(protocolCode = "0"))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DefaultResourceObserver<Result<PrivacyVersionResponse?>>() {
                // super.onNext runs first so that DefaultResourceObserver's own handling still
                // happens before the success check.
                override fun onNext(t: Result<PrivacyVersionResponse?>) {
                    super.onNext(t)
                    if (t.isNewSuccess() && t.data != null) {
                        privacyVersionLiveData.value = t.data
                    }
                }
            })
    }
}
