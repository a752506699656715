/*
 * Fragment base that creates a presenter once the view exists and attaches it to the view model
 * and to this fragment.
 */
package com.nortevio.arch

import android.os.Bundle
import android.view.View

/**
 * Fragment与ViewModel、Fragment与Presenter建立起联系
 * Function:
 * 为Fragment提供Presenter功能
 */
abstract class BaseVMPresenterFragment<T : LifecycleViewModel?, P : LifecyclePresenter<T>> : BaseVMFragment<T>() {

    protected var presenter: P? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so presenter is still null while initViews and initData run, and
        // getViewModel throws if no view model was found.
        super.onViewCreated(view, savedInstanceState)
        presenter = initPresenter()
        presenter?.attachViewModel(getViewModel())
        presenter?.attachView(this)
    }

    protected abstract fun initPresenter(): P
}
