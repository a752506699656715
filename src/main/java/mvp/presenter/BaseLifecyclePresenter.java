/*
 * Presenter base that receives screen lifecycle callbacks as no-op hooks for subclasses to
 * override. Only onDetach acts, releasing every subscription and disposable the presenter holds,
 * so a subclass overriding onDetach must call super to keep that cleanup.
 */
package mvp.presenter;

import android.os.Bundle;

import app.base.framework.mvp.ScreenLifecycleObserver;

public abstract class BaseLifecyclePresenter<M, V> extends BasePresenter<M, V> implements ScreenLifecycleObserver {
    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onDetach() {
        unsubscribeAll();
    }
}
