/*
 * Shows the first entry of a UserServeInfo as a card with a title, name, shortened introduction
 * and logo, and hides itself when there are no entries. setData stores the info and binds it;
 * notifyMessage binds the stored info again. A tap records a tracking event, then hands the stored
 * info to handleVipClick with two callbacks. One callback routes to the first entry's refSkipUrl
 * and the other asks the bridge to reload.
 */
package com.soltetec.course.widget

import app.course.track.onVipTeacherOnlineClick
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.router.UriRouter
import app.stock.common.ext.view.hideView
import app.stock.common.ext.view.showView
import app.ui.util.NumberUtils
import app.course.vip.header.handleVipClick
import app.course.vip.bridge.ListenerBridge
import app.course.vip.view.VipView
import app.stock.image.loader.ImageLoader
import com.soltetec.course.R
import com.soltetec.course.repository.data.UserServeInfo

class VipTeacherOnlineView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int =0
):LinearLayout(context,attr,defStyle),VipView {
    private var titleView: TextView? = null
    private var nameView: TextView? = null
    private var introView: TextView? = null
    private var imageView: AppCompatImageView? = null
    override var showEmpty: Boolean? = null
    override var showLoading: Boolean? = null
    override var showError: Boolean? = null
    override var showCompleted: Boolean? = false
    override var bridge: ListenerBridge<*, *>? = null
    /**
     * Last value given to setData; both binding and the click listener read it, so a tap uses
     * whatever is stored at that moment.
     */
    private var serveInfo: UserServeInfo? = null







    override fun notifyMessage() {
        hideLoadingState()
        bindServeInfo()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Views are looked up once after inflation and are null if the layout lacks them; the safe
        // calls below tolerate that.
        findViewById<View>(R.id.iv_right_arrow).hideView()
        titleView = findViewById(R.id.moduleTitle)
        nameView = findViewById(R.id.onlineName)
        introView = findViewById(R.id.onlineIntroduction)
        imageView = findViewById(R.id.onlineImage)
    }


    override fun setData(data: UserServeInfo) {
        serveInfo = data
        hideLoadingState()
        bindServeInfo()
    }

    override fun bindServeInfo(){
        // A null info object or an empty list hides the whole card and switches it to the loading
        // state instead of binding.
        if (serveInfo == null || serveInfo?.serveInfoList.isNullOrEmpty() ){
            hideView()
            showLoadingState()
            return
        }
        showView()
        titleView?.text = serveInfo?.serverTypeTitle ?: ""
        // Only the first entry is shown, even when the list has several.
        val serviceData = serveInfo?.serveInfoList?.get(0)
        nameView?.text = serviceData?.serviceName
        var intro = serviceData?.introduction
        // For example, a 20-character introduction becomes its first 14 characters plus "..." (17
        // in all), while one of exactly 14 is left whole.
        if (NumberUtils.intOrZero(intro?.length) > 14) {
            intro = "${intro?.substring(0, 14)}..."
        }
        introView?.text = intro
        imageView?.let {
            ImageLoader.load(serviceData?.logo, it, corner = 4, placeHolder = R.drawable.placeholder_img_big,
                error = R.drawable.placeholder_img_big)
        }
        // Setting a new listener on each bind replaces the old one rather than adding another.
        this.findViewById<View>(R.id.onLineParent).setOnClickListener(OnlineClickListener())
    }

    inner class OnlineClickListener : OnClickListener{
        override fun onClick(v: View?) {
            onVipTeacherOnlineClick()
            // The first callback routes to the first entry's refSkipUrl, passed as the nullable
            // receiver of apply; the second asks the bridge to reload.
            context.handleVipClick(serveInfo,{
                serveInfo?.serveInfoList?.firstOrNull()?.refSkipUrl.apply {
                    UriRouter.tryRoute(context,this,"","")
                }
            },{
                bridge?.reload()
            })
        }
    }





    /**
     * The stored bridge is used only by the reload callback in OnlineClickListener.
     */
    override fun setUpBridge(bridge: ListenerBridge<*, *>) {
        this.bridge = bridge
    }
}
