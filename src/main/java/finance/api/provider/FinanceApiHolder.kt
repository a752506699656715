/*
 * Holds a single FinanceApi shared by every caller of api.
 */
package finance.api.provider

import com.sina.ggt.httpprovider.RetrofitFactory
import finance.api.service.FinanceApi
import app.base.domain.DomainUtil

class FinanceApiHolder private constructor() {
    companion object {

        /**
         * Built on the first read of api: the finance domain is resolved once, an async Retrofit
         * is created for it, and that same proxy is returned on every later read.
         */
        private val apiLazy by lazy {
            val domainUrl = DomainUtil.getServerDomain(ApiServerType.FinanceServerType)
            val retrofit = RetrofitFactory.createRetrofitASync(domainUrl)
            val api: FinanceApi = retrofit.create(FinanceApi::class.java)
            api
        }

        val api: FinanceApi
            get() = apiLazy
    }
}
