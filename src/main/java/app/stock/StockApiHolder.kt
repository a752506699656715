/*
 * Holds one StockApi per process, built from the NEW_STOCK server domain on the first read of api;
 * SYNCHRONIZED makes concurrent first reads share a single instance.
 */
package app.stock

import app.base.domain.DomainUtil
import app.domain.FeatureType
import com.sina.ggt.httpprovider.RetrofitFactory

class StockApiHolder {
    companion object {

        val api: StockApi
            get() = lazyApi.value

        private val lazyApi = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DomainUtil.getServerDomain(FeatureType.NEW_STOCK).let {
                RetrofitFactory.createRetrofitASync(it).create(StockApi::class.java)
            }
        }
    }

}
