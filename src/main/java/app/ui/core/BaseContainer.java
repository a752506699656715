/*
 * Extends BaseLifecyclePresenter with no-op onLoadStart and onLoadEnd hooks for subclasses to
 * override.
 */
package app.ui.core;

import mvp.presenter.BaseLifecyclePresenter;

public class BaseContainer<M, V> extends BaseLifecyclePresenter<M, V> {
    public void onLoadStart(boolean isShowDialog, boolean isFirstLoad){}
    public void onLoadEnd(boolean isShowDialog, boolean isFirstLoad){}
}
