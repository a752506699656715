/*
 * Builds the questionnaire Retrofit service lazily against the NEW_STOCK server domain, so every
 * caller of getService shares one instance created on first use.
 */
package app.questionnaire.api

import app.domain.FeatureType
import app.base.domain.DomainUtil
import com.sina.ggt.httpprovider.RetrofitFactory

class QuestionnaireApiHolder {

    companion object {
        private val serviceLazy = lazy {
            RetrofitFactory.createRetrofitASync(DomainUtil.getServerDomain(FeatureType.NEW_STOCK))
                .create(QuestionnaireApi::class.java)
        }

        fun getService() = serviceLazy.value
    }
}
