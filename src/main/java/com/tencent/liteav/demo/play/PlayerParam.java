/*
 * Holds playback options: auto-play, a cache flag and a maximum cache item count. The builder
 * copies its fields into a new instance. Unlike PlayerParam, whose mAutoPlay starts true, the
 * builder's mAutoPlay starts false, so build() without autoPlay(true) gives a param with auto-play
 * off. LivePlayer passes isAutoPlay to the SDK before each startPlay.
 */
package com.tencent.liteav.demo.play;

public class PlayerParam {
    public boolean mAutoPlay = true;
    public boolean mNeedCache = false;
    public int mMaxCacheItem;

    public boolean isAutoPlay() {
        return mAutoPlay;
    }

    public boolean isNeedCache() {
        return mNeedCache;
    }

    public int maxCacheItems() {
        return mMaxCacheItem;
    }

    public static class PlayerParamBuilder {
        public boolean mAutoPlay;
        public boolean mNeedCache;
        public int mMaxCacheItem;

        public PlayerParamBuilder autoPlay(boolean autoPlay) {
            mAutoPlay = autoPlay;
            return this;
        }

        public PlayerParamBuilder needCache(boolean needCache) {
            mNeedCache = needCache;
            return this;
        }

        public PlayerParamBuilder maxCacheitem(int maxCacheItem) {
            mMaxCacheItem = maxCacheItem;
            return this;
        }

        public PlayerParam build() {
            PlayerParam param = new PlayerParam();
            param.mAutoPlay = mAutoPlay;
            param.mNeedCache = mNeedCache;
            param.mMaxCacheItem = mMaxCacheItem;
            return param;
        }
    }
}
