/*
 * Exposes a refresh method whose body is empty, so calls change nothing.
 */
package app.live.room

internal class ConfigHelper {

    fun refresh() {
    }

}
