/*
 * Carries a single login result from wherever it is produced to the callback registered by
 * toLogin. subscribe installs a fresh BehaviorSubject, replacing any earlier one, so only the
 * latest callback can receive a result. sendResult emits to it on the main thread and then clears
 * it.
 */
package app.login.core

import android.app.Activity
import android.app.Instrumentation.ActivityResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

object LoginResultHolder {

    private var subject: BehaviorSubject<ActivityResult>? = null

    // 订阅不做保存
    private fun setDisposable(disposable: Disposable?) {
    }

    val helper = ResultHolderHelper()

    fun clear() = helper.reset()

    class ResultHolderHelper {

        var subject: BehaviorSubject<ActivityResult>?
            get() = LoginResultHolder.subject
            set(value)  { LoginResultHolder.subject = value }

        fun subscribe(callback: LoginCallback?) {
            subject = BehaviorSubject.create()
            setDisposable(subject?.observeOn(AndroidSchedulers.mainThread())?.subscribe ({
                if (it.resultCode == Activity.RESULT_OK) {
                    callback?.onSuccess(it)
                } else {
                    callback?.onCancel()
                }
            }, {}, {}))
        }

        fun reset() {
            subject = null
            setDisposable(null)
        }

        fun sendResult(it: ActivityResult) {
            var sj = subject

            if (sj?.hasComplete() == true) {
                sj = null
            }

            // Emits at most once per subscribe, because reset drops the subject; later results are
            // ignored until subscribe is called again.
            if (sj != null) {
                sj.onNext(it)

                reset()
            }
        }

    }

}
