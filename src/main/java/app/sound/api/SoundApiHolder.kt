/*
 * Lazily builds one shared SoundApi, under a lock, on the first getApi call, against the server
 * domain resolved for FeatureType.NEW_STOCK at that moment.
 */
package app.sound.api

import app.domain.FeatureType
import com.sina.ggt.httpprovider.RetrofitFactory
import app.base.domain.DomainUtil

class SoundApiHolder {

    companion object {
        private val apiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val domain = DomainUtil.getServerDomain(FeatureType.NEW_STOCK)
            RetrofitFactory.createRetrofitASync(domain).create(SoundApi::class.java)
        }

        fun getApi(): SoundApi = apiLazy.value
    }
}
