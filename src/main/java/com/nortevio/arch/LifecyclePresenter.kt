package com.nortevio.arch

/**
 * Presenter of a BaseVMPresenterActivity or BaseVMPresenterFragment: holds their view model and the
 * screen itself.
 */
abstract class LifecyclePresenter<T : LifecycleViewModel?> {
    var viewModel: T? = null
        private set
    var view: Any? = null
        private set

    fun attachViewModel(viewModel: T?) {
        this.viewModel = viewModel
    }

    fun attachView(view: Any) {
        this.view = view
    }
}
