/*
 * Attaches a media float view on top of an activity's content area, as a routed service.
 * showFloatView asks FloatWindowManager.instance.shouldShowFloat(): when it returns true, it
 * refreshes the live router and builds and attaches a view through addFloatView; otherwise it
 * detaches the view it was handed. Clicking the attached view opens BookPlayActivity with
 * autoplay, and its close button calls hideFloat.
 */
package com.soltetec.sound.proivder

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.router.service.RouterServices
import app.sound.floatview.FloatClickListener
import app.sound.floatview.FloatWindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerService.ISoundFloatRouterService
import com.soltetec.sound.support.window.MediaFloatView
import com.soltetec.sound.ui.activity.BookPlayActivity

@Route(path = "/soundComponent/service/float")
class DragFloatViewServiceImpl : ISoundFloatRouterService {

    /**
     * Returns the newly attached view when showing and null otherwise; when showing, the passed-in
     * view is left where it was and addFloatView runs again on each such call.
     */
    override fun showFloatView(activity: Activity, view: View?): View? {
        if (FloatWindowManager.instance.shouldShowFloat()) {
            val iLiveRouterService = RouterServices.liveRouter
            iLiveRouterService?.refreshLive()
            return addFloatView(activity)
        } else {
            val parent = view?.parent
            // A view that is not attached has no parent, so nothing is removed; the cast assumes
            // the parent is a ViewGroup.
            if (parent != null) {
                (parent as ViewGroup).removeView(view)
            }
        }
        return null
    }

    override fun hideFloatView() {
        FloatWindowManager.instance.hideFloat()
    }

    /**
     * Detaches the view only when it is attached and shouldShowFloat() returns true; in every
     * other case the call does nothing.
     */
    override fun setFloatView(view: View?) {
        if (view != null && view.parent != null) {
            if (FloatWindowManager.instance.shouldShowFloat()) {
                val parent = view.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(view)
                }
            }
        }
    }

    fun addFloatView(activity: Activity): MediaFloatView {
        val mediaFloatView = FloatWindowManager.instance.createFloatView(activity)
        //获取最外层的容器
        val decorView = activity.window.decorView
        // The content container holds the activity's own layout, and the float view is added as
        // its last child, so it draws above that layout.
        val contentView: ViewGroup = decorView.findViewById(android.R.id.content)
        // WRAP_CONTENT with no gravity or margins places the view at the container's top-left,
        // sized by MediaFloatView's own measurement.
        val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        contentView.addView(mediaFloatView, layoutParams)

        // The listener captures this activity, so BookPlayActivity is started from the activity
        // the view was added to.
        mediaFloatView.setClickListener(object : FloatClickListener {
            override fun onRootClick() {
                BookPlayActivity.startWithAutoPlay(activity)
            }

            override fun onCloseClick() {
                FloatWindowManager.instance.hideFloat()
            }
        })
        return mediaFloatView
    }

    override fun init(context: Context?) {

    }
}
