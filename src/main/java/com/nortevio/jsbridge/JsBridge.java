package com.nortevio.jsbridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between a page and the app. The page calls native handlers through the
 * {@link #NAME} interface object (send / response), and the app calls the page's handlers through
 * window.JsBridge, which {@link BridgeWebViewClient} installs when a page finishes loading.
 * A call to a handler that is not registered gets no answer.
 */
public class JsBridge {
    public static final String NAME = "JsBridgeNative";

    /** Page side: JsBridge.registerHandler(name, fn(data, respond)), JsBridge.callHandler(name, data, fn(answer)). */
    static final String SCRIPT = "(function(){if(window.JsBridge)return;var h={},c={},n=0,N=window." + NAME + ";"
            + "function s(d){return d==null?'':(typeof d=='string'?d:JSON.stringify(d))}"
            + "window.JsBridge={registerHandler:function(k,f){h[k]=f},"
            + "callHandler:function(k,d,f){var id='';if(f){id='js'+(++n);c[id]=f}N.send(k,s(d),id)},"
            + "_handle:function(k,d,id){var f=h[k];if(f)f(d,function(r){if(id)N.response(id,s(r))})},"
            + "_onResponse:function(id,r){var f=c[id];if(f){delete c[id];f(r)}}};"
            + "document.dispatchEvent(new Event('JsBridgeReady'))})();";

    /** A native handler the page can call. */
    public interface Handler {
        void handle(String data, ResponseCallback callback);
    }

    private final WebView webView;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, ResponseCallback> callbacks = new HashMap<>();
    private int lastId;

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    public void registerHandler(String name, Handler handler) {
        handlers.put(name, handler);
    }

    /** Calls the handler the page registered under name; callback (may be null) gets its answer. */
    public void callHandler(String name, String data, ResponseCallback callback) {
        String id = "";
        if (callback != null) {
            id = "native" + (++lastId);
            callbacks.put(id, callback);
        }
        webView.evaluateJavascript("window.JsBridge&&JsBridge._handle(" + JSONObject.quote(name) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ")", null);
    }

    @JavascriptInterface
    public void send(String name, String data, String callbackId) {
        webView.post(() -> {
            Handler handler = handlers.get(name);
            if (handler != null) {
                handler.handle(data, answer -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        webView.evaluateJavascript("JsBridge._onResponse(" + JSONObject.quote(callbackId) + ","
                                + JSONObject.quote(answer == null ? "" : answer) + ")", null);
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void response(String callbackId, String data) {
        webView.post(() -> {
            ResponseCallback callback = callbacks.remove(callbackId);
            if (callback != null) {
                callback.onCallBack(data);
            }
        });
    }

    public void release() {
        handlers.clear();
        callbacks.clear();
    }

    public static class BridgeWebChromeClient extends WebChromeClient {
    }

    /** Installs the page side of the bridge on every page it finishes. */
    public static class BridgeWebViewClient extends WebViewClient {
        private final JsBridge bridge;

        public BridgeWebViewClient(JsBridge bridge) {
            this.bridge = bridge;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            bridge.webView.evaluateJavascript(SCRIPT, null);
        }
    }
}
