/*
 * Acts on a course payment result: a missing order shows an error toast, an unpaid order reopens
 * the order page, and a paid order shows a success toast and then calls the listener.
 */
package app.course.order

import android.content.Context
import android.text.TextUtils
import app.config.ToastUtils
import app.ui.util.ColorUtil
import com.soltetec.course.R
import com.soltetec.course.repository.data.CourseOrderBean

fun handlePayResult(
    context: Context,
    bean: CourseOrderBean?,
    message: String?,
    paySuccessListener: () -> Unit
) {
    // A null or empty message falls back to the generic payment error text.
    val errMsg = if (TextUtils.isEmpty(message)) {
        ColorUtil.getString(context, R.string.course_pay_error_string)
    } else {
        message
    }
    if (bean == null) {
        ToastUtils.showToast(errMsg)
    } else if (bean.isWaitPay()) {
        openOrderPage(context, bean.orderNo ?: "")
    } else if (bean.isPaySuccess()) {
        ToastUtils.showToast("课程开通成功")
        paySuccessListener()
    } else {
        ToastUtils.showToast(errMsg)
    }
}
