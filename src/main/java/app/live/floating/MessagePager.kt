/*
 * Pages through playback chat messages by video time and hands them out as playback advances.
 * requestPage asks the MessageListener for a page starting at a time. onMessagesLoaded appends the
 * results and works out when the next page starts. takeMessagesAfter walks the stored list from
 * lastIndex and returns the messages between the last queried time and the new one, requesting the
 * next page when playback reaches it. The class does no locking of its own.
 */
package app.live.floating

import app.stock.common.ext.number.toLong
import com.soltetec.liveroom.data.PreviousMessage

class MessagePager constructor(endTime: Long, messageListener: MessageListener) {

    var endTime: Long = 0
    /**
     * Index in messages of the last message already handed out; -1 means none yet.
     */
    var lastIndex: Int = -1
    /**
     * Playback time up to which messages have been handed out; -1 before the first query.
     */
    var queriedTime: Long = -1
    /**
     * Start time of the latest page request, used to skip repeat requests for the same time.
     */
    var requestedTime: Long = -1
    var lastMessageId: Long = 0
    var messages = mutableListOf<PreviousMessage>()
    private var listener: MessageListener
    /**
     * Start time of the next page to fetch, or -1 until a page has loaded.
     */
    var nextTime: Long = -1

    init {
        this.endTime = endTime
        this.listener = messageListener
    }

    fun onMessagesLoaded(newMessages: List<PreviousMessage>) {
        if (newMessages.isEmpty()) {
            // An empty page sets the next page 300 past the requested time, without touching the
            // list.
            nextTime = requestedTime + 300
            return
        }
        lastMessageId = newMessages.lastOrNull()?.messageId.toLong()

        if (newMessages.size < 100) {
            // 当数据不满条数，记录下一页的请求时间
            nextTime = requestedTime + 300
        } else {
            // 一百条消息可能同属一分钟或横跨两分钟
            val timeInterval = newMessages.lastOrNull()?.timeInterval.toLong()

            // For example, with queriedTime 60 and a last message at 120, 90 < 120 sets nextTime
            // to 120. With the last message at 80 instead, another page at 80 is requested at
            // once, continuing from lastMessageId.
            if (queriedTime + 30 < timeInterval) {
                // 当数据已全部查询，则请求第二分钟上的数据
                nextTime = timeInterval
            } else {
                // 第一分钟的数据未查询完成，则接着请求下一条数据，接着上条消息的Id
                requestPage(timeInterval, endTime, false)
            }
        }
        // The batch is appended after the next-page logic runs, so a page requested inside this
        // call is issued before these messages are stored.
        messages.addAll(newMessages)
    }

    /**
     * With clear true, all cursors and the list are reset. Because requestedTime becomes -1, the
     * following request is not skipped as a duplicate.
     */
    fun requestPage(time: Long, endTime: Long = this.endTime, clear: Boolean = false) {
        if (clear) {
            this.requestedTime = -1
            this.queriedTime = -1
            this.nextTime = -1
            lastIndex = -1
            lastMessageId = 0
            messages.clear()
        }
        if (requestedTime == time) {
            return
        }
        listener.onPageRequested(time, endTime, lastMessageId)
        // requestedTime is set only after notifying the listener. If onPageRequested delivers
        // results synchronously, onMessagesLoaded still sees the previous requestedTime.
        requestedTime = time
    }

    /**
     * Returns null when time is unchanged or nothing is loaded; otherwise it returns a list, which
     * may be empty.
     */
    fun takeMessagesAfter(time: Long): List<PreviousMessage>? {
        // 当播放的时间进度与消息查询的时间进度未变化，则不请求显示新消息
        if (queriedTime == time) {
            return null
        }
        // 消息分片未下载，则不显示消息
        if (messages.isEmpty()) {
            return null
        }
        val messageSize = messages.size
        val result = mutableListOf<PreviousMessage>()
        // 从消息上一次查询的位置开始查询
        for (i in lastIndex + 1 until messageSize) {
            val message = messages[i]
            val interval = message.timeInterval
            // 若消息在查询的时间区间内
            if (interval != null && queriedTime <= interval && interval <= time) {
                result.add(message)
            } else {
                break
            }
        }
        if (result.isNotEmpty()) {
            // indexOf finds the first equal element, so if equal messages repeat, lastIndex can
            // land on an earlier copy.
            lastIndex = messages.indexOf(result.lastOrNull())
        }
        queriedTime = time
        // 若本次查询的时间等于消息最终下载的时间，进行下一页的消息请求
        if (queriedTime + 30 == nextTime && nextTime < endTime) {
            requestPage(nextTime, endTime)
        }
        return result
    }

    interface MessageListener {
        fun onPageRequested(startTime: Long, endTime: Long, messageId: Long)
    }

}
