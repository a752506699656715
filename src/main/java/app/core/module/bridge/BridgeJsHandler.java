/*
 * Turns one JavaScript bridge call from a web page into a native step for the fragment's activity.
 * The call's data string is read as a JSON object, and the action fixed at construction picks the
 * single case of the switch that runs. ACTION calls also pass the fragment's web data and the
 * fragment itself on to ActionHandler. When the fragment has no activity the call is dropped and
 * the page gets no answer.
 */
package app.core.module.bridge;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.nortevio.jsbridge.JsBridge;
import com.nortevio.jsbridge.JsBridgeWebView;
import com.nortevio.jsbridge.ResponseCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.soltetec.base.webview.WebViewFragment;
import com.soltetec.base.webview.data.ShareData;
import com.soltetec.user.ui.share.ShareFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.router.UriRouter;
import app.router.miniprogram.MiniProgramShare;
import app.web.bridge.ActionHandler;
import app.web.bridge.ActionInfo;
import app.web.bridge.ActionType;
import app.web.bridge.WebViewLauncher;

/**
 * Runs one BridgeAction when the page calls its handler, and answers "{}" once it is done.
 */
public class BridgeJsHandler implements JsBridge.Handler {
    private final WebViewFragment fragment;
    private final JsBridgeWebView webView;
    /**
     * Fixed per instance, so every call to handle runs the same case of the switch.
     */
    private final BridgeAction action;

    public BridgeJsHandler(WebViewFragment fragment, JsBridgeWebView webView, BridgeAction action) {
        this.fragment = fragment;
        this.webView = webView;
        this.action = action;
    }

    @Override
    public void handle(String data, ResponseCallback callback) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        JSONObject json;
        try {
            // A parse failure falls back to an empty object too, so the switch never sees a null
            // json and each optString read of a missing key yields an empty string.
            json = TextUtils.isEmpty(data) ? new JSONObject() : new JSONObject(data);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        switch (action) {
            case NAVIGATE:
                String url = json.optString("url");
                // Any address starting with http, which covers https, opens in a titled web view.
                // Anything else, including the empty string from a missing url, goes to UriRouter
                // with "h5" as its last argument.
                if (url.startsWith("http")) {
                    activity.startActivity(WebViewLauncher.newTitledUrlIntent(activity, url, json.optString("title")));
                } else {
                    UriRouter.tryRoute(activity, url, json.optString("title"), "h5");
                }
                break;
            case ANALYTICS:
                // A missing properties key passes null as the event properties.
                SensorsDataAPI.sharedInstance().track(json.optString("event"), json.optJSONObject("properties"));
                break;
            case SHARE:
            case WECHAT:
                // Gson reads the raw data string, not json. Empty or unparsable data leaves json
                // empty, so parsing is skipped, shareData stays null and nothing is shown.
                ShareData shareData = json.length() == 0 ? null : new Gson().fromJson(data, ShareData.class);
                if (shareData == null || shareData.data == null) {
                    break;
                }
                // SHARE and WECHAT parse the same way; only the target differs, the share dialog
                // or a mini program share.
                if (action == BridgeAction.SHARE) {
                    ShareFragment.showShare(activity.getSupportFragmentManager(), shareData.data, null);
                } else {
                    MiniProgramShare.share(activity, shareData.data);
                }
                break;
            case DESTROY:
                activity.finish();
                break;
            case OFFLINE:
                ActionHandler.Companion.handleTokenExpired(activity);
                break;
            case ACTION:
                JSONObject params = json.optJSONObject("params");
                ActionInfo info = new ActionInfo(ActionType.fromValue(json.optString("type")), json.optString("value"),
                        json.optString("imageUrl"), params == null ? new JSONObject() : params);
                ActionHandler.handle(info, activity, fragment.webData, fragment);
                break;
        }
        // Reached after every case, including a share with no data, so the page is answered once
        // the action has run.
        callback.onCallBack("{}");
    }
}
