/*
 * Logger whose methods all ignore their arguments; LoggerHolder installs it by default, so nothing
 * is written.
 */
package app.logging

class NoOpLogger : Logger {

    override fun verbose(tag: String, msg: String) {}
    override fun error(tag: String, msg: String, error: Throwable) {}
    override fun debug(tag: String, msg: String) {}
    override fun error(tag: String, msg: String) {}
    override fun info(tag: String, msg: String) {}
}
