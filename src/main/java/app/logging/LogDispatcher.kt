/*
 * Static entry points for logging: each level first checks the shared LoggerHolder switch and,
 * only when it is on, forwards tag and message to the Logger installed there. A null logger or the
 * default no-op logger drops the message.
 */
package app.logging

object LogDispatcher {

    fun debug(tag: String, msg: String) {
        if (!LoggerHolder.isEnabled) {
            return
        }
        LoggerHolder.logger?.debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!LoggerHolder.isEnabled) {
            return
        }
        LoggerHolder.logger?.error(tag, msg)
    }


    fun errorWithCause(tag: String, msg: String, error: Throwable) {
        if (!LoggerHolder.isEnabled) {
            return
        }
        LoggerHolder.logger?.error(tag, msg, error)
    }

    fun info(tag: String, msg: String) {
        if (!LoggerHolder.isEnabled) {
            return
        }
        LoggerHolder.logger?.info(tag, msg)
    }

    fun verbose(tag: String, msg: String) {
        if (!LoggerHolder.isEnabled) {
            return
        }
        LoggerHolder.logger?.verbose(tag, msg)
    }

}
