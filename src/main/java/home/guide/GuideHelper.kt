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
import app.stock.common.view.DensityUtil
import app.config2.AppInfo
import com.soltetec.gliese.R
import com.soltetec.home.ui.fragment.HomeFragment
import g.c.a.c
import g.c.a.e_2
import g.c.a.f_2

fun showGuide(context: FragmentActivity, view: View, showImmediately: Boolean) {
    //1.3.0 及以上版本不显示
    if (AppInfo.getVersion() >="1.3.0")return
    //引导页弹过不再显示
    if (AppStorage.getStorage().getBoolean(
            "show_guide", false)
    )return

    // Saved before the home fragment is looked up, so the guide is tried only once, even when that
    // fragment is not found.
    AppStorage.getStorage().put("show_guide", true)
    // This instance is used only for its class simple name, which is the tag the home fragment is
    // looked up by.
    val homeFragment = ARouterHelper.buildPostcard("/home/home_fragment")
        .asFragment()
    val fragment = context.supportFragmentManager
        .findFragmentByTag(homeFragment.javaClass.simpleName) as HomeFragment?
    if (fragment != null) {
        // Read once so that the guide image and the visibility set on dismiss agree.
        val yingMiToggle = AppConfig.isYingMiToggleOn(context)
        val builder = f_2().apply {
            j(fragment.getHomeMenu())
            c(0xbf)
            d(DensityUtil.dpToPx(10))
            f(-DensityUtil.dpToPx(12))
            g(-DensityUtil.dpToPx(12))
            h(DensityUtil.dpToPx(10))
            e(DensityUtil.dpToPx(10))
            i(object : f_2.b {
                override fun onShown() {
                }

                override fun onDismiss() {
                    ClickBinder.setVisible(view, yingMiToggle)
                }

            })
        }

        // Declared before the builder callback so the image click can reach the element built by
        // builder.b(); until then it is null and a click does nothing.
        var guideElement: e_2? = null
        builder
            .a(object : c {
                override fun b(inflater: LayoutInflater) =
                    inflater.inflate(R.layout.main_guide_view, null).apply {
                        findViewById<ImageView>(R.id.guideThird).let { img->
                            img.setImageResource(if (yingMiToggle)R.mipmap.ic_guide_one_third
                            else R.mipmap.ic_guide_one_first)
                        img.setOnClickListener {
                            guideElement?.d()
                        }
                        }
                    }

                override fun a() = 4

                override fun c() = 32

                override fun d(): Int = 0

                override fun e(): Int = 0

            })
        guideElement = builder.b()
        if (showImmediately) {
            guideElement?.i(context)
        }
    }
}
