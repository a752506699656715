// Stand-in for the Shanyan one-click login SDK's CallbackListener.
package app.onekey.sdk.listener;

public interface CallbackListener {
    void onCallback(int code, String message);
}
