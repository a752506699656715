/*
 * Base fragment that turns raw signals (resume, pause, hidden changes and the user visible hint)
 * into onUserVisible and onUserInvisible calls, each flagged for the first time. A fragment counts
 * as visible only when every parent fragment is shown too. In onActivityCreated the fragment
 * registers parentListener with a LazyFragment or BaseFragment parent, so the parent's
 * notifyLazyListeners passes each change on to the child's dispatchUserVisible. It also inflates
 * getLayoutId, can wrap the view in a status bar helper's container, and calls initViews and then
 * initData once the view exists.
 */
package com.nortevio.arch

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.nortevio.appframework.LazyFragment
import com.nortevio.appframework.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.ui.core.ExitHelper
import app.ui.core.StatusBarHelper

/**
 * @description Fragment的基类，封装了Fragment常用操作\配置项\通用逻辑
 */
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
abstract class BaseFragment : Fragment(), ExitHelper.ExitGuard {

    private var tintManager: StatusBarHelper? = null
    private var isUserVisible: Boolean = false
    private val lazyListeners = mutableListOf<LazyFragment.VisibilityListener>()
    /**
     * Each flag flips only once, so only the first show and the first hide report first = true.
     */
    private var isFirstShow: Boolean = true
    private var isFirstHide: Boolean = true

    private val parentListener = object : LazyFragment.VisibilityListener {
        override fun onVisibilityChanged(isVisible: Boolean) {
            dispatchUserVisible(isVisible)
        }
    }

    fun addLazyListener(listener: LazyFragment.VisibilityListener) {
        // Duplicates are ignored, so a listener added twice is still notified once per change.
        if (!lazyListeners.contains(listener)) {
            lazyListeners.add(listener)
        }
    }

    fun isVisibleInHierarchy(): Boolean {
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            // Any ancestor that is hidden or has a false user visible hint makes this fragment
            // invisible, even if the fragment itself is shown.
            if (fragment.isHidden || !fragment.userVisibleHint) {
                return false
            }
            fragment = fragment.parentFragment
        }
        return !isHidden && userVisibleHint
    }

    protected open fun getLayoutId(): Int {
        return 0
    }

    protected abstract fun initViews()

    protected abstract fun initData()

    protected open fun isTintEnabled(): Boolean = false

    private fun isStatusBarTranslucent(): Boolean = false

    private fun setupTintManager(contentView: View): Boolean {
        // Returns whether the helper is translucent, and each call with tint enabled builds a new
        // helper that replaces tintManager.
        if (!isTintEnabled()) {
            return false
        } else {
            tintManager = createTintManager(contentView)
            tintManager?.let {
                return it.isTranslucent
            }
        }
        return false
    }

    private fun notifyLazyListeners(isVisible: Boolean) {
        lazyListeners.forEach {
            it.onVisibilityChanged(isVisible)
        }
    }

    protected fun createTintManager(contentView: View): StatusBarHelper {
        val tintManager = StatusBarHelper(contentView, isStatusBarTranslucent())
        tintManager.setPlaceholderVisible(true)
        tintManager.setPlaceholderColor(resources.getColor(R.color.colorPrimaryDark))
        return tintManager
    }

    private fun registerParentListener() {
        // A parent of any other type gets no listener, so the child reacts only to its own
        // lifecycle and hint.
        when (val parent = parentFragment) {
            is LazyFragment<*> -> parent.addChildListener(parentListener)
            is BaseFragment -> parent.addLazyListener(parentListener)
        }
    }

    fun removeLazyListener(listener: LazyFragment.VisibilityListener) {
        lazyListeners.remove(listener)
    }

    /**
     * 设置状态栏颜色，状态栏管理类透明可用时设置其占位颜色，否则设置窗口状态栏颜色
     */
    fun setStatusBarColor(color: Int) {
        when {
            // A translucent helper takes precedence. Otherwise the window colour is set on
            // Lollipop and later, where activity!! throws if the fragment is detached, and below
            // Lollipop nothing changes.
            tintManager?.isTranslucent == true -> tintManager?.setPlaceholderColor(color)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> activity!!.window.statusBarColor =
                color
        }
    }

    protected fun dispatchUserVisible(isVisibleToUser: Boolean) {
        view ?: return
        if (isVisibleToUser) {
            // Trace: the first onResume calls onUserVisible(true), the next onPause calls
            // onUserInvisible(true), and a later onResume calls onUserVisible(false). A repeated
            // show stays silent, but listeners are still told true.
            if (!isUserVisible && isVisibleInHierarchy()) {
                if (isFirstShow) {
                    isFirstShow = false
                    onUserVisible(true)
                } else {
                    onUserVisible(false)
                }
                isUserVisible = isVisibleToUser
            }
            notifyLazyListeners(isVisibleToUser)
        } else {
            // A hide is reported only after a reported show, yet the state is reset and listeners
            // are told either way.
            if (isUserVisible) {
                if (isFirstHide) {
                    isFirstHide = false
                    onUserInvisible(true)
                } else {
                    onUserInvisible(false)
                }

            }
            isUserVisible = isVisibleToUser
            notifyLazyListeners(isVisibleToUser)
        }
    }

    private fun unregisterParentListener() {
        when (val parent = parentFragment) {
            is LazyFragment<*> -> parent.removeChildListener(parentListener)
            is BaseFragment -> parent.removeLazyListener(parentListener)
        }
    }

    /**是否可以进行退出操作，此处调用 [ExitHelper.finishOrPop] 后返回true*/
    override fun canFinish(): Boolean {
        ExitHelper.finishOrPop(activity)
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration happens here and is undone in onDestroyView, so the parent holds no
        // listener for a destroyed view.
        registerParentListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name, "com.nortevio.arch.BaseFragment", container)

        val layoutId = getLayoutId()
        if (layoutId != 0) {
            val view = inflater.inflate(layoutId, container, false)
            // The helper's container replaces the inflated view only when the helper is
            // translucent and the container has no parent yet.
            return (if (setupTintManager(view) && tintManager!!.container.parent == null) {
                tintManager!!.container
            } else {
                view
            }).also { com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.nortevio.arch.BaseFragment") }
        }
        return super.onCreateView(inflater, container, savedInstanceState).also { com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name, "com.nortevio.arch.BaseFragment") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterParentListener()
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dispatchUserVisible(!hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        (com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance()).fragmentSessionPause(this.javaClass.name, this.isVisible)
        super.onPause()
        // Pausing always signals a hide, and dispatchUserVisible stays silent if no show was
        // reported.
        dispatchUserVisible(false)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name, "com.nortevio.arch.BaseFragment")
        super.onResume()
        dispatchUserVisible(true)
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name, "com.nortevio.arch.BaseFragment")
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs again on the view, so with tint enabled a second helper replaces the one made
        // in onCreateView.
        setupTintManager(view)
        initViews()
        initData()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    protected open fun onUserInvisible(first: Boolean) {}

    protected open fun onUserVisible(first: Boolean) {}

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        // super stores the hint first, because isVisibleInHierarchy reads userVisibleHint.
        dispatchUserVisible(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onStart() {
        (com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance()).fragmentSessionStarted(this.javaClass.name, "com.nortevio.arch.BaseFragment")
        super.onStart()
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(this.javaClass.name, "com.nortevio.arch.BaseFragment")
    }
}
