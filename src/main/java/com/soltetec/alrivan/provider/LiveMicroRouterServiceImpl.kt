/*
 * Receives activity results from the micro-course player and, when the player returned the content
 * view's bounds, replays the enter transition on the caller's view.
 */
package com.soltetec.alrivan.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerService.LiveMicroRouterService
import com.tencent.liteav.demo.play.transition.ViewAttr

import app.alrivan.util.playEnterTransition

@Route(path = "/liveComponent/service/liveMicroService")
class LiveMicroRouterServiceImpl: LiveMicroRouterService {
    override fun init(context: Context?) {
    }

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        view: View?
    ) {
        // Any other request code, a failed or cancelled result, or a missing view leaves the view
        // untouched.
        if (requestCode == 101
            && resultCode == Activity.RESULT_OK && view != null) {
            // This key must match the extra AlriVanPlayActivity puts into its result.
            val viewAttr: ViewAttr? = data?.getParcelableExtra("live_micro_view_attr")
            viewAttr?.let {
                // let skips the transition when the extra is absent or the intent is null.
                playEnterTransition(view, it)
            }
        }
    }


}
