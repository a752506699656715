// Stand-in for the Shanyan one-click login SDK's ClickCallback.
package app.onekey.sdk.listener;

public interface ClickCallback {
    void onClick(android.content.Context context, android.view.View view);
}
