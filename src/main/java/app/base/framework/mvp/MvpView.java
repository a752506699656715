package app.base.framework.mvp;

/** Marks the view side of a presenter. */
public interface MvpView {
}
