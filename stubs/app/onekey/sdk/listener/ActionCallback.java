// Stand-in for the Shanyan one-click login SDK's ActionCallback.
package app.onekey.sdk.listener;

public interface ActionCallback {
    void onAction(int code, String result);
}
