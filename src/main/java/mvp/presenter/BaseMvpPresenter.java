/*
 * Presenter base that also acts as an MvpView; it adds no members.
 */
package mvp.presenter;

import app.base.framework.mvp.MvpView;

public abstract class BaseMvpPresenter<M, V> extends BasePresenter<M, V> implements MvpView {
}
