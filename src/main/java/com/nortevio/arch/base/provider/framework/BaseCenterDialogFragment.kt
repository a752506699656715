/*
 * Base dialog fragment that shows its content full-width and centered on screen. The window
 * styling sits in applyWindowStyle, which onCreateView calls before normal view creation, so
 * subclasses can override it to change or drop the styling; height and animation come from
 * overridable getters.
 */
package com.nortevio.arch.base.provider.framework

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nortevio.uiframework.R

open class BaseCenterDialogFragment : DialogFragment() {
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyWindowStyle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs while the dialog already exists: no title bar, zero decor padding, full width, height
     * from getDialogHeight, centered gravity, transparent background and a 0.55 dim behind it.
     */
    open fun applyWindowStyle() {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.let {
                it.decorView.setPadding(0, 0, 0, 0)
                val lp = it.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = getDialogHeight()
                lp.gravity = Gravity.CENTER
                it.attributes = lp
                it.setBackgroundDrawable(ColorDrawable())
                it.setDimAmount(0.55f)
                it.attributes?.windowAnimations = getWindowAnimations()
            }
        }
    }

    /**
     * Centered dialogs reuse the bottom-sheet animation style unless a subclass overrides this.
     */
    open fun getWindowAnimations() = R.style.BottomDialogAnimation

    override fun getTheme() = R.style.UIBaseDialog

    open fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * An IllegalStateException from super.show is swallowed, so a show that comes too late leaves
     * the dialog unshown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }

    }
}
