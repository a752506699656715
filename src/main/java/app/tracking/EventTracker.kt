/*
 * Declares a single callback for reporting a named event with optional string parameters.
 */
package app.tracking

import java.util.HashMap

interface EventTracker {
    fun trackEvent(eventName: String, params: HashMap<String, String>?)
}
