/*
 * Persists live-room values in two key-value files: draft text, playback speed and the ad flag in
 * one, and upload progress records in the other. Each call opens a new DelegatingKvStore by file
 * name, so the object caches nothing itself.
 */
package app.live.floating

import app.prefs2.DelegatingKvStore
import com.soltetec.base.data.course.UpLoadProgressInfo

object LiveCacheStore {

    @JvmStatic
    fun getDraft(): String {
        return DelegatingKvStore("mmkv_live_file").getString("key_draft", "")
    }

    @JvmStatic
    fun getSpeed(): Double {
        // A speed that was never saved reads as 1.0.
        return DelegatingKvStore("mmkv_live_file").getDouble("key_speed", 1.0)
    }

    @JvmStatic
    fun saveDraft(draft: String) {
        DelegatingKvStore("mmkv_live_file").putString("key_draft", draft)
    }

    @JvmStatic
    fun saveSpeed(speed: Double) {
        DelegatingKvStore("mmkv_live_file").putDouble("key_speed", speed)
    }

    /**
     * An absent key reads as false, so ads show until saveAdFlag(true) is stored.
     */
    fun shouldShowAd(): Boolean {
        return !DelegatingKvStore("mmkv_live_file").getBoolean("key_ad", false)
    }

    /**
     * saveUploadProgress builds the key from bookId followed by lessonNo. Callers must join the
     * same two values in that order to find a record. Any exception while reading gives null.
     */
    fun getUploadProgress(key:String): UpLoadProgressInfo? {
        return try {
            DelegatingKvStore("mmkv_load_progress").getParcelable("key_progress$key"
                    , UpLoadProgressInfo::class.java, null)
        } catch (e: Exception) {
            // 读取失败时返回 null
            return null
        }
    }

    fun saveAdFlag(flag: Boolean) {
        DelegatingKvStore("mmkv_live_file").putBoolean("key_ad", flag)
    }

    fun saveUploadProgress(save: UpLoadProgressInfo){
        DelegatingKvStore("mmkv_load_progress").putParcelable("key_progress${save.bookId}${save.lessonNo}", save)
    }

}
