/*
 * Builds the comment API from a Retrofit client pointed at the NEW_STOCK server domain; as a
 * function object it can be passed straight to lazy.
 */
package news.comment.api

import com.sina.ggt.httpprovider.RetrofitFactory
import app.domain.FeatureType
import app.base.domain.DomainUtil

object ApiInitializer : () -> CommentApi {
    override fun invoke(): CommentApi {
        val serverDomain = DomainUtil.getServerDomain(FeatureType.NEW_STOCK)
        return RetrofitFactory.createRetrofitASync(serverDomain).create(CommentApi::class.java)
    }

}
