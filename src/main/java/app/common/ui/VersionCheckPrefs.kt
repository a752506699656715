/*
 * Reads the check_version flag from the finance_file_name store, defaulting to false.
 */
package app.common.ui

import app.prefs2.DelegatingKvStore

object VersionCheckPrefs {
  fun shouldCheckVersion(): Boolean {
    return DelegatingKvStore("finance_file_name").getBoolean("check_version", false)
  }
}
