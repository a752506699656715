/*
 * Clickable text span that asks the user router to bind an account with the source tag
 * "Finance_Robot", and draws its text in the brand colour without an underline. If userRouter is
 * null, a click does nothing.
 */
package finance.robot.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.soltetec.finance.R
import app.ui.util.ColorUtil
import app.router.service.RouterServices

class FinanceRobotSpan(private var context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        RouterServices.userRouter?.bindAccount(context, "Finance_Robot")
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link colour and underline are set first, then overridden by the two lines
        // below.
        super.updateDrawState(ds)
        ds.color = ColorUtil.getColor(context, R.color.common_brand)
        ds.isUnderlineText = false
    }
}
