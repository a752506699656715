/*
 * Process-wide store of long values in a private SharedPreferences file named after the package
 * plus .downloadSp. init must receive a Context before anything persists; until then putLong does
 * nothing and getLong returns the default.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore {
    private var preferences: SharedPreferences? = null
    companion object {
        private val instance: Lazy<PreferenceStore> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, InstanceInitializer())
        fun getInstance() = instance.value
    }
    class InstanceInitializer: ()->PreferenceStore {
        override fun invoke(): PreferenceStore {
            return PreferenceStore()
        }

    }

    fun init(context: Context){
        preferences = context.getSharedPreferences(context.packageName +".downloadSp",Context.MODE_PRIVATE)
    }

    fun putLong(key: String?, value: Long) {
        val prefs = preferences
        if (prefs != null) {
            // apply commits in memory at once and writes to disk in the background.
            prefs.edit().putLong(key, value).apply()
        }
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        val prefs = preferences
        return if(prefs != null) {
            prefs.getLong(key,defaultValue)
        }else{
            defaultValue
        }

    }
}
