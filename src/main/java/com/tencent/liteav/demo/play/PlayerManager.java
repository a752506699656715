/*
 * Keeps one player for the whole process in a singleton, keyed by a normalized URL plus a caller
 * flag. The key is scheme, host and path followed by extraFlag, so query, fragment, port and user
 * info do not affect a match. setPlayer replaces the stored player only when the key changes, and
 * it stops and releases the old one first.
 */
package com.tencent.liteav.demo.play;

import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;

public class PlayerManager {
    public static final PlayerManager INSTANCE = new PlayerManager();

    public String mUrl;
    public IPlayer mPlayer;

    public static PlayerManager getPlayerManager() {
        return INSTANCE;
    }

    public static void release() {
        if (INSTANCE.mPlayer != null) {
            INSTANCE.mPlayer.stop();
            INSTANCE.mPlayer.release();
        }
        INSTANCE.mUrl = null;
        INSTANCE.mPlayer = null;
    }

    public IPlayer getPlayer() {
        return mPlayer;
    }

    public boolean hasCachedPlayer(String url, String extraFlag) {
        if (TextUtils.isEmpty(url)) return false;
        try {
            URI uri = new URI(url);
            // For a URL with host example and path /a.flv plus a query string, and extraFlag _1,
            // the key ends in example/a.flv_1 and the query is dropped.
            url = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            url = url + extraFlag;
            return url.equals(mUrl);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }

    }

    public void setPlayer(String url, String extraFlag, IPlayer player) {
        if (TextUtils.isEmpty(url)) return;
        try {
            URI uri = new URI(url);
            url = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            url = url + extraFlag;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            url = null;
        }
        // When the key matches, the stored player is kept and the player passed in is not stored.
        if (mUrl != null && mUrl.equals(url)) return;
        if (TextUtils.isEmpty(url)) return;
        // Calls the static release, which stops and releases the previous player before the new
        // one is stored.
        release();
        mUrl = url;
        mPlayer = player;
    }

    /**
     * With needRelease false, the player is forgotten without being stopped, and whoever still
     * holds it stays responsible for it.
     */
    public static void release(boolean needRelease) {
        if (INSTANCE.mPlayer != null && needRelease) {
            INSTANCE.mPlayer.stop();
            INSTANCE.mPlayer.release();
        }
        INSTANCE.mUrl = null;
        INSTANCE.mPlayer = null;
    }
}
