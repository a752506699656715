/*
 * Base dialog fragment that shows its content as a full-width sheet pinned to the bottom of the
 * screen. Before the view is created, onCreateView reshapes the dialog window, asking subclasses
 * for the height and animation style through overridable getters, then falls back to the normal
 * view creation.
 */
package com.nortevio.arch.base.provider.framework

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nortevio.uiframework.R

open class BaseBottomDialogFragment : DialogFragment() {
    /**
     * Subclasses must call super so this window styling still runs.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.let {
                it.decorView.setPadding(0,0,0,0)
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = getDialogHeight()
                lp.gravity = Gravity.BOTTOM
                it.attributes = lp
                // A ColorDrawable built with no color is transparent, so only the content's own
                // background shows.
                it.setBackgroundDrawable(ColorDrawable())
                // Dims the screen behind the dialog to just over half.
                it.setDimAmount(0.55f)
                it.attributes?.windowAnimations = getWindowAnimations()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun getWindowAnimations() = R.style.BottomDialogAnimation

    override fun getTheme() = R.style.UIBaseDialog

    open fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * An IllegalStateException from super.show, for example after the fragment manager has saved
     * its state, is swallowed, so the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
        }

    }
}
