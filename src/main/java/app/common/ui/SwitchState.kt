/*
 * Process-wide mutable on/off flag, false until some caller sets it.
 */
package app.common.ui

object SwitchState {
    var enabled = false
}
