/*
 * Routed service that opens the sound screens from other modules. playAudio opens
 * SoundMainActivity with a "source" extra, and downloadAudio goes through login first, opening
 * BookDetailActivity for the given course only on success.
 */
package com.soltetec.sound.proivder

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import app.login.core.LoginCallback
import app.login.core.LoginManager
import app.common.ext.android.util.bundle.IntentFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.soltetec.base.routerService.ISoundRouterService
import com.soltetec.sound.data.SoundMainItem
import com.soltetec.sound.ui.activity.BookDetailActivity
import com.soltetec.sound.ui.activity.SoundMainActivity

@Route(path = "/soundComponent/service/soundService")
class SoundRouterServiceImpl : ISoundRouterService {
    override fun playAudio(context: Context, source: String) {
        val intent = IntentFactory.createIntent(context, SoundMainActivity::class.java, "source" to source)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; flags is
        // assigned rather than added, so any flags IntentFactory set are replaced.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun downloadAudio(context: Context, courseNo: String) {
        LoginManager.toLogin(context, "", object : LoginCallback() {
            override fun onSuccess(activityResult: Instrumentation.ActivityResult) {
                // BookDetailActivity requests the detail by courseNo; the other fields stay as
                // empty strings and 0.
                val soundMainItem = SoundMainItem("", "", courseNo, "", 0)
                BookDetailActivity.start(context, soundMainItem)
            }

            // Cancelling the login opens nothing.
            override fun onCancel() {

            }

        })
    }

    override fun init(context: Context?) {
    }
}
