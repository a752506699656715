/*
 * Runs the splash screen. It observes banner, default-display and privacy-config data from the
 * view model, plays a splash animation once the privacy step lets startup continue, and then
 * either goes straight to the main screen or shows the banner with a countdown. PrivacyObserver
 * and an activity result with request code 200 decide when playSplashAnimation and module
 * initialisation start. When the animation ends, a stored version-check flag, the banner loading
 * state and whether the banner has an image decide between entering the main screen and
 * setupSplashViews. The animationFinished and setupDone flags let setupSplashViews be reached from
 * the animation end or from a later showDefault emission, but run only once.
 */
package com.soltetec.gliese.module.splash

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import app.common.ui.SwitchState
import app.prefs2.DelegatingKvStore
import app.privacy.PrivacyManager
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.preventFastClick
import app.stock.common.ext.view.show
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.BannerData
import com.soltetec.gliese.databinding.ActivitySplashActivityBinding
import com.soltetec.gliese.module.GLApplication
import com.soltetec.gliese.module.privacy.PrivacyDialogWebActivity

@NBSInstrumented
class SplashActivity : BaseMVVMActivity<SplashModel, ActivitySplashActivityBinding>() {

    /**
     * Set when the animation ends. A showDefault emission only builds the banner views after this
     * flag is set.
     */
    private var animationFinished = false
    private var setupDone = false

    override fun observeViewModel() {
        viewModel?.run {
            bannerData.observe(this@SplashActivity, BannerObserver(this, this@SplashActivity))
            showDefault.observe(this@SplashActivity) { show ->
                if (show && animationFinished) {
                    setupSplashViews()
                }
            }
            requestSplashBanner()
            privacyConfig.observe(this@SplashActivity, PrivacyObserver(this@SplashActivity))
        }
    }

    override fun initWindow() {
        SwitchState.enabled = false

        // Adds the fullscreen flag to the existing flags and assigns the attributes back so the
        // window applies the change.
        window.attributes.apply {
            flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = this
        }
        // The view model is force-unwrapped, so it must exist before initWindow runs, or this
        // throws.
        viewModel!!.initSdks()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK continues startup the same way as PrivacyObserver's no-dialog paths, and 300
        // closes the splash screen. Any other result for request 200 leaves the screen waiting.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            playSplashAnimation()
            GLApplication.getInstance().initModules()
        } else if (requestCode == 200 && resultCode == 300) {
            finish()
        }
    }
    override fun onPause() {
        super.onPause()
        viewBinding.countdownView.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with cancelTimer in onPause, restarting the countdown when the activity returns to
        // the foreground.
        viewBinding.countdownView.startIfVisible()
    }

    override fun releaseModel() {
        viewModel?.run {
            requestConfig()
        }
        PrivacyManager.requestPrivacyVersions()
    }

    fun playSplashAnimation() {
        val binding = viewBinding

        // A new listener is added on every call, so more than one call leaves several listeners,
        // and each of them runs the end logic.
        binding.splashAnimator.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // 动画播放完成，标记动画完成，然后检查是否需要设置界面
                animationFinished = true

                // 优先级1：检查是否有版本更新
                if (DelegatingKvStore("finance_file_name").getBoolean("check_version", false)) {
                    finishAnimationAndEnter(animation)
                    return
                }

                // 优先级2：确保欢迎页已加载完成
                if (viewModel?.loadFinished?.value != true) {
                    // animationFinished is already true here, so a later true showDefault emission
                    // can still call setupSplashViews.
                    viewModel?.setDefaultBanner()
                    return
                }

                // 优先级3：如果没有欢迎页图片，直接完成并进入
                if (viewModel?.bannerData?.value == null || viewModel?.bannerData?.value?.hasImage() != true) {
                    finishAnimationAndEnter(animation)
                    return
                }

                // 如果三个条件都满足，调用setupSplashViews
                setupSplashViews()
            }
        })
        binding.splashAnimator.playAnimation()
    }

    private fun setupSplashViews() {
        // 防止重复调用
        if (setupDone) return
        setupDone = true

        val binding = viewBinding

        // 1. 初始化倒计时
        val currentBanner = viewModel?.bannerData?.value
        startCountdown(currentBanner)

        // 2. 绑定点击事件
        bindSplashClick()

        // 3. 设置图片和动画显示
        binding.splashImage.show()

        // 欢迎页有图片时隐藏动画，否则显示动画
        if (viewModel?.bannerData?.value != null && viewModel?.bannerData?.value?.hasImage() == true) {
            binding.splashAnimator.hide()
        } else {
            binding.splashAnimator.show()
        }

        // 4. 最后显示倒计时
        binding.countdownView.show()
    }

    private fun startCountdown(data: BannerData?) {
        // A missing banner or a skipTime of zero or less leaves the duration at 0 and sets no tip.
        // For example, a skipTime of 5 gives a duration of 5 and the tip "5s".
        var duration = 0L
        if (data != null && data.skipTime > 0) {
            duration = data.skipTime.toLong()
            viewBinding.countdownView.setTip("${data.skipTime}s")
        }

        // navigateToMain is reached from this countdown callback and from a banner click.
        viewBinding.countdownView.start(duration) {
            navigateToMain()
        }
    }

    private fun bindSplashClick() = viewBinding.splashImage.preventFastClick {
        // Navigation is requested and the activity starts finishing before onBannerClick runs.
        navigateToMain()
        viewModel?.onBannerClick(this)
    }

    private fun navigateToMain() {
        // The main screen is started by its class name string, so renaming that class without
        // changing the string breaks navigation only at run time.
        startActivity(Intent().setClassName(this, "com.soltetec.gliese.module.home.MainActivity"))
        finish()
    }


    /**
     * Used by onAnimationEnd for the version-check case and the no-image case.
     */
    private fun finishAnimationAndEnter(animation: Animator?) {
        animation?.cancel()
        navigateToMain()
    }

    fun showPrivacyDialog(
        protocolVersion: String,
        tipType: String,
        protocolName: String,
    ) {
        // 检查协议版本是否有效，如果无效则直接播放动画
        if (protocolVersion.isEmpty()) {
            // The animation plays and modules are initialised on this path.
            playSplashAnimation()
            GLApplication.getInstance().initModules()
            return
        }
        
        // PrivacyObserver calls this with the tipType "prompt", "update" or "asset".
        PrivacyDialogWebActivity.start(
            this,
            protocolVersion, // 协议版本号
            tipType, // 对话框类型
            protocolName, // 协议名称
            true
        )
    }

}
