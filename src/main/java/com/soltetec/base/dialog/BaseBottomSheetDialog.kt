/*
 * Base bottom-sheet dialog fragment whose subclasses override isHideable, peekHeight and themeRes.
 * onCreate applies the theme before the dialog exists. onCreateDialog makes a tap outside the
 * sheet dismiss it. onStart runs once the dialog's views exist: it finds the Material sheet
 * container, forces its height and opens it fully expanded.
 */
package com.soltetec.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetec.base.R
import app.ui.util.DensityUtil

/**
 * 功能描述: 主要用于自定义高度
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    //是否可下滑隐藏
    open val isHideable: Boolean
        get() = true

    //高度
    open val peekHeight: Int
        get() = DensityUtil.dp2px(500)

    //主题
    open val themeRes: Int
        get() = R.style.BaseBottomSheetDialogStytle

    private var bottomSheetLayout: FrameLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created.
        setStyle(STYLE_NORMAL, themeRes)
        setCancelable(true)//点击弹窗以外区域dialog消失
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        bottomSheetLayout =
            dialog.delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetLayout?.let {
            // A peekHeight of zero or less keeps the sheet's existing height, while the default is
            // 500 dp converted to pixels.
            if (peekHeight > 0) {
                it.layoutParams.height = peekHeight
            }
            // The params are reassigned after the height changes so the view lays out again, and
            // the cast throws if the sheet's params are not CoordinatorLayout params.
            it.layoutParams = bottomSheetLayout!!.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.isHideable = isHideable
            //弹出后设置为展开状态
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
