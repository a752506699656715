/*
 * Binds a header layout once inflation finishes and lets callers set its module title, which also
 * hides the right arrow. The title can only be set through setTitle, since setData, notifyMessage
 * and setUpBridge do nothing here.
 */
package com.soltetec.course.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.stock.common.ext.view.hide
import app.course.vip.bridge.ListenerBridge
import app.course.vip.view.VipView
import com.soltetec.course.databinding.CourseVipMoneyVidelHeaderViewBinding
import com.soltetec.course.repository.data.UserServeInfo

class VipMoneyVideoHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VipView {
    override var showEmpty: Boolean? = null
    override var showLoading: Boolean? = null
    override var showError: Boolean? = null
    override var bridge: ListenerBridge<*, *>? = null
    private var binding: CourseVipMoneyVidelHeaderViewBinding? = null
    override var showCompleted: Boolean? = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding needs the inflated children, so it happens here, and binding stays null until
        // then.
        binding = CourseVipMoneyVidelHeaderViewBinding.bind(this)
    }

    override fun setUpBridge(bridge: ListenerBridge<*, *>) {
    }

    override fun notifyMessage() {
    }

    fun setTitle(title: String) {
        // Before onFinishInflate has run, binding is null and this call changes nothing.
        binding?.apply {
            rightArrow.hide()
            moduleTitle.text = title
        }
    }

    override fun setData(data: UserServeInfo) {
    }
}
