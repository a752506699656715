package app.storage

import com.tencent.mmkv.MMKV

/**
 * The default MMKV store: single values kept outside the named stores (uid, oaid).
 */
object MmkvUtil {

    private fun mmkv(): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun putString(key: String, value: String?) {
        mmkv().encode(key, value)
    }

    @JvmStatic
    fun saveUid(uid: String?) {
        putString("uid", uid)
    }

    /** Drops what is cached in memory, so the next reads come from the file. */
    @JvmStatic
    fun clear() {
        mmkv().clearMemoryCache()
    }

    @JvmStatic
    fun commit() {
        mmkv().sync()
    }

    @JvmStatic
    fun clearAll() {
        mmkv().clearAll()
    }
}
