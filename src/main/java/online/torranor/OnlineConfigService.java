/*
 * Retrofit definition of the config endpoint, returning fetched params as a string map.
 */
package online.torranor;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface OnlineConfigService {

    /**
     * Retrofit omits a null keys array; otherwise each key becomes its own keys parameter.
     */
    @GET("rjhy-system/api/1/app/param/config")
    Observable<HashMap<String, String>> fetchParams(@Query("keys") String[] keys,
                                               @Query("time") long maxTime,
                                               @Query("appId") String appId,
                                               @Query("osName") String osName);

}
