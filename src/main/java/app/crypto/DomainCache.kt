/*
 * Saves and reads one JSON string of domains in private shared preferences under a fixed file and
 * key; a null context makes a save do nothing and a read return null.
 */
package app.crypto

import android.annotation.SuppressLint
import android.content.Context

/**
 * 动态域名存取
 */
@SuppressLint("StaticFieldLeak")
object DomainCache {

    /**
     * Set by DomainManager.init to the application context, then read by later domain loads and
     * reachability checks.
     */
    var appContext: Context? = null // 在需要 Context 的地方使用

    @Synchronized
    fun saveDomains(context: Context?, domainsJson: String) {
        // 保存域名
        context?.getSharedPreferences("domains_file", Context.MODE_PRIVATE)?.edit()?.apply {
            putString("domains_key", domainsJson)
            apply()
        }
    }

    // 读取域名
    @Synchronized
    fun readDomains(context: Context?): String? {
        return context?.getSharedPreferences("domains_file", Context.MODE_PRIVATE)
            ?.getString("domains_key", null)
    }

}
