package news.provider

import app.domain.HostConfig
import lib.domain.config.DomainKey

/**
 * @desc 新闻模块的域名配置
 * **/
class NewsStatistics : HostConfig {

    /**
     * Each map has one entry, keyed by ServerType.NewsApi.
     */
    override fun getDefaultParams(): Map<DomainKey, String> {
        return mapOf(ServerType.NewsApi to pageName)
    }

    override fun getHeaderParams(): Map<DomainKey, String> {
        return mapOf(ServerType.NewsApi to pageId)
    }

    fun disable() {
        isEnabled = false
    }
}
