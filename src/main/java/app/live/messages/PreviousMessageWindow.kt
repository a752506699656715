/*
 * Pages older chat messages into memory window by window, asks its listener to load each new
 * window, and releases buffered messages as playback time moves forward. appendMessages receives a
 * loaded page and decides where the next window starts. takeMessagesUntil returns the messages up
 * to a given time and, when playback gets close enough, asks for that next window. requestWindow
 * with reset true clears all the state, for example when seeking.
 */
package app.live.messages

import app.stock.common.ext.number.orZero
import com.soltetec.liveroom.data.PreviousMessage

/**
 * step to the next window when the current one is exhausted
 */
private const val WINDOW_INTERVAL = 300L

/**
 * maximum gap between the last query time and the last received message
 */
private const val SLOT_INTERVAL = 30L

class PreviousMessageWindow(private val messageListener: WindowRequestListener) {
    /**
     * upperBound is used as the end of every follow-up window. lastMessageId is sent with each
     * request so the listener can continue after the last message it received.
     */
    var upperBound: Long = 0
    var lastMessageId: Long = 0

    /**
     * last window start time
     */
    private var lastWindowStart: Long = -1

    /**
     *last query time
     */
    private var lastQueryTime: Long = -1

    /**
     * messages received so far
     */
    private val messages = mutableListOf<PreviousMessage>()

    /**
     * next window to request
     */
    private var nextWindowTime: Long = -1
    /**
     * Index in messages of the last message returned by takeMessagesUntil; the next scan starts
     * one position after it.
     */
    private var lastIndex = -1


    fun appendMessages(list: List<PreviousMessage>) {
        if (list.isEmpty()) {
            nextWindowTime = lastWindowStart + WINDOW_INTERVAL
        } else {
            lastMessageId = list.lastOrNull()?.messageId.orZero()
            // Fewer than 100 messages means this window is used up, so the next one starts 300
            // later. For example, lastWindowStart 600 gives nextWindowTime 900.
            if (list.size < 100) {
                nextWindowTime = lastWindowStart + WINDOW_INTERVAL
            } else {
                val last = list.lastOrNull()?.timeInterval.orZero()
                if (lastQueryTime + SLOT_INTERVAL < last) {//这次请求出现断层，两次query时间比上次多30s
                    nextWindowTime = last
                } else {
                    // A full page that stays within 30 of the last query time is continued at once
                    // from its last message's time. requestWindow drops the call if that time
                    // equals the current window start.
                    requestWindow(
                        windowStart = last,
                        windowEnd = upperBound,
                        reset = false
                    )
                }
            }
        }
        messages.addAll(list)
    }

    /**
     * The listener is called only when windowStart differs from the previous start, so the same
     * window is not requested twice in a row. After a reset lastWindowStart is -1, so any real
     * start is requested.
     */
    fun requestWindow(windowStart: Long, windowEnd: Long = upperBound, reset: Boolean = false) {
        if (reset) {
            lastWindowStart = -1
            lastQueryTime = -1
            nextWindowTime = -1
            lastIndex = -1
            lastMessageId = 0
            messages.clear()
        }
        if (windowStart != lastWindowStart) {
            messageListener.onWindowRequested(windowStart, windowEnd, lastMessageId)
            lastWindowStart = windowStart
        }
    }

    /**
     * 获取在该时间段的之前的消息list
     */
    fun takeMessagesUntil(untilTime: Long): List<PreviousMessage>? {
        // Returns null for a repeated untilTime or an empty buffer. Otherwise the scan stops at
        // the first message with no time, with a time before the previous query, or with a time
        // after untilTime. For example, with times 10, 20, 40 and no previous query, untilTime 25
        // returns 10 and 20. A following call with 50 returns 40.
        if (lastQueryTime == untilTime) {
            return null
        }
        if (messages.isNullOrEmpty()) {
            return null
        }
        val max = messages.size
        val list = mutableListOf<PreviousMessage>()
        for (i in (lastIndex + 1) until max) {
            val current = messages[i]
            val curtime = current.timeInterval
            if (curtime == null || lastQueryTime > curtime || curtime > untilTime) {
                break
            }
            list.add(current)
        }
        if (list.isNotEmpty()) {
            lastIndex = messages.indexOf(list.lastOrNull())
        }
        lastQueryTime = untilTime
        // The next window is only requested when untilTime is exactly 30 before nextWindowTime,
        // for example 870 when nextWindowTime is 900, and only if that time is still below
        // upperBound.
        if (untilTime + SLOT_INTERVAL == nextWindowTime) {
            if (nextWindowTime < upperBound) {
                requestWindow(nextWindowTime, upperBound)
            }
        }
        return list
    }

    interface WindowRequestListener {
        fun onWindowRequested(
            windowStart: Long,
            windowEnd: Long,
            lastMessageId: Long
        )
    }
}
