/*
 * Gives share callbacks empty error and cancel handlers, so a subclass only has to supply the
 * remaining callbacks.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 默认的不处理
 */
public abstract class ShareListenerAdapter implements PlatformActionListener {

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
