/*
 * Runs a block on RxJava's IO scheduler without waiting for it: runOnIoThread wraps the block in
 * FuncSubscriber and subscribes with no observer, so the emitted true is discarded.
 */
package app.config

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import logging.Logger

class RxThreadUtil {
    private class FuncSubscriber(private val func: () -> Unit) : ObservableOnSubscribe<Boolean> {
        override fun subscribe(it: ObservableEmitter<Boolean>) {
            try {
                func()
                Logger.debugWithTag("RxThreadUtil", "currentThread:" + Thread.currentThread().name)
                it.onNext(true)
                it.onComplete()
            } catch (e: Exception) {
                Logger.errorWithThrowable("RxThreadUtil", e)
            }
        }
    }

    companion object {
        /**
         * 在IO线程执行func
         */
        @JvmStatic
        fun runOnIoThread(func: () -> Unit) {
            Observable.create<Boolean>(FuncSubscriber(func))
                .subscribeOn(Schedulers.io()).subscribe()
        }
    }
}
