// Stand-in for ShareSDK OnekeyShare: sharing is not available here, so show() reports an error to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private PlatformActionListener callback;
    private String platform;

    public void disableSSOWhenAuthorize() {
    }

    public void setText(String text) {
    }

    public void setImagePath(String path) {
    }

    public void setImageUrl(String url) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String url) {
    }

    public PlatformActionListener getCallback() {
        return callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The context is ignored and no share menu appears, unlike ShareSDK's OnekeyShare, which opens
     * one; the text and image setters also drop their values, so share() receives empty params.
     */
    public void show(Context context) {
        Platform p = ShareSDK.getPlatform(platform);
        p.setPlatformActionListener(callback);
        p.share(new Platform.ShareParams());
    }
}
