/*
 * Shows a dialog-styled screen asking the user to contact support, with a support email that
 * copies to the clipboard when tapped. The caller picks the title and wording through an integer
 * extra. initView sets the title, prefix, line limit and gravity, then renders the prefix and
 * email as styled spans. A one-shot pre-draw listener compares the laid-out line count with
 * maxLines and, on overflow, renders the text again with the email on its own line.
 */
package com.soltetec.user.ui.adverser

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.stock.common.ext.view.click
import app.common.ext.android.util.bundle.IntentFactory
import app.config.AppConfig
import app.config.ToastUtils
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.databinding.ActivityMeAdverserBinding

/**
 * 联系客服弹窗
 */
class AdverserDialogActivity : BaseMVVMActivity<LifecycleViewModel, ActivityMeAdverserBinding>() {

    /**
     * Values for the TYPE extra. initView treats a missing or unknown value like TYPE_CONTACT_US.
     */
    companion object {
        const val TYPE = "TYPE"
        const val TYPE_CONTACT_US = 1
        const val TYPE_NO_PERMISSION = 2
        const val TYPE_BOOK_DATE = 3
        const val TYPE_CHANGE_MOBILE = 4

        fun start(context: Context, type: Int) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(Intent(context, AdverserDialogActivity::class.java).putExtra(TYPE, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        fun startForResult(context: FragmentActivity, type: Int, requestCode: Int) {
            // The result comes back to the caller with requestCode. Because finish always sets
            // RESULT_OK, the result only tells the caller that the dialog closed.
            context.startActivityForResult(IntentFactory.createIntent(context, AdverserDialogActivity::class.java, TYPE to type), requestCode)
        }
    }

    override fun initListener() {

    }

    override fun initView() {
        // The window width is set first, so the text wraps against 80% of the screen width when
        // the listener counts lines.
        setDialogWidth()
        // These are the defaults for every type except TYPE_CHANGE_MOBILE, which overrides the
        // prefix, gravity and maxLines. All of them must be set before showContent and the
        // listener read them.
        emailPrefix = "邮箱："
        maxLines = 1
        with(getViewBinding()) {
            val type = intent.getIntExtra(TYPE, TYPE_CONTACT_US)
            when (type) {
                TYPE_CONTACT_US -> {
                    tvTitle.text = "联系客服"
                }
                TYPE_NO_PERMISSION -> {
                    tvTitle.text = "当前暂无权限 请联系客服"
                }
                TYPE_BOOK_DATE -> {
                    tvTitle.text = "请联系客服 选择开课日期"
                }
                TYPE_CHANGE_MOBILE -> {
                    tvTitle.text = "提示"
                    emailPrefix = "如需更换手机号，请联系客服。\n邮箱："
                    gravity = Gravity.START
                    maxLines = 2
                }
                else -> {
                    tvTitle.text = "联系客服"
                }
            }
            // The listener is added before the first showContent call. For example, with maxLines
            // 1, a prefix and email that wrap to 2 lines cause a second render with a leading
            // newline.
            val email = AppConfig.getKefuEmail(this@AdverserDialogActivity)
            //绘制前检查行数，超出时邮箱换行显示
            tvAdverserPhone.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, email, this@AdverserDialogActivity))
            //初始化邮箱字符串
            showContent(emailPrefix, email, false)
            tvOk.click {
                finish()
            }
        }
    }

    /**
     * This is the line limit the pre-draw listener checks. It stays 0 until initView sets it to 1
     * or 2.
     */
    private var maxLines = 0

    /**
     * Applied to the text view on each showContent call.
     */
    private var gravity = Gravity.CENTER_HORIZONTAL

    private var emailPrefix = ""

    private fun setDialogWidth() {
        val dialogWindow = window
        val lp = dialogWindow.attributes
        // For example, a display 1080 pixels wide gives a window 864 pixels wide.
        lp.width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
    }

    /**
     * 显示提示与邮箱，点击邮箱地址可复制
     */
    private fun showContent(prefix: String, email: String, isNewLine: Boolean) {
        var mEmail = email
        // Only the listener passes true, after an overflow. The newline also ends up in the copied
        // clipboard text.
        if (isNewLine) {
            mEmail = "\n$mEmail"
        }
        // The prefix is drawn in dark grey and the email in underlined blue. Only the email span
        // has a tap callback.
        val content = listOf(TextSpan(textColor = Color.parseColor("#333333"), content = prefix),
                TextSpan(textColor = Color.parseColor("#409AFB"), content = mEmail, isUnderLine = true, callback = {
                    //拿到剪贴板管理器
                    val manager: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val cipData = ClipData.newPlainText("贝百纳客服邮箱", mEmail)
                    manager.setPrimaryClip(cipData)
                    ToastUtils.showToast("复制成功")
                }))
        with(getViewBinding()) {
            tvAdverserPhone.gravity = gravity
            tvAdverserPhone.setTextSpans(content)
        }
    }

    /**
     * It removes itself in both branches, so the email is rendered again at most once.
     */
    private class PreDrawListener(val binding: ActivityMeAdverserBinding,
                                  val email: String,
                                  val activity: AdverserDialogActivity) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // lineCount reflects the layout done before this draw pass.
            return if (binding.tvAdverserPhone.lineCount > activity.maxLines) {
                binding.tvAdverserPhone.viewTreeObserver
                        .removeOnPreDrawListener(this)
                activity.showContent(activity.emailPrefix, email, true)
                true
            } else {
                binding.tvAdverserPhone.viewTreeObserver
                        .removeOnPreDrawListener(this)
                false
            }
        }
    }

    override fun initData() {
    }

    override fun finish() {
        // Every close that goes through finish reports RESULT_OK.
        setResult(RESULT_OK)
        super.finish()
        // Zero animation resources make the dialog vanish without a transition.
        overridePendingTransition(0, 0)
    }
}
