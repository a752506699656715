/*
 * Setters only store values, and build() turns them into a new client and Retrofit each time it is
 * called, so the same builder can be built again after further changes. setUrl and setEnableLogger
 * are other names for setBaseUrl and setDebug.
 */
package app.base.network

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit for one base url: Gson and RxJava 2 unless others are set, on the given
 * OkHttp client or a new one with the added interceptors (and body logging when debug is on).
 */
class RetrofitBuilder {
    /**
     * It stays empty until it is set, and Retrofit's baseUrl rejects an empty url, so setBaseUrl
     * or setUrl must be called before build.
     */
    private var baseUrl = ""
    private var debug = false
    private var client: OkHttpClient? = null
    private var converterFactory: Converter.Factory? = null
    private var callAdapterFactory: CallAdapter.Factory? = null
    private val interceptors = mutableListOf<Interceptor>()

    fun setBaseUrl(url: String) { baseUrl = url }
    fun setUrl(url: String) = setBaseUrl(url)
    fun setDebug(debug: Boolean) { this.debug = debug }
    fun setEnableLogger(enable: Boolean) = setDebug(enable)
    fun addInterceptor(interceptor: Interceptor) { interceptors.add(interceptor) }
    fun setOkHttpClient(client: OkHttpClient) { this.client = client }
    fun setGsonConverterFactory(factory: Converter.Factory) { converterFactory = factory }
    fun setCallAdapterFactory(factory: CallAdapter.Factory) { callAdapterFactory = factory }

    fun build(): Retrofit {
        // newBuilder copies the given client's settings and interceptors, so the ones added here
        // run after them. The given client is left unchanged.
        val builder = (client?.newBuilder() ?: OkHttpClient.Builder()).apply {
            interceptors.forEach { addInterceptor(it) }
            // Logging is added last, so it sees each request as the other interceptors left it.
            if (debug) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // Lenient Gson also accepts loosely formed JSON, such as names without quotes.
        return Retrofit.Builder().baseUrl(baseUrl).client(builder.build())
            .addConverterFactory(converterFactory ?: GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(callAdapterFactory ?: RxJava2CallAdapterFactory.create())
            .build()
    }
}
