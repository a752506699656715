/*
 * Event carrying a single nullable string value to its receivers.
 */
package app.event

class StringValueEvent(var value: String?)
