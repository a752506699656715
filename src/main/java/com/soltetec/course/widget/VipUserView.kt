/*
 * A ConstraintLayout header that paints a gradient arc behind its children and fills them with the
 * user's VIP state from the course API. onSizeChanged derives the circle, bounds and gradient from
 * the measured size, and onDraw uses them to clip the gradient to that circle inside an offscreen
 * layer. reload, notifyMessage and setData each show loading and then call fetchData. The response
 * sets the texts, avatar and tip icon, reports VIP status through vipStateListener, and finally
 * notifies the bridge. Child views are looked up in onFinishInflate; until then those references
 * are null and the `?.` updates are skipped.
 */
package com.soltetec.course.widget

import android.app.Instrumentation
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.soltetec.course.R
import com.soltetec.course.repository.data.UserServeInfo

import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil
import app.ui.util.MessageUtils
import app.login.core.LoginCallback
import app.login.core.LoginManager
import app.course.vip.bridge.ListenerBridge
import app.course.vip.view.VipView
import app.stock.HttpApiFactory
import app.course.courseApi
import app.config2.AppInfo
import app.stock.image.loader.ImageLoader
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * des:头部用户信息展示拿
 */
class VipUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VipView {
    private var startColor: Int = Color.parseColor("#D3AF7A")
    private var endColor: Int = Color.parseColor("#AA9174")


    private val bounds: RectF = RectF()
    private val paint: Paint

    init {
        // Software rendering is set for this view, so the saveLayer and xfermode compositing in
        // onDraw are done in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // A ViewGroup skips onDraw by default, so without this the arc would never be painted.
        setWillNotDraw(false)
    }

    private var viewHeight = 0
    private var radius = 0f
    private val center: Point = Point()
    private var gradient: LinearGradient? = null


    override var showLoading: Boolean? = null

    override var showCompleted: Boolean? = false

    override var showEmpty: Boolean? = null

    override var showError: Boolean? = null

    override var bridge: ListenerBridge<*, *>? = null
    override fun setUpBridge(bridge: ListenerBridge<*, *>) {
        this.bridge = bridge
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer makes SRC_IN test against the circle alone, not against content
        // already on the canvas.
        val save = canvas.saveLayer(
            0F,
            0F,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )
        // Before the first onSizeChanged the radius is 0, so nothing is drawn.
        canvas.drawCircle(center.x.toFloat(), center.y.toFloat(), radius, paint)
        // SRC_IN keeps the rectangle's gradient pixels only where the circle was drawn, so the
        // arc's shape comes from the circle and its colour from the gradient.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        paint.shader = gradient
        canvas.drawRect(bounds, paint)
        // The xfermode is cleared so the next frame draws the circle normally. The shader stays
        // set on the paint.
        paint.xfermode = null
        canvas.restoreToCount(save)
    }

    override fun reload() {
        loading()
        fetchData()
    }

    override fun notifyMessage() {
        loading()
        fetchData()
    }


    private var welcomeText: TextView? = null
    private var nickNameText: TextView? = null
    private var headerImage: AppCompatImageView? = null
    private var tipImage: ImageView? = null
    private var skeletonView: View? = null
    var vipStateListener: ((isVip: Boolean) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        welcomeText = findViewById(R.id.welcome)
        nickNameText = findViewById(R.id.nickName)
        headerImage = findViewById(R.id.ivHeader)
        tipImage = findViewById(R.id.ivTip)
        skeletonView = findViewById(R.id.userSkeleton)

        // The click only acts when logged out; a logged-in click does nothing here.
        setOnClickListener {
            if (!AppInfo.isLogin()) {
                LoginManager.toLogin(context, "vip", object : LoginCallback() {
                    override fun onSuccess(result: Instrumentation.ActivityResult) {
                        // After login succeeds the bridge is asked to refresh. With no bridge set,
                        // nothing happens.
                        bridge?.refresh()
                    }

                    override fun onCancel() {
                        //DO NOT need to run anything
                    }

                })
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = height
        val trueWidth = width
        // Worked example: width 1080, height 600 and dp2px(33) = 99 give radius 2160 and centre y
        // = 600 − 2160 − 99 = −1659. The circle's lowest point is then at −1659 + 2160 = 501, i.e.
        // 33dp above the bottom. The huge radius makes the arc's edge a shallow curve.
        radius = 2 * trueWidth.toFloat()
        bounds.left = 0f
        bounds.top = 0f
        bounds.right = trueWidth.toFloat()
        bounds.bottom = viewHeight.toFloat()
        center.x = trueWidth / 2
        center.y = viewHeight - trueWidth * 2 - DensityUtil.dp2px(33)
        // The gradient runs horizontally from startColor at x = 0 to endColor at the right edge.
        // MIRROR only matters outside that span, which bounds never reach.
        gradient = LinearGradient(
            0f,
            0f,
            trueWidth.toFloat(),
            0f,
            startColor,
            endColor,
            Shader.TileMode.MIRROR
        )
    }

    /**
     * The passed data is not read; the view always refetches.
     */
    override fun setData(data: UserServeInfo) {
        loading()
        fetchData()
    }

    override fun fetchData() {
        HttpApiFactory.courseApi.getVipServeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context as LifecycleOwner)))
                .subscribe({
                    ClickBinder.show(this)
                    success()
                    val resultSuccess = it.isNewSuccess()
                    val tipRes:Int
                    if (resultSuccess) {
                        // The nickname is shown only when data.isLogin is true. Null data or false
                        // shows the log-in prompt.
                        nickNameText?.text =
                            if (it.data?.isLogin == true) it.data?.nickName else "立即登录"
                        // GreetingSupplier is passed as the default for the server greeting.
                        welcomeText?.text = MessageUtils.orDefault(it.data?.greeting, GreetingSupplier)
                        headerImage?.run {
                            ImageLoader.loadImage(it.data?.headImg,this,30,R.mipmap.ic_header_default,R.mipmap.ic_header_default)
                        }
                        skeletonView?.run { ClickBinder.hide(this) }
                        // Null data or a null isVip both count as not VIP.
                        val isVip = it.data?.isVip == true
                        vipStateListener?.invoke(isVip)
                        tipRes = if (isVip) {
                            R.mipmap.course_ic_vip_tip
                        } else {
                            R.mipmap.course_ic_vip_default_tip
                        }
                    } else {
                        nickNameText?.text = "立即登录"
                        welcomeText?.text = "理财路上示例课堂与您同行"
                        skeletonView?.run { ClickBinder.hide(this) }
                        vipStateListener?.invoke(false)
                        tipRes = R.mipmap.course_ic_vip_default_tip
                    }
                    // tipRes is assigned on both branches, so the tip icon always reflects the
                    // branch taken.
                    tipImage?.setImageResource(tipRes)
                    bridge?.notifyMessages()
                }, {
                    // On a request error, the texts, avatar and tip keep their previous values.
                    // The listener still receives false and the bridge is still notified.
                    error()
                    ClickBinder.hide(this)
                    vipStateListener?.invoke(false)
                    bridge?.notifyMessages()
                })
    }
}
