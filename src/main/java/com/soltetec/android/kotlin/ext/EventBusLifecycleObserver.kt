/*
 * Unregisters a subscriber from the default EventBus when its lifecycle owner is destroyed, then
 * detaches itself from that owner's lifecycle.
 */
package com.soltetec.android.kotlin.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

class EventBusLifecycleObserver : LifecycleEventObserver {

    /**
     * Both fields must be assigned before ON_DESTROY arrives, since reading an unset lateinit
     * property throws.
     */
    lateinit var subscriber: Any

    lateinit var owner: LifecycleOwner

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (EventBus.getDefault().isRegistered(subscriber)) {
                //取消EventBus订阅
                EventBus.getDefault().unregister(subscriber)
            }
            //释放自己
            owner.lifecycle.removeObserver(this)
        }
    }
}
