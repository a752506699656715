/*
 * Lets a player take a snapshot and hand the bitmap to a listener.
 */
package com.tencent.liteav.demo.play;

import android.graphics.Bitmap;

public interface Snapshotable {
    interface SnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }

    boolean snapshot(SnapshotListener listener);
}
