/*
 * Receiver of a login outcome: success with its activity result, or cancellation.
 */
package app.login.core

import android.app.Instrumentation.ActivityResult

abstract class LoginCallback {
    abstract fun onSuccess(it: ActivityResult)
    abstract fun onCancel()
}
