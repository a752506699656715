// Stand-in for the Shanyan one-click login SDK: the carrier sign-in is not available here, so every call reports failure.
package app.onekey.sdk;

import app.onekey.sdk.config.AuthPage;
import app.onekey.sdk.listener.ActionCallback;
import app.onekey.sdk.listener.AuthListener;
import app.onekey.sdk.listener.CallbackListener;
import app.onekey.sdk.listener.LoginCallback;
import app.onekey.sdk.listener.ViewCallback;

public class AuthSdk {
    public static final int NOT_AVAILABLE = 1023;
    private static final AuthSdk INSTANCE = new AuthSdk();

    public static AuthSdk getInstance() { return INSTANCE; }

    public void init(String appKey, String appId, AuthListener listener) {
        if (listener != null) listener.onAuth(NOT_AVAILABLE, "not available");
    }

    public void setCallbackListener(CallbackListener listener) {}
    public void setViewCallback(ViewCallback callback) {}
    public void setAuthPage(AuthPage page) {}
    public void quitAuthPage() {}
    public void releaseAuth() {}

    /** The auth page cannot be opened: answers "not available" and never logs in. */
    public void authLogin(boolean autoFinish, ActionCallback openCallback, LoginCallback loginCallback) {
        if (openCallback != null) openCallback.onAction(NOT_AVAILABLE, "not available");
    }
}
