/*
 * Fragment base that looks up a LifecycleViewModel once the view is created, passes the fragment's
 * visible and invisible events on to it, and offers a status bar mode switch.
 */
package com.nortevio.arch

import android.os.Build
import android.os.Bundle
import android.view.View

import com.nortevio.uiframework.R

import app.viewmodel.ViewModelHelper
import lib.base.util.StatusBarUtil

/**
 * Fragment与ViewModel建立起联系
 * Function：
 * 将ViewModel生命周期与Fragment关联
 */
abstract class BaseVMFragment<T : LifecycleViewModel?> : BaseFragment() {

    private var viewModel: T? = null

    private fun initViewModel() {
        viewModel = ViewModelHelper.findLifecycleViewModel<T>(this, javaClass)
        viewModel?.attachLifecycleOwner(this)
    }

    override fun initViews() { }

    override fun initData() { }

    override fun onUserInvisible(first: Boolean) {
        super.onUserInvisible(first)
        viewModel?.onVisibilityChanged(first)
    }

    override fun onUserVisible(first: Boolean) {
        super.onUserVisible(first)
        viewModel?.onActiveChanged(first)
    }

    fun getViewModel(): T {
        // Throws if called before onViewCreated or when no view model was found.
        return viewModel!!
    }

    fun setStatusBarMode(isDarkMode: Boolean) {
        // On M and later the status bar mode is switched, while older versions get a fixed grey
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarDarkMode(isDarkMode, activity)
        } else {
            setStatusBarColor(resources.getColor(R.color.color_gray_statusbar))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated so the view model exists when initViews and initData run
        // there.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }
}
