/*
 * Hands out a DelegatingKvStore bound to one fixed store name; each call builds a new wrapper
 * object.
 */
package app.kvstore

import app.prefs2.DelegatingKvStore

/**
 * Description:
 * App存储工具类
 */
class AppStorage {

    companion object {
        fun getStorage(): DelegatingKvStore {
            return DelegatingKvStore("com.soltetec.gliese")
        }
    }
}
