/*
 * Lazily builds one shared AlriVanApi on first access, using a Retrofit instance aimed at the
 * NEW_COURSE server domain.
 */
package app.alrivan.api

import app.base.domain.DomainUtil
import app.course2.ServerType
import com.sina.ggt.httpprovider.RetrofitFactory

class AlriVanApiHolder {
    companion object {
        val apiLazy: AlriVanApi by lazy {
            RetrofitFactory.createRetrofitASync(DomainUtil.getServerDomain(ServerType.NEW_COURSE))
                    .create(AlriVanApi::class.java)
        }
    }
}
