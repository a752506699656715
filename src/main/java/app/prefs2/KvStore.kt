/*
 * Defines a typed key-value API with raw SharedPreferences access, get methods that each take a
 * fallback value, and matching put methods for the same types plus Parcelable.
 */
package app.prefs2

import android.content.SharedPreferences
import android.os.Parcelable

interface KvStore {
    fun getPreferences(): SharedPreferences

    /**
     * @param migrateFirst 是否读取数据之前预先执行数据迁移
     */
    fun openPreferences(migrateFirst: Boolean): SharedPreferences

    /**
     * Only strings (empty) and booleans (false) have default fallbacks; the other typed getters
     * must be given one.
     */
    fun getString(key: String, defaultValue: String = ""): String

    fun getBoolean(key: String, defValue: Boolean = false): Boolean

    fun getDouble(key: String, defValue: Double): Double

    fun getFloat(key: String, defValue: Float): Float

    fun getInt(key: String, defValue: Int): Int

    fun getLong(key: String, defValue: Long): Long


    /**
     * The class token tells the implementation which Parcelable type to rebuild; the fallback
     * defaults to null.
     */
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, defaultValue: T? = null): T?


    fun putBoolean(key: String, value: Boolean)

    fun putDouble(key: String, value: Double)

    fun putFloat(key: String, value: Float)

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String)

    fun putParcelable(key: String, value: Parcelable)

}
