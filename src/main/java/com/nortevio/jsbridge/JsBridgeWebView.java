/*
 * A WebView that owns one bridge object and exposes it to page JavaScript under JsBridge.NAME.
 * Every constructor ends in the three-argument one, which turns JavaScript on and adds the
 * interface. Handler registration and calls are forwarded to the bridge, and release removes the
 * interface again.
 */
package com.nortevio.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView carrying a {@link JsBridge}: JavaScript on, the bridge's interface object added.
 */
public class JsBridgeWebView extends WebView {
    /**
     * Field initializers run after super() and before the constructor body, so the bridge already
     * exists when the constructor adds it.
     */
    private final JsBridge bridge = new JsBridge(this);

    public JsBridgeWebView(Context context) {
        this(context, null);
    }

    public JsBridgeWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public JsBridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(bridge, JsBridge.NAME);
    }

    public JsBridge getBridge() {
        return bridge;
    }

    public void registerHandler(String name, JsBridge.Handler handler) {
        bridge.registerHandler(name, handler);
    }

    /** Calls the page's handler name with data; callback may be null. */
    public void callHandler(String data, ResponseCallback callback, String name) {
        // The arguments arrive as data, callback, name and are passed on as name, data, callback.
        bridge.callHandler(name, data, callback);
    }

    public void release() {
        bridge.release();
        removeJavascriptInterface(JsBridge.NAME);
    }
}
