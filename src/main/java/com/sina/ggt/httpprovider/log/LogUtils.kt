/*
 * Wraps Logger with one shared on/off switch and a default "http" tag. Every call returns at once
 * while LOG_DEBUG is false. Otherwise v, d, w and e pass the message through String.format before
 * handing it to Logger, while i passes it unchanged. setOkHttpLog only sets the switch, so it
 * affects every later call.
 */
package com.sina.ggt.httpprovider.log

class LogUtils {

        companion object {
            @JvmField
            var LOG_DEBUG = true

            fun setOkHttpLog(isOpen: Boolean) {
                LOG_DEBUG = isOpen
            }

            fun i(tag: String?, message: String) {
                if (!LOG_DEBUG)
                    return
                Logger.i(tag, message)
            }

            fun v(tag: String?, message: String, vararg args: Any) {
                if (!LOG_DEBUG)
                    return
                Logger.v(tag, String.format(message, *args))
            }

            fun d(tag: String?, message: String, vararg args: Any) {
                if (!LOG_DEBUG)
                    return
                Logger.d(tag, String.format(message, *args))
            }

            fun w(tag: String?, message: String, vararg args: Any) {
                if (!LOG_DEBUG)
                    return
                Logger.w(tag, String.format(message, *args))
            }

            @JvmStatic
            fun e(tag: String?, message: String, vararg args: Any) {
                if (!LOG_DEBUG)
                    return
                Logger.e(tag, String.format(message, *args))
            }

            @JvmStatic
            fun v(message: String) {
                // Calls the vararg overload with no args, so the message still goes through
                // String.format and a literal percent sign must be written as %%.
                v("http", message)
            }

            @JvmStatic
            fun d(message: String) {
                d("http", message)
            }

            @JvmStatic
            fun i(message: String) {
                i("http", message)
            }

            @JvmStatic
            fun w(message: String) {
                w("http", message)
            }

            @JvmStatic
            fun e(message: String) {
                e("http", message)
            }

            @JvmStatic
            fun httpLogI(message: String, vararg args: Any) {
                // Formats only when args are given, since i itself never formats; with no args, a
                // message containing % is logged as is.
                i("http", if (args.isEmpty()) message else String.format(message, *args))
            }

            @JvmStatic
            fun httpLogE(message: String, vararg args: Any) {
                e("http", message, *args)
            }

        }

}
