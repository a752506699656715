// Stand-in for the Shanyan one-click login SDK's ViewCallback.
package app.onekey.sdk.listener;

public interface ViewCallback {
    void onViewEvent(int eventType, int eventCode, String operator);
}
