package app.prefs2.ext

import app.prefs2.KvStore

/** The stored flag, false when unset. */
fun KvStore.getBooleanWithDefault(key: String): Boolean = getBoolean(key, false)

/** The stored text, "" when unset. */
fun KvStore.getStringWithDefault(key: String): String = getString(key, "")
