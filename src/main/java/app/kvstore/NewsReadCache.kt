/*
 * Tracks read news in two separate MmkvUtils files. Main-list ids are kept together as one string
 * set, and each fast-news item is kept as its own true flag under its key.
 */
package app.kvstore

/**
 * Description:
 * 新闻已读缓存相关
 */
class NewsReadCache {

    companion object {
        // 标准新闻列表
        public fun getReadCacheMainNews(): MutableSet<String> {
            return MmkvUtils.getStringSet(
                "mmkv_file_main_news",
                "key_read_cache_main_news"
            )
        }

        /**
         * Loads the whole set, adds the id and writes the full set back; an id already present
         * leaves the set unchanged.
         */
        fun addMainNewsRead(newsId: String) {
            val readCacheMainNews = getReadCacheMainNews()
            readCacheMainNews.add(newsId)
            MmkvUtils.putStringSet(
                "mmkv_file_main_news",
                "key_read_cache_main_news",
                readCacheMainNews
            )
        }

        // 快讯
        fun isFastNewsRead(key: String): Boolean {
            // Each fast-news key is a separate boolean entry, so a lookup never loads the
            // main-news set.
            return MmkvUtils.getBoolean(
                "mmkv_file_fast_news",
                key
            )
        }

        fun markFastNewsRead(key: String) {
            MmkvUtils.putBoolean(
                "mmkv_file_fast_news",
                key,
                true
            )
        }
    }
}
