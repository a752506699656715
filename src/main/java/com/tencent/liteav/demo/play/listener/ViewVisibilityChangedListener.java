/*
 * A single callback that reports a view together with its new visibility value.
 */
package com.tencent.liteav.demo.play.listener;

import android.view.View;

public interface ViewVisibilityChangedListener {
    void onViewVisibilityChanged(View view, int visibility);
}
