/*
 * Lazily builds one shared HomeApi Retrofit client for the domain configured under
 * HomeServerType.HomeApi, created on the first read of api.
 */
package home.api

import com.sina.ggt.httpprovider.RetrofitFactory
import app.base.domain.DomainUtil
import home.domain.HomeServerType

class ApiProvider {

    companion object{
        private val apiLazy = lazy {
            RetrofitFactory.createRetrofitASync(
                DomainUtil.getServerDomain(
                HomeServerType.HomeApi
            )
            ).create(HomeApi::class.java)
        }

        val api: HomeApi
            get() = apiLazy.value
    }

}
