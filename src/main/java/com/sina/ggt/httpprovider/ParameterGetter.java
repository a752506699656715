/*
 * Supplies the app-side values for network requests: identity and device strings, the sign key and
 * a Context. It also gives two interceptor lists, which RetrofitFactory adds depending on isDebug.
 */
package com.sina.ggt.httpprovider;

import android.content.Context;

import java.util.List;

import okhttp3.Interceptor;

/** The app's values that every request carries (headers, signature) and the interceptors RetrofitFactory adds. */
public interface ParameterGetter {
    String getAppCode();

    String getAppToken();

    String getAppVersion();

    Context getContext();

    /**
     * These are added only when isDebug is true. A null list adds nothing.
     */
    List<Interceptor> getDebugInterceptors();

    String getDeviceToken();

    String getIMEI();

    String getIMSI();

    String getMarketType();

    String getOAID();

    String getPhone();

    List<Interceptor> getReleaseInterceptors();

    String getServerId();

    String getSignKey();

    String getToken();

    String getUid();

    String getUserType();

    boolean isDebug();
}
