// Stand-in for the Shanyan one-click login SDK's LoginCallback.
package app.onekey.sdk.listener;

public interface LoginCallback {
    void onLoginResult(int code, String result);
}
