/*
 * Global switch and sink that LogDispatcher reads on every call.
 */
package app.logging

/**
 * 日志提供者
 */
object LoggerHolder {

    /**
     * 是否开启Log输出
     */
    var isEnabled: Boolean = false

    var logger: Logger? = NoOpLogger()
}
