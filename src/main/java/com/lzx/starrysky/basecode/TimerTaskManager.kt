/*
 * Runs a repeating timer on one background scheduler thread and, on each tick, posts the current
 * callback to the handler from HandlerHolder, so the callback runs there and not on the scheduler
 * thread. attachLifecycle makes ON_DESTROY call release, which cancels the tick, shuts the
 * executor down and drops every pending callback and message on that handler. After release,
 * startTask schedules nothing.
 */
package com.lzx.starrysky.basecode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lzx.starrysky.utils.HandlerHolder
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 定时器
 */
class TimerTaskManager : LifecycleObserver {

    private var callback: Runnable? = null

    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var timerFuture: ScheduledFuture<*>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        release()
    }

    fun attachLifecycle(lifecycle: Lifecycle?): TimerTaskManager {
        // Removing first leaves a single registration when this is called twice with the same
        // lifecycle.
        lifecycle?.removeObserver(this)
        lifecycle?.addObserver(this)
        return this
    }

    fun release() {
        cancelTask()
        executor.shutdown()
        HandlerHolder.instance.handler().removeCallbacksAndMessages(null)
    }

    fun setCallback(call: Runnable?) {
        this.callback = call
    }

    fun startTask(period: Long = 1000L) {
        cancelTask()
        if (!executor.isShutdown) {
            // The first tick comes 100 ms after the call, then one every period ms; callback is
            // read at each tick, so setCallback takes effect on the next tick.
            timerFuture =
                executor.scheduleAtFixedRate({ callback?.let { HandlerHolder.instance.handler().post(it) } }, 100, period, TimeUnit.MILLISECONDS)
        }
    }

    fun cancelTask() {
        timerFuture?.cancel(false)
    }

}
