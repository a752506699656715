/*
 * A marker event class with no state: posting it carries only its type.
 */
package live.room.model

class ShowFloatVideoEvent
