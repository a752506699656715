/*
 * Event data reporting whether a phone login succeeded or not.
 */
package app.event

data class PhoneLoginEvent(var isSuccess: Boolean)
