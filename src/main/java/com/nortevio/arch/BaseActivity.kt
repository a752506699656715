/*
 * Base activity that, in onCreate, builds the exit helper, sets the layout from getLayoutId when
 * it is not zero, and can set up a status bar helper. The back key is consumed and handed to the
 * exit helper, and activity results are passed down the tree of visible fragments. The sound float
 * view is handed to the router on pause and shown again on resume, and a field holds the view
 * between the two.
 */
package com.nortevio.arch

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.nortevio.uiframework.R

import app.ui.core.ExitHelper
import app.ui.core.StatusBarHelper
import app.router.service.RouterServices

/**
 * Activity的基类，封装了Activity常用操作\配置项
 */
abstract class BaseActivity : FragmentActivity(), ExitHelper.ExitGuard {

    /**
     * 退出处理
     */
    private var swipeBackHelper: ExitHelper? = null

    /**
     * 浮动播放器View
     */
    private var soundFloatView: View? = null

    /**每次创建都新建一个状态栏管理类*/
    protected fun createTintManager(): StatusBarHelper {
        // Each call builds a new helper with isStatusBarTranslucent, which is always false here,
        // and shows its placeholder in the primary dark colour.
        val tintManager =
            StatusBarHelper(this, isStatusBarTranslucent)
        tintManager.setPlaceholderVisible(true)
        tintManager.setPlaceholderColor(resources.getColor(R.color.colorPrimaryDark))
        return tintManager
    }

    /** 将activityResult事件通知递归给嵌套的[preFragments]内所有[Fragment]*/
    private fun dispatchActivityResult(
        preFragments: List<Fragment?>?,
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        // An empty list ends the recursion, and a null list also does nothing because the safe
        // call skips forEach.
        if (preFragments?.isEmpty() == true) return
        preFragments?.forEach {
            // A hidden fragment and its whole subtree are skipped, so the child fragments of a
            // hidden tab get no result.
            if (it?.isVisible == true) {
                it.onActivityResult(requestCode, resultCode, data)
                dispatchActivityResult(
                    it.childFragmentManager.fragments,
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }


    protected fun setupStatusBar() {
        if (isStatusBarEnabled) {
            // The helper built here is not kept in a field.
            createTintManager()
        }
    }

    protected open val isStatusBarEnabled: Boolean = false

    private val isStatusBarTranslucent = false

    protected open fun getLayoutId(): Int {
        return 0
    }

    protected open fun isSwipeBackEnabled(): Boolean = false

    /**
     * Returns true only when swipe back is enabled, after asking the exit helper to exit;
     * otherwise it returns false and the helper is not called.
     */
    override fun canFinish(): Boolean {
        if (isSwipeBackEnabled()) {
            swipeBackHelper?.exitIfConfirmed(this)
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dispatchActivityResult(this.supportFragmentManager.fragments, requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeBackHelper = ExitHelper(this)
        val layoutId = getLayoutId()
        // Zero means no layout, which leaves subclasses to call setContentView themselves.
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        setupStatusBar()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so super never sees it, and nothing happens if the helper
        // is null.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            swipeBackHelper?.onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        RouterServices.soundFloatRouter?.setFloatView(soundFloatView)
    }

    override fun onResume() {
        super.onResume()
        // The router gets the previous view, and whatever it returns, null included, replaces the
        // stored view that onPause hands back.
        soundFloatView = RouterServices.soundFloatRouter?.showFloatView(this, soundFloatView)
    }
}
