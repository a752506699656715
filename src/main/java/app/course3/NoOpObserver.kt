/*
 * Observer that ignores each emitted result; errors and completion keep DefaultResourceObserver's
 * inherited handling.
 */
package app.course3

import app.net.result.DefaultResourceObserver
import com.sina.ggt.httpprovider.entity.Result

class NoOpObserver : DefaultResourceObserver<Result<Any?>>() {
    override fun onNext(t: Result<Any?>) {
        // do nothing
    }
}
