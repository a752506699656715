/*
 * Creates the binding view in onCreateView, then resolves the view model in onViewCreated. The
 * set-up hooks run before super.onViewCreated and the data hooks after it. The visibility
 * callbacks from BaseFragment go to the view model, to the lazy hooks on the first show and to
 * five visibility hooks. onCreate and onDestroy bracket the fragment with registerEventBus and
 * unregisterEventBus.
 */
package com.nortevio.arch.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.viewmodel.ViewModelHelper
import com.nortevio.arch.BaseFragment
import com.nortevio.arch.LifecycleViewModel
import lib.base.util.StatusBarUtil

/**
 * Fragment whose view is the view binding VB (inflated from the type argument) and whose view
 * model VM is bound to its lifecycle. onViewCreated runs the set-up hooks in order: arguments,
 * view model, views, listeners, observers, data; the first time it is shown the lazy hooks run.
 */
abstract class BaseMVVMFragment<VM : LifecycleViewModel, VB : ViewBinding> : BaseFragment() {
    /**
     * This is set only when ViewModelHelper returns a view model. Reading it otherwise throws
     * UninitializedPropertyAccessException, so the visibility methods check isInitialized first.
     */
    protected lateinit var mViewModel: VM
    protected lateinit var mViewBinding: VB

    open val viewModel: VM get() = mViewModel
    open val viewBinding: VB get() = mViewBinding
    open val binding: VB get() = mViewBinding

    /** Height kept above the content for the title bar; 0 when the page draws its own. */
    var titleBarHeight = 0

    /** Runs block with the view model as receiver. */
    fun withViewModel(block: VM.() -> Unit) {
        // Throws if no view model was found in onViewCreated.
        mViewModel.block()
    }

    /** 0: light status bar icons; any other style: dark icons. */
    fun setStatusBarStyle(style: Int) = StatusBarUtil.setStatusBarDarkMode(style != 0, activity)

    /** immersive: the page draws under a transparent status bar. */
    fun setImmersive(immersive: Boolean) {
        // Passing false leaves the status bar as it is.
        if (immersive) StatusBarUtil.setStatusBarStyle(true, false, activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated against container without attaching, so layout params come from the container
        // while the fragment manager adds the view itself.
        mViewBinding = ViewBindings.inflate(javaClass, inflater, container)
        return mViewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no view model is found, mViewModel stays uninitialized, and the hooks below must not
        // read it.
        ViewModelHelper.Provider.findLifecycleViewModel<VM>(this, javaClass)?.let {
            mViewModel = it
            it.attachLifecycleOwner(this)
        }
        parseArguments(); initArguments(); initArgs(); readArguments()
        initViewModel(); bindViewModel(); onInit()
        initView()
        initListener(); initListeners(); setListeners(); onBindEvents()
        initObserver(); startObserve(); onStartObserve(); subscribeData()
        // super.onViewCreated runs after the set-up hooks and before the data hooks, so loadData
        // and loadCatalog come last.
        super.onViewCreated(view, savedInstanceState)
        loadData(); loadCatalog()
    }

    override fun onResume() {
        super.onResume()
        onPageResumed()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentHiddenChanged(hidden)
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    override fun onUserVisible(first: Boolean) {
        super.onUserVisible(first)
        // The view model gets the same first flag. When the flag is true, the four lazy hooks run
        // before the visibility hooks.
        if (::mViewModel.isInitialized) mViewModel.onActiveChanged(first)
        if (first) {
            lazyLoad(); onLazyLoad(); onLazyInit(); onFirstVisible()
        }
        visibilityChanged(true)
        onUserVisible()
    }

    override fun onUserInvisible(first: Boolean) {
        super.onUserInvisible(first)
        // Mirrors onUserVisible: the view model learns of the hide, then the visibility hooks
        // receive false.
        if (::mViewModel.isInitialized) mViewModel.onVisibilityChanged(first)
        visibilityChanged(false)
        onUserInvisible()
    }

    /**
     * Sends one change to five hook names, so a subclass can override whichever one it uses.
     */
    private fun visibilityChanged(visible: Boolean) {
        onVisibilityChanged(visible); onVisibleChanged(visible); onUserVisibleChanged(visible)
        onPageVisibilityChanged(visible); onUserVisibilityChanged(visible)
    }

    /**
     * BaseFragment's initViews and initData are overridden to do nothing here, and this class's
     * own hooks take their place.
     */
    override fun initViews() {}
    override fun initData() {}

    open fun parseArguments() {}
    open fun initArguments() {}
    open fun initArgs() {}
    open fun readArguments() {}
    open fun initViewModel() {}
    open fun bindViewModel() {}
    open fun initView() {}
    open fun initListener() {}
    open fun initListeners() {}
    open fun setListeners() {}
    open fun onBindEvents() {}
    open fun initObserver() {}
    open fun startObserve() {}
    open fun onStartObserve() {}
    open fun loadData() {}
    open fun lazyLoad() {}
    open fun onLazyLoad() {}
    open fun onLazyInit() {}
    open fun onFirstVisible() {}
    open fun onVisibilityChanged(visible: Boolean) {}
    open fun onVisibleChanged(visible: Boolean) {}
    open fun onUserVisibleChanged(visible: Boolean) {}
    open fun onPageVisibilityChanged(visible: Boolean) {}
    open fun onUserVisibilityChanged(visible: Boolean) {}
    open fun onFragmentHiddenChanged(hidden: Boolean) {}
    open fun onPageResumed() {}
    open fun onInit() {}
    open fun subscribeData() {}
    open fun loadCatalog() {}
    open fun onUserVisible() {}
    open fun onUserInvisible() {}
    open fun registerEventBus() {}
    open fun unregisterEventBus() {}
    open fun onBackPressed(): Boolean = false
    open fun onHandleBack(): Boolean = false
    open fun onRetry() {}
    open fun refreshViews() {}
    open fun trackPage() {}
    open fun trackScreen() {}
}
