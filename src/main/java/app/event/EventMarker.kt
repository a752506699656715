package app.event

/**
 * Des:事件标记类.
 */
class EventMarker
