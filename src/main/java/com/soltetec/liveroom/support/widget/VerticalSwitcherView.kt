/*
 * Rotating one-line ticker for live-room messages: setData queues messages behind a placeholder
 * and starts an Rx interval on the main thread, and each tick pops the queue head into the
 * ViewSwitcher's hidden child and animates it in. The queue and the subscription are shared by the
 * tick, start and stop paths. Example: two messages give the queue [m1, m2, placeholder]; ticks at
 * 0, 1500 and 3000 ms show m1, m2, then a blank invisible child; the tick at 4500 ms finds the
 * queue empty, unsubscribes and hides the switcher.
 */
package com.soltetec.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewSwitcher
import app.ui.util.DensityUtil
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.newstar.liveroom.R
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class VerticalSwitcherView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : ViewSwitcher(context, attrs), ViewSwitcher.ViewFactory {
    // Always queued last; showing it hides the switcher once the real messages are done
    private val placeholderMessage = LiveMessage()
    /**
     * Milliseconds between ticks; the 750 ms animations set in init take half of each interval.
     */
    private val interval = 1500L
    private var subscription: Subscription? = null
    /**
     * Filled by setData and drained one head per tick by showNextMessage; the placeholder is kept
     * as the last entry.
     */
    private var messageQueue = LinkedList<LiveMessage>()

    init {
        this.setFactory(this)
        setAnimTime(750L)
    }

    private fun setAnimTime(animDuration: Long) {
        // The incoming child slides up from 60 dp below its place while the outgoing child slides
        // 60 dp up and out, both speeding up as they go.
        val density = DensityUtil.dp2px(60).toFloat()
        val inAnim: Animation = TranslateAnimation(0f, 0f, density, 0f)
        inAnim.duration = animDuration
        inAnim.interpolator = AccelerateInterpolator()
        val outAnim: Animation = TranslateAnimation(0f, 0f, 0f, -density)
        outAnim.duration = animDuration
        outAnim.interpolator = AccelerateInterpolator()
        this.inAnimation = inAnim
        this.outAnimation = outAnim
    }

    /**
     * Fills nextView, the hidden child, before calling showNext, so the new text is already set
     * when the switch animation starts.
     */
    fun showNextMessage() {
        if (messageQueue.iterator().hasNext()) {
            if (!isShown)
                visibility = View.VISIBLE
            val liveMessage = messageQueue.iterator().next()
            // The cast needs the root of the layout inflated by makeView to be a
            // LiveRoomChatTextView.
            val liveRoomChatTextView = nextView as LiveRoomChatTextView

            // The placeholder child is blanked and made INVISIBLE, so the last real message slides
            // out with nothing visible behind it.
            if (liveMessage == placeholderMessage) {
                liveRoomChatTextView.text = ""
                liveRoomChatTextView.setBackgroundResource(R.drawable.live_room_chart_list_item_enter_none_bg)
                liveRoomChatTextView.visibility = View.INVISIBLE
            } else {
                val title = liveMessage.nickName ?: ""
                val content = liveMessage.message ?: ""
                liveRoomChatTextView.bindMessage(title, content, android.R.color.white, android.R.color.white, liveMessage)
                liveRoomChatTextView.setBackgroundResource(R.drawable.live_room_chart_list_item_enter_bg)
            }

            // Removes the head that was just shown, so the next tick moves on to the following
            // entry.
            messageQueue.remove(liveMessage)
            showNext()
        } else {
            // Leaves the subscription unsubscribed but not null; startTimer checks isUnsubscribed,
            // so a later setData can restart it.
            subscription?.unsubscribe()
            if (isShown)
                visibility = View.INVISIBLE
        }
    }

    /**
     * Returns early while a subscription is still running, so repeated setData calls never stack a
     * second timer.
     */
    fun startTimer() {
        subscription?.run {
            if (!this.isUnsubscribed) return
        }
        // The initial delay of 0 makes the first message appear at once, and then one appears
        // every interval after that.
        subscription = Observable.interval(0L, interval, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Long>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {

            }

            override fun onNext(aLong: Long?) {
                showNextMessage()
            }
        })
    }

    fun stopTimer() {
        subscription?.unsubscribe()
        subscription = null
    }

    override fun makeView(): View {
        return LayoutInflater.from(context).inflate(R.layout.live_room_item_chat_enter, null, false)
    }

    /**
     * Stops the timer when the view leaves the window, so ticks do not keep touching a detached
     * view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    /**
     * Takes the placeholder out and adds it again at the end, so messages added while the timer
     * runs still come before it.
     */
    fun setData(titles: MutableList<LiveMessage>) {
        messageQueue.addAll(titles)
        messageQueue.remove(placeholderMessage)
        messageQueue.addLast(placeholderMessage)
        startTimer()
    }
}
