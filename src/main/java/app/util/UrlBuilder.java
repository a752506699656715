/*
 * Parses a URL into its query parameters, lets callers add parameters that are not already
 * present, and rebuilds the URL with the merged set. The constructor fills params from the
 * original query, and buildUrl clears that query and appends every entry again.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlBuilder {
    public HashMap<String, String> params = new HashMap<>();
    public Uri uri;

    public UrlBuilder(Context ctx, String originUrl) {
        ctx = ctx.getApplicationContext();

        // An empty URL leaves uri null, so buildUrl then returns null.
        if (TextUtils.isEmpty(originUrl)) {
            return;
        }

        if (!originUrl.startsWith("http://") && !originUrl.startsWith("https://")) {
            originUrl = "http://" + originUrl;
        }

        uri = Uri.parse(originUrl);
        Set<String> names = uri.getQueryParameterNames();
        if (names != null && !names.isEmpty()) {
            String value;
            for (String name : names) {
                // getQueryParameter returns the first value, so a repeated key keeps only its
                // first occurrence.
                value = uri.getQueryParameter(name);
                params.put(name, value);
            }
        }
    }

    public UrlBuilder addParam(String key, String value) {
        // Existing keys win: addParam("b", "2") on "...?b=1" keeps b=1.
        if (params.containsKey(key)) {
            return this;
        }
        params.put(key, value);
        return this;
    }

    /**
     * 真正构造一个uri
     */
    public String buildUrl() {
        if (uri == null) {
            return null;
        }
        Uri.Builder builder = uri.buildUpon();
        builder = builder.clearQuery();
        // HashMap order is unspecified, so parameters may come out in a different order than they
        // went in.
        for (Map.Entry entry : params.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }
}
