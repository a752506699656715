/*
 * Holds one speed value and whether that speed is selected.
 */
package app.course.position

data class SpeedBean(var speed: Double, var isSelect: Boolean = false)
