/*
 * Exposes a flag whose getter throws NullPointerException on every read.
 */
package app.model.flags

class FlagHolder {

    val x2CacheEnabled: Boolean
        get() = throw NullPointerException()
}
