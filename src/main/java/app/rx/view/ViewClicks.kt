package app.rx.view

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.Observable

/**
 * 扩展方法，更加方便的获取observerable
 */
@CheckResult
fun View.clicks(): Observable<Unit> = ViewClickObservable(this)
