/*
 * Five-level logging contract; error is overloaded to also take a Throwable.
 */
package app.logging

interface Logger {
    fun verbose(tag: String, msg: String)
    fun error(tag: String, msg: String, error: Throwable)
    fun debug(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun info(tag: String, msg: String)
}
