/*
 * Stores typed values in one MMKV instance named by fileName and exposes that instance as
 * SharedPreferences. Reads and writes go straight to MMKV's decode and encode calls.
 * openPreferences can first run a one-time migration. It copies the SharedPreferences file of the
 * same name into MMKV, clears that file, and records a marker boolean in MMKV so later calls skip
 * the copy.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import com.tencent.mmkv.MMKV

class MmkvKvStore(private val context: Context?, private val fileName: String, private val mode: Int = Context.MODE_PRIVATE) : KvStore {

    /**
     * Opened in single-process mode; the mode parameter is used only when opening the old
     * SharedPreferences file during migration.
     */
    private var mmkv: MMKV = MMKV.mmkvWithID(fileName, MMKV.SINGLE_PROCESS_MODE)

    override fun getPreferences(): SharedPreferences {
        return openPreferences(true)
    }

    /**
     * @param migrateFirst 迁移前注意返回的这个kv存储不一定迁移到最新的sp数据
     */
    override fun openPreferences(migrateFirst: Boolean): SharedPreferences {
        if (migrateFirst) {
            migrate()
        }
        // MMKV implements SharedPreferences, so the instance itself is returned; with migrateFirst
        // false it may still lack data held in the old file.
        return mmkv
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mmkv.decodeBool(key, defValue)
    }

    override fun getDouble(key: String, defValue: Double): Double {
        return mmkv.decodeDouble(key, defValue)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return mmkv.decodeFloat(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return mmkv.decodeInt(key, defValue)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return mmkv.decodeLong(key, defValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // The elvis fallback keeps the non-null String return if MMKV yields null.
        return mmkv.decodeString(key, defaultValue) ?: defaultValue
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T? {
        return mmkv.decodeParcelable(key, clazz, defaultValue)
    }


    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun putDouble(key: String, value: Double) {
        mmkv.encode(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        mmkv.encode(key, value)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    private fun hasMigrated(firstKey: String): Boolean {
        return getBoolean(firstKey, false)
    }

    private fun migrate() {
        AppLog.Logger.log("数据迁移前fileName=$fileName")
        // Marker key is the prefix plus the file name, e.g. fileName "user" gives "mmkvuser",
        // stored in the same MMKV file as the data.
        val migrateSign = "mmkv$fileName"
        if (!hasMigrated(migrateSign)) {
            AppLog.Logger.log("数据开始迁移fileName=$fileName")
            // With a null context nothing is imported and the marker stays unset, so the next call
            // tries again.
            val sharedPreferences: SharedPreferences? = context?.getSharedPreferences(fileName, mode)
            if (null != sharedPreferences) {
                mmkv.importFromSharedPreferences(sharedPreferences)
                // The old file is cleared only after the import succeeds in returning, and the
                // marker is written last.
                sharedPreferences.edit().clear().apply()
                putBoolean(migrateSign, true)
                AppLog.Logger.log("数据迁移成功fileName=$fileName")
            }
        }
    }

}
