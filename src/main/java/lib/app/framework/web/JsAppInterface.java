package lib.app.framework.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The "_app_" object a partner page (YingMi) calls: close() leaves the page's screen.
 */
public class JsAppInterface {
    private final Activity activity;

    public JsAppInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(activity::finish);
    }
}
