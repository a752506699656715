/*
 * Hosts the micro-course player. It reads the bean, news id, transition bounds and play type from
 * the launching intent, runs the enter transition when bounds were given, and places an
 * AlriVanPlayFragment built from those values. On back it returns the content layout's current
 * bounds so LiveMicroRouterServiceImpl can animate the caller's view, and each time the page
 * becomes visible it reports the play type.
 */
package com.soltetec.alrivan.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.data.AlriVanBean
import com.soltetec.alrivan.data.track.enterVideoPage
import com.soltetec.alrivan.ui.fragment.AlriVanPlayFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityAlriVanPlayBinding
import com.tencent.liteav.demo.play.transition.TransitionUtil
import com.tencent.liteav.demo.play.transition.ViewAttr

import app.ui.core.FragmentUtils
import app.ui.core.StatusBarHelper
import app.alrivan.util.playEnterTransition

@Route(path = "/live/micro_course_play_activity")
class AlriVanPlayActivity : BaseMVVMActivity<LifecycleViewModel, ActivityAlriVanPlayBinding>() {
    /**
     * This is non-null only when the launcher supplied bounds, and it gates both the enter
     * transition and the back result.
     */
    private var viewAttr : ViewAttr? = null
    private var playType: String? = null

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        StatusBarHelper(this, true)
        val alriVanBean = intent.getParcelableExtra<AlriVanBean>("live_micro_bean")
        val newsId = intent.getStringExtra("live_micro_newsId")
        viewAttr = intent.getParcelableExtra("live_micro_view_attr")
        playType = intent.getStringExtra("type")
        viewAttr?.let { playEnterTransition(viewBinding.contentLayout, it) }
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            R.id.fragment_container,
            AlriVanPlayFragment.newInstance(alriVanBean, newsId, playType)
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The result is stored before super.onKeyDown, so it is already set when the default back
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResultWithViewAttr()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPageVisible() {
        super.onPageVisible()
        enterVideoPage(playType?: "")
    }

    fun setResultWithViewAttr() {
        if (viewAttr != null) {
            val intent = Intent()
            // Sends the layout's bounds as they are now, not the ones received, under the same key
            // the router service reads.
            intent.putExtra("live_micro_view_attr", TransitionUtil.getViewAttr(viewBinding.contentLayout))
            setResult(Activity.RESULT_OK, intent)
        }
    }
}
