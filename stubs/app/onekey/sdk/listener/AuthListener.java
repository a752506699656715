// Stand-in for the Shanyan one-click login SDK's AuthListener.
package app.onekey.sdk.listener;

public interface AuthListener {
    void onAuth(int code, String message);
}
