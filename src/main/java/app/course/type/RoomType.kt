/*
 * Tells an ordinary room apart from a course video room.
 */
package app.course.type

enum class RoomType {
    NORMAL,
    COURSE_VIDEO_ROOM
}
