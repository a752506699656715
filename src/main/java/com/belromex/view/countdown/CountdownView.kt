/*
 * Draws a pill-shaped label that counts seconds down and runs a callback when the count ends or
 * the view is tapped. start resets the count and subscribes to a one-second interval tied to the
 * view through AutoDispose. Each tick raises elapsedSeconds and shows the seconds left; at the
 * total it calls the finish block and disposes the subscription. cancelTimer only disposes and
 * leaves the count as it is, so startIfVisible can later resume from the same point.
 */
package com.belromex.view.countdown

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes

import com.soltetec.android.widget.R

import app.stock.common.ui.util.ClickBinder
import app.ui.util.ColorUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.ViewScopeProvider

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 倒计时View，可用于广告
 */
@SuppressLint("ResourceType")
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by start and called at most once per finishing tick or tap.
     */
    private var finishBlock: (() -> Unit)? = null

    private val paint: Paint = Paint()
    private var timerDisposable: Disposable? = null

    //总倒计时
    private var totalSeconds = 5L

    // 已倒计时的总数
    private var elapsedSeconds = 0L

    @ColorRes
    private var backgroundColorRes = 0

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownView)
        try {
            // A resource id of 0 means the attribute was not given, so the default background
            // color is used.
            backgroundColorRes =
                typedArray.getResourceId(R.styleable.CountdownView_background_color, 0)
            paint.color = ColorUtil.getColor(
                context,
                if (backgroundColorRes > 0) backgroundColorRes else R.color.default_bg_count_view
            )
        } finally {
            typedArray.recycle()
        }
        initView()
    }

    private lateinit var mContentView: TextView

    private fun getObservable(): ObservableSubscribeProxy<Long> {
        // On resume the label shows elapsedSeconds only when it lies in 2..totalSeconds; the
        // immediate first tick then replaces that text.
        if (elapsedSeconds in 2..totalSeconds) {
            mContentView.text = "${elapsedSeconds}s"
        }
        // With no initial delay the interval emits at once, and the ViewScopeProvider scope
        // disposes the subscription when the view detaches.
        return Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
    }

    private fun drawRoundBackground(canvas: Canvas) {
        // Half the height rounds both ends into semicircles; a height of 40 gives a radius of 20.
        val radius = height.toFloat() / 2
        canvas.drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint
        )
    }

    private fun initView() {
        // Any non-null background, even a transparent one, clears the ViewGroup's will-not-draw
        // flag, so onDraw runs and paints the rounded rectangle.
        this.setBackgroundColor(Color.TRANSPARENT)
        mContentView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setTextColor(Color.WHITE)
            text = "跳过"
        }
        // Tapping the view, not only its label, skips: it stops the timer and finishes at once.
        setOnClickListener {
            cancelTimer()
            finishBlock?.invoke()
        }
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        this.addView(mContentView, layoutParams)
    }

    fun isFinished(): Boolean {
        // With start(0) no timer runs, and this is true straight away because 0 >= 0.
        return elapsedSeconds >= totalSeconds
    }

    fun isCounting(): Boolean {
        // False before the first tick and again once the total is reached, so only a countdown
        // that is partway through can be resumed.
        return elapsedSeconds != 0L
                && elapsedSeconds != totalSeconds
    }

    // 只要在展示中，就接着倒计时
    fun startIfVisible() {
        // A fresh or finished countdown is left alone here; only a paused countdown that also
        // passes ClickBinder.isVisible restarts.
        if (isCounting() && ClickBinder.isVisible(this)) {
            startTimer()
        }
    }

    /**
     * 倒计时
     * @param totalSeconds 倒计时总时长
     * @param finishBlock 倒计时结束回调
     */
    fun start(totalSeconds: Long, finishBlock: () -> Unit) {
        // Cancelling first keeps an earlier subscription from also raising the counter that is
        // reset below.
        cancelTimer()
        this.totalSeconds = totalSeconds
        this.finishBlock = finishBlock
        elapsedSeconds = 0L
        if (totalSeconds > 0) {
            startTimer()
        }
    }

    private fun startTimer(){
        getObservable()
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is kept so that cancelTimer and the final tick can stop this
                    // subscription.
                    timerDisposable = d
                }

                override fun onNext(t: Long) {
                    // With start(5), the tick at 0 s makes elapsed 1 and shows 4s, and the tick at
                    // 4 s makes elapsed 5 and finishes, about four seconds in all.
                    ++elapsedSeconds
                    if (elapsedSeconds < totalSeconds) {
                        mContentView.text = "${totalSeconds - elapsedSeconds}s"
                    } else {
                        if (isFinished()) finishBlock?.invoke()
                        timerDisposable?.dispose()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    finishBlock?.invoke()
                }

            })

    }

    fun cancelTimer() {
        // The elapsed count is kept, so startIfVisible can continue from where the count stopped.
        timerDisposable?.dispose()
    }

    override fun onDetachedFromWindow() {
        // Clearing the callback means neither a tap nor a tick can reach it after the view leaves
        // the window.
        finishBlock = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            drawRoundBackground(this)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    //设置文字
    fun setTip(tip: String) {
        this.mContentView.text = tip
    }
}
