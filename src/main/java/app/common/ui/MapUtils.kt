/*
 * The check is true both for a null map and for an empty one.
 */
package app.common.ui

object MapUtils {
    @JvmStatic fun isEmpty(map: Map<*, *>?): Boolean = map.isNullOrEmpty()
}
