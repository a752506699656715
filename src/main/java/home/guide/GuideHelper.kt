/*
 * Shows a one-time guide bubble anchored on HomeFragment's menu, only when the app version is
 * below 1.3.0 and the show_guide flag is still unset. The flag is written before HomeFragment is
 * looked up, so the chance is used up even when the fragment is not found and nothing appears. The
 * flag from AppConfig.isYingMiToggleOn picks the bubble's image and, on dismissal, the visibility
 * of the passed view.
 */
package home.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import app.kvstore.AppStorage
import app.router2.ARouterHelper
import app.router2.asFragment
import app.stock.common.ui.util.ClickBinder
import app.ui.util.DensityUtil
import app.update.version.compareVersions
import app.config2.AppInfo
import com.soltetec.gliese.R
import com.soltetec.home.ui.fragment.HomeFragment
import app.guide.view.Guide
import app.guide.view.GuideBuilder
import app.guide.view.GuideStyle

object GuideHelper {
fun showGuide(context: FragmentActivity, view: View, showImmediately: Boolean) {
    //1.3.0 及以上版本不显示
    if (compareVersions(AppInfo.getVersion(), "1.3.0") >= 0)return
    //引导页弹过不再显示
    if (AppStorage.getStorage().getBoolean(
            "show_guide", false)
    )return

    AppStorage.getStorage().putBoolean("show_guide", true)
    // A fragment instance is built only to read its class's simple name, which is the tag that
    // HomeFragment is looked up under.
    val homeFragment = ARouterHelper.buildPostcard("/home/home_fragment")
        .asFragment()
    val fragment = context.supportFragmentManager
        .findFragmentByTag(homeFragment.javaClass.simpleName) as HomeFragment?
    if (fragment != null) {
        // The toggle is read once here, so the image choice and the dismiss callback use the same
        // value.
        val yingMiToggle = AppConfig.isYingMiToggleOn(context)
        val builder = GuideBuilder().apply {
            setAnchorView(fragment.getHomeMenu())
            setGravity(0xbf)
            setCorner(DensityUtil.dpToPx(10))
            setPadding(-DensityUtil.dpToPx(12), DensityUtil.dpToPx(10), -DensityUtil.dpToPx(12), DensityUtil.dpToPx(10))
            setListener(object : GuideBuilder.Listener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // On dismissal, the passed view's visibility is set from the toggle.
                    ClickBinder.setVisible(view, yingMiToggle)
                }

            })
        }

        // Declared before the style so the image's click lambda can dismiss the guide built later.
        // It stays null until build returns.
        var guideElement: Guide? = null
        builder
            .setStyle(object : GuideStyle {
                override fun createView(inflater: LayoutInflater) =
                    inflater.inflate(R.layout.main_guide_view, null).apply {
                        findViewById<ImageView>(R.id.guideThird).let { img->
                            img.setImageResource(if (yingMiToggle)R.mipmap.ic_guide_one_third
                            else R.mipmap.ic_guide_one_first)
                        img.setOnClickListener {
                            guideElement?.dismiss()
                        }
                        }
                    }

                override fun getDirection() = 4

                override fun getArrowSize() = 32

                override fun getOffsetX(): Int = 0

                override fun getOffsetY(): Int = 0

            })
        guideElement = builder.build()
        // When showImmediately is false, the built guide is not shown here.
        if (showImmediately) {
            guideElement?.show(context)
        }
    }
}
}
