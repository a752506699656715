/*
 * Takes a tag and message at one of five level constants and hands d, i, w and e to show. show
 * ignores a null or empty tag or message and walks the rest in slices.
 */
package com.sina.ggt.httpprovider.log

object Logger {
    const val LOG_I = 0
    const val LOG_V = 1
    const val LOG_D = 2
    const val LOG_W = 3
    const val LOG_E = 4
    fun v(TAG: String?, msg: String?) {
    }

    fun d(TAG: String?, msg: String?) {
        show(LOG_D, TAG, msg)
    }

    fun i(TAG: String?, msg: String?) {
        show(LOG_I, TAG, msg)
    }

    fun w(TAG: String?, msg: String?) {
        show(LOG_W, TAG, msg)
    }

    fun e(TAG: String?, msg: String?) {
        show(LOG_E, TAG, msg)
    }

    private fun show(type: Int, TAG: String?, msg: String?) {
        if (TAG == null || TAG == "" || msg == null || msg == "") return
        msg.trim()
        var m: String = msg
        // Walks the message in chunks of at most 3072 characters
        while (true) {
            if (m.length <= 3072) {
                when (type) {
                    LOG_I, LOG_D -> m.trim()
                }
                break
            } else {
                // A 7000-character message gives slices of 3072 and 3072 characters, then the
                // remaining 856 characters end the loop at the length check.
                val str = m.substring(0, 3072)
                m = m.substring(3072)
                when (type) {
                    LOG_I, LOG_D -> str.trim()
                }
            }
        }
    }
}
