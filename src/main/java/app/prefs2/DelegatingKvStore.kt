/*
 * Wraps an MmkvKvStore behind the KvStore interface and forwards every read and write to it
 * unchanged. The companion's init must run before any instance is built. It records the
 * Application that each new store uses as its context, sets the AppLog switch, and then configures
 * MMKV through MmkvSetup. An instance created before init gets a null context, so its migration
 * step finds no SharedPreferences file to import.
 */
package app.prefs2

import android.app.Application
import android.content.SharedPreferences
import android.os.Parcelable

class DelegatingKvStore(fileName: String) : KvStore {

    companion object Initializer {
        private var application: Application? = null
        /**
         * 在这里设置是否需要日志输出
         */
        fun init(context: Application, debug: Boolean) {
            this.application = context
            // The switch is set before MmkvSetup.initialize because that call reads it to choose
            // MMKV's log level, debug or none.
            AppLog.Logger.setEnabled(debug)
            MmkvSetup.initialize(context)
        }
    }

    /**
     * Built once per instance from whatever application the companion holds at that moment; a
     * later init call does not change stores that already exist.
     */
    private var store: KvStore = MmkvKvStore(application, fileName)
    override fun getPreferences(): SharedPreferences {
        // Always asks for migration first, so the first call for a file imports that file's old
        // SharedPreferences data.
        return store.openPreferences(true)
    }

    override fun openPreferences(migrateFirst: Boolean): SharedPreferences {
        return store.openPreferences(migrateFirst)
    }

    override fun getString(key: String, defaultValue: String): String {
        return store.getString(key, defaultValue)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return store.getBoolean(key, defValue)
    }

    override fun getDouble(key: String, defValue: Double): Double {
        return store.getDouble(key, defValue)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return store.getFloat(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return store.getInt(key, defValue)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return store.getLong(key, defValue)
    }


    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T? {
        return store.getParcelable(key, clazz, defaultValue)
    }


    override fun putBoolean(key: String, value: Boolean) {
        return store.putBoolean(key, value)
    }

    override fun putDouble(key: String, value: Double) {
        return store.putDouble(key, value)
    }

    override fun putFloat(key: String, value: Float) {
        return store.putFloat(key, value)
    }

    override fun putInt(key: String, value: Int) {
        return store.putInt(key, value)
    }

    override fun putLong(key: String, value: Long) {
        return store.putLong(key, value)
    }

    override fun putString(key: String, value: String) {
        return store.putString(key, value)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        return store.putParcelable(key, value)
    }
}
