package app.alrivan.api

import app.base.domain.DomainUtil
import app.stock.server.domain.ServerType
import com.sina.ggt.httpprovider.RetrofitFactory

class AlriVanApiHolder {
    companion object {
        /**
         * Built once, on first access; the course server domain is read only then.
         */
        val api: AlriVanApi by lazy {
            RetrofitFactory.createRetrofitASync(DomainUtil.getServerDomain(ServerType.COURSE))
                    .create(AlriVanApi::class.java)
        }
    }
}
