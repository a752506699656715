/*
 * Activity base that, in onCreate, looks up a LifecycleViewModel for the concrete class, attaches
 * this activity as its lifecycle owner, and reports each resume and pause to it with the
 * isFirstResume flag.
 */
package com.nortevio.arch

import android.os.Bundle

import app.viewmodel.ViewModelHelper

/**
 * Activity与ViewModel建立起联系
 * Function：
 * 将ViewModel生命周期与Activity关联
 */
abstract class BaseVMActivity<T : LifecycleViewModel?> : BaseActivity() {
    var viewModel: T? = null
        private set
    private var isFirstResume = true

    private fun initViewModel() {
        viewModel = ViewModelHelper.findLifecycleViewModel<T>(this, javaClass)
        viewModel?.attachLifecycleOwner(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onVisibilityChanged(isFirstResume)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onActiveChanged(isFirstResume)
        onResumed(isFirstResume)
        // The flag is cleared after the first resume, so only the first onResume passes true and
        // any onPause after a resume passes false.
        if (isFirstResume) isFirstResume = false
    }

    open fun onResumed(isFirstResumed: Boolean) {}
}
