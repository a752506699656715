/*
 * Builds and caches the one Retrofit service used for config requests, rebuilding it after the
 * base URL changes.
 */
package online.torranor;

import app.domain.LocalHosts;
import java.util.List;

import logging.Logger;
import app.base.network.RetrofitBuilder;
import okhttp3.Interceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class OnlineConfigManager {
    public static String baseUrl = "https://gateway.example/";
    public static OnlineConfigService service;
    public static List<Interceptor> interceptors;

    public static void reset(){
        service = null;
    }

    public static OnlineConfigService getService() {
        if (service == null) {
            RetrofitBuilder builder = new RetrofitBuilder();
            builder.setBaseUrl(LocalHosts.local(baseUrl));
            // Read once when the service is built, so toggling logging later does not change this
            // client.
            builder.setDebug(Logger.isEnabled());
            builder.setCallAdapterFactory(RxJavaCallAdapterFactory.create());
            // Interceptors set after the service exists are ignored until setBaseUrl or reset
            // forces a rebuild.
            if (interceptors != null && interceptors.size() > 0){
                for (Interceptor ir : interceptors){
                    builder.addInterceptor(ir);
                }
            }
            Retrofit retrofit = builder.build();
            service = retrofit.create(OnlineConfigService.class);
        }
        return service;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
        // Dropping the cached service makes the next getService build a client for the new URL.
        reset();
    }

    public static void setInterceptors(List<Interceptor> is) {
        interceptors = is;
    }
}
