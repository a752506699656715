/*
 * Sends two analytics events through SensorsBaseEvent, each as an event name followed by key/value
 * pairs. trackClick sends an empty string in place of a null book id.
 */
package app.sound.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object SoundAnalytics {
    /**
     * 神策埋点
     */
    fun trackEnter(source: String) {
        SensorsBaseEvent.onEvent(
            "enter_audio_book_list",
            "source", source
        )
    }

    /**
     * 神策埋点
     */
    fun trackClick(bookId: String?, jurisdiction: String?) {
        SensorsBaseEvent.onEvent(
            "click_audio_book",
            "audio_book_id", if (bookId == null) "" else bookId,
            "jurisdiction", jurisdiction
        )
    }
}
