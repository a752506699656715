/*
 * Gives HttpApiFactory a newsApi property that calls NewsApiHolder.getApi() on each read.
 */
package news.provider

import app.stock.HttpApiFactory
import news.service.NewsApiService

val HttpApiFactory.newsApi: NewsApiService get() = NewsApiHolder.getApi()
