/*
 * Builds the CourseApi Retrofit client once, on the first read of api, against the server domain
 * for FeatureType.NEW_STOCK, and returns that same instance to every caller.
 */
package app.course

import com.sina.ggt.httpprovider.RetrofitFactory
import app.domain.FeatureType
import app.base.domain.DomainUtil

class CourseApiHolder {

    companion object {

        private val apiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val domain = DomainUtil.getServerDomain(FeatureType.NEW_STOCK)
            RetrofitFactory.createRetrofitASync(domain).create(CourseApi::class.java)
        }

        val api: CourseApi
            get() = apiLazy.value
    }
}
