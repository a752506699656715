/*
 * Builds the news API client once, on first access, by resolving the NewsApi domain and creating
 * the Retrofit service for it.
 */
package news.provider

import app.base.domain.DomainUtil
import com.sina.ggt.httpprovider.RetrofitFactory
import news.service.NewsApiService

/**
 * @desc api Lazy获取方式(按需加载)
 * **/
class NewsApiHolder {

    companion object {

        /**
         * The domain is read only at first use, so later domain changes don't reach this cached
         * instance.
         */
        val serviceLazy: NewsApiService by lazy {

            //获取业务域名
            val domain =
                DomainUtil.getServerDomain(ServerType.NewsApi)
            //拿到Retrofit实例
            val retrofit = RetrofitFactory.createRetrofitASync(domain)

            //创建接口实例
            retrofit.create(NewsApiService::class.java)
        }

        fun getApi(): NewsApiService = serviceLazy
    }
}
