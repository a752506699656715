/*
 * Turns URL strings into in-app navigation. A URL is normalised, with web links wrapped into the
 * app's /web route, then parsed, and its path is looked up as a RouteType. An unknown path wakes
 * the app through the app router service. A handled type has its query parameters extracted into a
 * map and packed with a NuggetNavigationMessage into an intent, which NuggetNavigator.createIntent
 * wraps before launch. tryRouteWithSource additionally fills title, source and ytxSource into the
 * parameters and can carry a second source.
 */
package app.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.router.service.RouterServices;

import com.soltetec.base.navigation.NuggetNavigationMessage;
import com.soltetec.base.routerService.AppRouterService;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Set;

import notification.navigation.IntentLauncher;

public class UriRouter extends IntentLauncher {

    /**
     * 解析Uri
     *
     * @param urlString uri字符串
     * @return Uri
     */
    public static Uri parseUri(String urlString) {
        if (urlString == null) {
            urlString = "";
        }
        // Replaces HTML-escaped '&amp;' separators, so 'a?x=1&amp;y=2' parses with parameters x
        // and y.
        return Uri.parse(urlString.replaceAll("&amp;","&"));
    }

    /**
     * 处理uri、启动指定的界面
     *
     * @param context 上下文对象
     * @param url     uri字符串
     * @param source  业务中需要埋点的来源
     */
    public static void routeUrl(Context context, String url, String source) {
        Uri uri = parseUri(normalizeUrl(url));
        if (uri == null) {
            return;
        }
        try {
            String path = uri.getPath();
            // An empty or missing path starts nothing.
            if (path != null && !path.isEmpty()) {
                // 跳转到对应的页面
                RouteType routeType = RouteType.fromValue(path);
                if (routeType == RouteType.UNKNOW) {
                    //唤醒App，跳转首页
                    openAppHome(context);
                    return;
                }

                // needHandle is false only for UNKNOW, which is already handled above.
                if (routeType != null && routeType.isNeedHandle()) {
                    HashMap<String, String> pMap = extractQueryParams(uri);
                    startPage(context, routeType, pMap, source);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 处理uri、启动指定的界面
     *
     * @param context 上下文对象
     * @param url     uri字符串
     * @return 是否因未知路径唤醒了首页
     */
    public static boolean tryRoute(Context context, String url, String title, String source) {
        return tryRouteWithSource(context, url, title,source,"");
    }
    /**
     * 处理uri、启动指定的界面
     *
     * @param context 上下文对象
     * @param url     uri字符串
     * @param title   标题
     * @return 是否因未知路径唤醒了首页
     */
    public static boolean tryRouteWithSource(Context context, String url, String title, String source,String secondSource) {
        try {
            Uri uri = parseUri(normalizeUrl(url));
            String path = uri.getPath();
            if (path != null && !path.isEmpty()) {
                //跳转到对应的页面
                RouteType routeType = RouteType.fromValue(path);
                if (routeType == RouteType.UNKNOW) {//唤醒App，跳转首页
                    openAppHome(context);
                    // true is returned only for this wake-up case; every other outcome, including
                    // an exception, returns false.
                    return true;
                }
                if (routeType != null && routeType.isNeedHandle()) {
                    HashMap<String, String> pMap = extractQueryParams(uri);
                    // With no query and a non-empty title, an empty map is created so the title
                    // can be stored; a title already present in the URL query is kept.
                    if (pMap == null && !TextUtils.isEmpty(title)) {
                        pMap = new HashMap<>();
                    }
                    if (pMap != null && !pMap.containsKey("title")) {
                        pMap.put("title", title);
                    }
                    // A non-empty source overwrites any source and ytxSource from the query. If
                    // the URL had no query and both title and source are empty, the map stays
                    // null.
                    if (!TextUtils.isEmpty(source)) {
                        if (pMap == null) {
                            pMap = new HashMap<>();
                        }
                        pMap.put("source", source);
                        pMap.put("ytxSource", source);
                    }
                    startPageWithSecondSource(context, routeType, pMap, source,secondSource);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * 跳转到对应的页面
     *
     * @param context   上下文对象
     * @param routeType 跳转的页面
     */
    public static void startPage(Context context, RouteType routeType, HashMap<String, String> params, String source) {
        // The bare intent from buildIntent goes through NuggetNavigator.createIntent before
        // launch.
        Intent intent = NuggetNavigator.getInstance().createIntent(context, buildIntent(routeType, params, source));
        IntentLauncher.launch(context, intent);
    }

    public static void startPageWithSecondSource(Context context, RouteType routeType,
                                                 HashMap<String, String> params, String source,String secondSource) {
        // The second_source extra goes on the inner intent, where
        // NuggetNavigator.resolveNavigation reads it and lets it replace source.
        if(TextUtils.isEmpty(secondSource)){
            startPage(context,routeType,params,source);
        }else{
            Intent intent = buildIntent(routeType, params, source);
            intent.putExtra("second_source", secondSource);
            IntentLauncher.launch(context, NuggetNavigator.getInstance().createIntent(context, intent));
        }
    }

    /**
     * 构建 Intent
     */
    public static Intent buildIntent(RouteType routeType, HashMap<String, String> params, String source) {
        // Keys must match what NuggetNavigator.resolveNavigation reads: the message under its
        // simple class name and the plain 'source' extra.
        NuggetNavigationMessage msg = new NuggetNavigationMessage();
        msg.navigationType = routeType;
        msg.extras = params;

        Intent intent = new Intent();
        intent.putExtra(NuggetNavigationMessage.class.getSimpleName(), msg);
        intent.putExtra("source", source);

        return intent;
    }

    public static String normalizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        // Plain web links become the app's /web route with the original link as its url parameter,
        // so they resolve to RouteType.WEB; other strings, including null and empty ones, pass
        // through unchanged.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return UrlUtils.buildWebUrl(url);
        }

        return url;
    }

    /**
     * 解析URI参数 参数集合
     *
     * @return key-value map
     */
    public static HashMap<String, String> extractQueryParams(Uri uri) {
        // Returns null rather than an empty map when the URI has no query parameters; callers
        // check for that.
        Set<String> args = uri.getQueryParameterNames();

        if (args == null || args.isEmpty()) {
            return null;
        }

        HashMap<String, String> result = new HashMap<>();
        for (String key : args) {
            try {
                String value = uri.getQueryParameter(key);
                if (value.startsWith("http://") || value.startsWith("https://")) {
                    result.put(key, value);
                } else {
                    String decoded = URLDecoder.decode(value, "utf-8");
                    result.put(key, decoded);
                }
            } catch (Throwable t) {
                result.put(key, uri.getQueryParameter(key));
            }
        }
        return result;
    }

    /**
     * 唤醒界面
     *
     * @param context 上下文对象
     */
    public static void openAppHome(Context context) {
        // For unknown paths, the only action is initialising the SDK through the app router
        // service; nothing happens if that service is unavailable.
        AppRouterService serviceImpl = RouterServices.getAppRouter();
        if (serviceImpl != null) {
            serviceImpl.initSdk(context);
        }
    }
}
