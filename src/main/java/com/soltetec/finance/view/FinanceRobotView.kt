/*
 * Shows a robot header with a nickname and a one-line title inside a TextSwitcher that fades
 * between texts. setTitleList loads the rotating titles and a static title built from registration
 * days. A click on the robot or the title background shows the next rotating title, then
 * startTimer puts the static currentTitle back after three seconds. showFailedTitle and
 * showDefaultTitles replace the static title directly.
 */
package com.soltetec.finance.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.finance.R
import com.soltetec.finance.data.FinanceLogoBean
import com.soltetec.finance.databinding.FinanceRobotViewBinding
import app.config2.AppInfo
import app.ui.util.ColorUtil
import finance.robot.span.FinanceRobotSpan
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FinanceRobotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Delay in seconds before the static title returns after a switch.
         */
        private const val TEXT_SWITCH_INTERNAL = 3L
    }

    /**
     * Inflated without attaching, so the addView call in init is what puts it into this layout.
     */
    private val mViewBinding: FinanceRobotViewBinding by lazy {
        FinanceRobotViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * 用于上下轮播的标题文字我
     */
    private val titleList: MutableList<String> = mutableListOf()

    /**
     * Index of the next rotating title, which counts up to titleCount and is reset to 0 at that
     * point in switchToNextTitle.
     */
    private var currentIndex = 0

    /**
     * 标题总数
     */
    private var titleCount = 0

    /**
     * 计时器
     */
    private var timerDisposable: Disposable? = null

    /**
     * 静态标题，主要是包含机器人头像的标题
     */
    private var currentTitle: SpannableString? = null

    private var viewFactory: ViewSwitcher.ViewFactory? = null

    init {
        addView(mViewBinding.root)
        setupTextSwitcher()
        // Only stored here, and nothing shows it until a setter or the timer calls setNickTitle.
        currentTitle = buildLoginDefaultTitle()

        mViewBinding.robotWink.setOnClickListener { switchToNextTitle() }
        mViewBinding.titleBg.setOnClickListener { switchToNextTitle() }
    }

    /**
     * 设置用户昵称
     */
    private fun setNickName(name: String?) {
        // When logged out, the passed name is ignored and a fixed string resource is shown
        // instead.
        mViewBinding.nickName.text =
            if (AppInfo.isLogin()) name else context.getString(R.string.finance_study_rick)
    }

    /**
     * 设置文案
     */
    private fun setNickTitle(content: String?) {
        // Titles longer than 14 characters are cut to their first 14, and the single-line
        // ellipsizing views handle any width that still does not fit.
        mViewBinding.nickTitle.setText(
            if (content!!.length > 14) {
                content.substring(0, 14)
            } else {
                content
            }
        )
    }

    /**
     * 设置文案，支持含有机器人头像的标题
     */
    private fun setNickTitle(content: SpannableString?) {
        // Cuts at 15 characters, keeping the spans of the kept part. Shorter titles keep their
        // spans.
        mViewBinding.nickTitle.setText(
            if (content!!.length > 15) {
                content.subSequence(0, 15)
            } else {
                content
            }
        )

        if (viewFactory?.makeView() is TextView) {
            (viewFactory?.makeView() as TextView).movementMethod = LinkMovementMethod.getInstance()
        }
    }


    /**
     * 启动自动切换文案的计时器
     */
    fun startTimer() {
        // Any earlier pending timer is disposed first, so only one restore is pending and repeated
        // clicks push it back another three seconds.
        if (timerDisposable == null || timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        // Emits once after the delay, and observeOn moves the callback to the main thread, where
        // view updates must happen.
        timerDisposable = Observable.timer(TEXT_SWITCH_INTERNAL, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setNickTitle(currentTitle)
            }
    }

    /**
     * 设置TextSwitcher的生成器，生成器主要用于TextSwitcher内部创建自定义样式的子View使用
     */
    private fun setupTextSwitcher() {
        val nickTitle = mViewBinding.nickTitle
        // 配置进入动画
        nickTitle.inAnimation = AnimationUtils.loadAnimation(nickTitle.context, R.anim.fade_in)
        // 配置离开动画
        nickTitle.outAnimation = AnimationUtils.loadAnimation(nickTitle.context, R.anim.fade_out)
        // Kept in a field so setNickTitle can reach it later.
        viewFactory = TextViewFactory(nickTitle)
        nickTitle.setFactory(viewFactory!!) // 确保设置 ViewFactory
    }

    /**
     * 取消计时器
     */
    fun cancelTimer() {
        // Disposing drops the pending restore, so currentTitle is not reapplied later.
        if (timerDisposable == null || timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }

    /**
     * 切换为静态显示失败的默认文案
     */
    fun showFailedTitle() {
        currentTitle = buildFailedTitle()
        setNickTitle(currentTitle)
    }

    fun showDefaultTitles() {
        currentTitle = buildLoginDefaultTitle()
        setNickName(context.getString(R.string.finance_study_rick))
        setNickTitle(currentTitle)
    }

    /**
     * 切换文案，点击机器人图标或标题背景时使用
     */
    private fun switchToNextTitle() {
        try {
            // With no titles loaded, clicks do nothing and the timer is not started.
            if (titleCount == 0) return
            mViewBinding.robotWink.stopAnimation()
            // With three titles, clicks show indices 0, 1 and 2, then the index wraps and the
            // fourth click shows index 0 again.
            if (currentIndex >= titleCount) {
                currentIndex = 0
            }
            setNickTitle(titleList[currentIndex++])
            // Restarting the timer returns the view to currentTitle three seconds after the latest
            // click.
            startTimer()
            mViewBinding.robotWink.startAnimation()
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * 设置轮播的文案内容
     */
    fun setTitleList(result: FinanceLogoBean?) {
        if (result == null) return
        // Rotation restarts from the first title of the new list.
        currentIndex = 0
        titleList.clear()
        // A null logoCopyWritings is treated as an empty list.
        titleList.addAll(result.logoCopyWritings.orEmpty())
        titleCount = titleList.size
        // A null nickname is formatted as an empty string.
        setNickName(String.format(context.getString(R.string.finance_nick_name), result.nickname ?: ""))

        // 注册天数为-1时不更新标题文案
        if (result.registerDays == null || result.registerDays != -1) {
            // A null registerDays puts the failure string in place of the day count, while a value
            // of 30 is formatted as "30" into finance_rick_title. When registerDays is -1,
            // currentTitle and the shown title keep their previous values.
            val days = if (result.registerDays == null) context.getString(R.string.finance_robot_failed) else result.registerDays.toString()
            // Logged-out users get the default title whatever the day count.
            currentTitle = if (AppInfo.isLogin()) buildRegisterDaysTitle(days) else buildLoginDefaultTitle()
            setNickTitle(currentTitle)
        }
    }

    /**
     * 注册天数的标题，开头添加 FinanceRobotSpan
     */
    private fun buildRegisterDaysTitle(days: String): SpannableString {
        val content = String.format(context.getString(R.string.finance_rick_title), days)
        val spanableContent = SpannableString(content)
        spanableContent.setSpan(FinanceRobotSpan(context), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spanableContent
    }

    /**
     * 获取失败的提示
     */
    private fun buildFailedTitle(): SpannableString {
        val content = context.getString(R.string.finance_robot_failed)
        val spanableContent = SpannableString(content)
        spanableContent.setSpan(FinanceRobotSpan(context), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spanableContent
    }

    /**
     * 默认情况下的静态文本  未登录、登录后刚开始的时候的状态
     */
    private fun buildLoginDefaultTitle(): SpannableString {
        val content = context.getString(R.string.finance_robot_login_default)
        val spanableDefaultContent = SpannableString(content)
        // The span runs from index 10 to the end, so the default string must have at least 10
        // characters or setSpan throws.
        spanableDefaultContent.setSpan(
            FinanceRobotSpan(context),
            10,
            spanableDefaultContent.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spanableDefaultContent
    }

    /**
     * TextSwitcher calls makeView for each child it needs, so every child gets the same style.
     */
    private class TextViewFactory(private val switcher: TextSwitcher) : ViewSwitcher.ViewFactory {
        override fun makeView(): View {
            val mText = TextView(switcher.context)
            mText.setTextColor(ColorUtil.getColor(mText.context, R.color.color_7B5600))
            mText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            // One line with an end ellipsis keeps long titles from wrapping.
            mText.maxLines = 1
            mText.ellipsize = TextUtils.TruncateAt.END
            // Lets clickable spans in the title receive taps.
            mText.movementMethod = LinkMovementMethod.getInstance()
            return mText
        }
    }
}
