/*
 * Unregisters a subscriber from its EventBus when the owner reaches ON_DESTROY, then removes
 * itself from that owner's lifecycle. All three lateinit fields must be assigned before that event
 * arrives, or reading them throws UninitializedPropertyAccessException.
 */
package com.soltetec.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/**
 * 自动释放 EventBus 监听器
 */
class AutoReleaseEventBusObserver : LifecycleEventObserver {

    // EventBus 内的订阅者
    lateinit var subscriber: Any

    // 订阅者持有的 eventBus
    lateinit var eventBus: EventBus

    // 当前的生命周期所有者
    lateinit var owner: LifecycleOwner

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // 释放 EventBus
            eventBus.unregister(subscriber)
            owner.lifecycle.removeObserver(this)
        }
    }
}
