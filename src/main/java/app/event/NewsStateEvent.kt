/*
 * Event carrying a news id and whether it is read, readable only.
 */
package app.event

class NewsStateEvent(var newsId: String, private var read: Boolean) {

    val isRead: Boolean
        get() = read
}
