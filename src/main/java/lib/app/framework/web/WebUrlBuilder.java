/*
 * Builds an H5 URL by appending key=value pairs to the given URL, with '?' before the first pair
 * and '&' before the others. Each value is read from AppInfo. Several methods only call another
 * one, so calling both methods of such a pair appends the key twice. build returns the text so
 * far, and appending can go on after it.
 */
package lib.app.framework.web;

import android.content.Context;
import android.net.Uri;

import app.config2.AppInfo;

/**
 * Appends the app's query parameters (app, user, theme, device, channel, version, token) to an H5
 * page's URL.
 */
public class WebUrlBuilder {
    private final StringBuilder url;

    public WebUrlBuilder(Context context, String url) {
        // A null URL starts out empty, so the first parameter then begins the text with "?".
        this.url = new StringBuilder(url == null ? "" : url);
    }

    /** encode: URL-encode the value; false appends it as it is. */
    public void appendParam(String key, String value, boolean encode) {
        String v = value == null ? "" : value;
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(encode ? Uri.encode(v) : v);
    }

    public void appendAppParams() {
        appendParam("appCode", AppInfo.getAppCode(), true);
    }

    public void appendUserParams() {
        appendParam("userId", AppInfo.getUserId(), true);
    }

    public void appendToken() {
        appendParam("token", AppInfo.getToken(), true);
    }

    /** dark: the page is shown in the dark theme. */
    public void appendStyleParams(boolean dark) {
        // The theme values are fixed words, so they are appended without encoding.
        appendParam("theme", dark ? "black" : "white", false);
    }

    public void appendTheme(boolean dark) {
        appendStyleParams(dark);
    }

    public void appendDeviceParams() {
        // The device id comes first, then the platform.
        appendDeviceId();
        appendPlatform();
    }

    public void appendDeviceId() {
        appendParam("deviceId", AppInfo.getDeviceId(), true);
    }

    public void appendPlatform() {
        appendParam("platform", AppInfo.getDeviceType(), false);
    }

    public void appendChannelParams() {
        appendParam("channel", AppInfo.getChannel(), true);
    }

    public void appendChannel() {
        appendChannelParams();
    }

    public void appendVersionParams() {
        appendParam("version", AppInfo.getVersion(), true);
    }

    public void appendAppVersion() {
        appendVersionParams();
    }

    public String build() {
        return url.toString();
    }
}
