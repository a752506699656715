/*
 * Keeps a presenter's RxJava 1 and RxJava 2 subscriptions so both can be released together.
 */
package mvp.presenter;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<M, V> {
    public rx.subscriptions.CompositeSubscription subscription;
    public CompositeDisposable disposables;
    public Object lock = new Object();

    /**
     * After unsubscribe the RxJava 1 composite cancels anything added later, while clear leaves
     * the disposable composite usable.
     */
    public void unsubscribeAll() {
        synchronized (lock) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
            if (disposables != null) {
                disposables.clear();
            }
        }
    }
}
