/*
 * Base bottom-sheet dialog fragment that subclasses tune through three open hooks: theme, sheet
 * height and whether the sheet can be hidden. The theme is applied in onCreate, so it is in place
 * before onCreateDialog builds the dialog. In onStart the sheet container is looked up, given a
 * fixed height when the hook returns a positive value, and forced open. cachedViews is emptied in
 * onDestroyView.
 */
package com.soltetec.alrivan.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.newstar.liveroom.R
import app.ui.util.DensityUtil
import java.util.HashMap

/**
 * 自定义bottomsheetdialog
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set on every onStart; stays null until then, or if the sheet container is not found.
     */
    var sheetLayout: FrameLayout? = null

    open fun getThemeStyle(): Int = R.style.BaseBottomSheetDialogStytle

    /**
     * Return 0 or a negative value to keep the container's own height.
     */
    open fun getPeekHeight(): Int = DensityUtil.dp2px(500)

    open fun isHideable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, getThemeStyle())
        setCancelable(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).apply {
            sheetLayout = delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            sheetLayout?.let {
                if (getPeekHeight() > 0) {
                    // Overrides the layout height, so the sheet has this exact size rather than
                    // wrapping its content.
                    it.layoutParams.height = getPeekHeight()
                }
                val params = sheetLayout!!.layoutParams
                // The cast throws if the container's parent is not a CoordinatorLayout.
                it.layoutParams = params as CoordinatorLayout.LayoutParams

                BottomSheetBehavior.from(it)?.apply {
                    setHideable(this@BaseBottomSheetDialog.isHideable())
                    // Opens the sheet fully each time onStart runs, instead of stopping at the
                    // peek position.
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    var cachedViews: HashMap<Any, Any>? = null

    /**
     * Does nothing while cachedViews is null.
     */
    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
