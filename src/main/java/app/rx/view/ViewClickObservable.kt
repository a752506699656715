/*
 * Turns clicks on one View into an Observable of Unit. Subscribing off the main thread reports an
 * error through MainThreadGuard. Otherwise one object acts as both the click listener and the
 * subscription's Disposable. Disposing it removes the listener, and since a view holds one click
 * listener, each subscription replaces any earlier one.
 */
package app.rx.view

import android.view.View
import app.rx.threading.MainThreadGuard
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 *
 * Observable<Unit>,因为是点击事件，不关心传递什么数据
 * 给出继承的泛型类型，然后实现其抽象方法
 */
internal class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        /* 如果不在主线程执行，异常通知 */
        if (!MainThreadGuard.ensureMainThread(observer)) return
        ClickDisposable(view, observer).also {
            // The observer gets the Disposable before the listener is set, so it can dispose
            // before the first click arrives.
            observer.onSubscribe(it)
            view.setOnClickListener(it)
        }
    }

    @NBSInstrumented
    class ClickDisposable(
            private val view: View,
            private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v, this)
            // Clicks after disposal are dropped; the instrumentation calls around this still run
            // for every click.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * MainThreadDisposable runs this on the main thread, where clearing the listener is
         * allowed.
         */
        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
