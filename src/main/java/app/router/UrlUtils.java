/*
 * Builds and reads the app's own URLs. buildWebUrl wraps a web link into the scheme's /web route
 * and re-encodes its query with encodeQueryParams, while parseUrlParams and toUrl read query
 * parameters back through java.net.URL. The scheme host comes from AppInfo when the class is
 * initialised.
 */
package app.router;

import android.net.Uri;
import android.text.TextUtils;

import app.config2.AppInfo;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlUtils {

    /**
     * Read once at class initialisation, so later changes to the scheme host are not reflected.
     */
    public static final String SCHEME = "ytx://" + AppInfo.getSchemeHost();
    public static final String WEB_URL_FORMAT = SCHEME + "/web?url=%s";

    public static String encodeQueryParams(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("?")) return url;

        try {
            Uri rawUri = Uri.parse(url);

            String path = url.substring(0, url.indexOf("?"));
            Uri.Builder builder = Uri.parse(path).buildUpon();

            for (String key : rawUri.getQueryParameterNames()) {
                String value = rawUri.getQueryParameter(key);

                // Keys with empty values are left out of the rebuilt URL.
                if (TextUtils.isEmpty(value)) continue;

                // url 参数取其后的全部内容整体编码，之后的参数不再处理
                if (key.equals("url")) {
                    // Everything after the first 'url' plus four characters, which skips 'url=',
                    // up to the end is encoded as one value, and the loop stops. The nested link's
                    // own '?' and '&' parts therefore stay inside it, and no later key is added
                    // separately.
                    int pos = url.indexOf("url");
                    builder.appendQueryParameter(key, URLEncoder.encode(url.substring(pos + 4, url.length()), "UTF-8"));
                    break;
                }

                try {
                    // Each value is URL-encoded here and encoded again by appendQueryParameter, so
                    // a '%' from the first pass becomes '%25'; UriRouter.extractQueryParams
                    // removes both layers.
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                builder.appendQueryParameter(key, value);
            }

            return builder.build().toString();
        } catch (Throwable t) {
            // Any failure returns the input unchanged.
            return url;
        }
    }

    public static String buildWebUrl(String originalUrl) {
        return encodeQueryParams(String.format(WEB_URL_FORMAT, new Object[]{originalUrl}));
    }

    public static Map<String, String> parseUrlParams(String url) {
        // Returns an empty map rather than null on bad input; an exception part-way through keeps
        // the pairs already read.
        Map<String, String> params = new LinkedHashMap<>();
        URL rawUrl = toUrl(url);
        if (rawUrl == null) {
            return params;
        }

        try {
            String query = rawUrl.getQuery();
            if (query == null) {
                return params;
            }

            // The url= part is taken as the rest of the query and decoded once; only the text
            // before it is split into pairs, so the nested link's parameters are not mistaken for
            // outer ones.
            if (query.contains("url=")) {
                int start = query.indexOf("url=");
                String value = query.substring(start + 4);
                params.put("url", URLDecoder.decode(value, "UTF-8"));
                query = query.substring(0, start);
            }

            if (query.length() > 0) {
                String[] keyValuePairs = query.split("&");
                for (String s : keyValuePairs) {
                    int eq = s.indexOf("=");

                    // Pairs with an empty key or an empty value, such as '=1' or 'a=', are
                    // skipped.
                    if (eq > 0 && eq < s.length() - 1) {
                        String key = URLDecoder.decode(s.substring(0, eq), "UTF-8");
                        String val = URLDecoder.decode(s.substring(eq + 1), "UTF-8");
                        params.put(key, val);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    public static URL toUrl(String url) {
        if (url == null || url.length() == 0 || !url.contains("://")) {
            return null;
        }

        try {
            int pos = url.indexOf("://");
            String urlWithoutProtocol = url.substring(pos);
            return new URL("http" + urlWithoutProtocol);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
