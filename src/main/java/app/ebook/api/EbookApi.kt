/*
 * Holds one EbookService, built by Retrofit on first access against the server domain that
 * DomainUtil returns for FeatureType.NEW_STOCK.
 */
package app.ebook.api

import app.domain.FeatureType
import com.sina.ggt.httpprovider.RetrofitFactory
import app.base.domain.DomainUtil

class EbookApi {

    companion object{
        private val serviceLazy = lazy{
            RetrofitFactory
                .createRetrofitASync(DomainUtil.getServerDomain(FeatureType.NEW_STOCK))
                .create(EbookService::class.java)
        }

        val service : EbookService get() = serviceLazy.value
    }
}
