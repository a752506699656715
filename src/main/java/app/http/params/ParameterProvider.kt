package app.http.params

import app.init.sdk.NetworkInit
import com.sina.ggt.httpprovider.ParameterGetter
import com.sina.ggt.httpprovider.RetrofitFactory

/** The app's request parameters (NetworkInit's getter); init installs them on RetrofitFactory. */
class ParameterProvider {
    val parameterGetter: ParameterGetter get() = NetworkInit().createParameterGetter()

    fun init() = RetrofitFactory.setParameterGetter(parameterGetter)
}
