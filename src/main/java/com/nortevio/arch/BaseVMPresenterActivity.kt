/*
 * Activity base that creates a presenter in onCreate and attaches it to the view model and to this
 * activity.
 */
package com.nortevio.arch

import android.os.Bundle

/**
 * Activity与ViewModel、Activity与Presenter建立起联系
 * Function：
 * 为Activity提供了Presenter功能
 */
abstract class BaseVMPresenterActivity<T : LifecycleViewModel?, P : LifecyclePresenter<T>> : BaseVMActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first, so viewModel has already been looked up, possibly as null, when the
        // presenter gets it.
        super.onCreate(savedInstanceState)
        presenter = initPresenter()
        presenter?.attachViewModel(viewModel)
        presenter?.attachView(this)
    }

    protected abstract fun initPresenter(): P

    var presenter: P? = null
        private set


}
