/*
 * Callback hooks for the start, success and error stages of a result.
 */
package app.net.result

interface ResultCallback {
    fun onStart()

    fun onSuccess()

    fun onError()
}
