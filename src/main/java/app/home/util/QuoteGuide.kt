/*
 * Shows a one-time guide popup anchored to a given view, built with GuideBuilder and a style
 * inflated from a layout. showQuoteGuide returns null when the app version is 1.4.0 or later, or
 * when the stored flag shows the guide was already dismissed. Otherwise it builds the guide, shows
 * it only while the fragment is visible, and sets the flag when it is dismissed.
 */
package app.home.util

import android.view.LayoutInflater
import android.view.View
import app.guide.view.Guide
import app.guide.view.GuideBuilder
import app.guide.view.GuideStyle
import app.config2.AppInfo
import app.kvstore.AppStorage
import app.ui.util.DensityUtil
import app.update.version.compareVersions
import com.nortevio.arch.BaseFragment
import com.soltetec.home.R

object QuoteGuide {

    /**
     * Inflates the guide layout with no parent and returns fixed direction and arrow size values
     * with zero offsets.
     */
    private fun createGuideStyle(): GuideStyle? {
        return object : GuideStyle {
            override fun createView(inflater: LayoutInflater): View {
                return inflater.inflate(R.layout.home_quote_guide_view,null)
            }

            override fun getDirection(): Int {
                return 4
            }

            override fun getArrowSize(): Int {
                return 32
            }

            override fun getOffsetX(): Int {
                return 0
            }

            override fun getOffsetY(): Int {
                return 0
            }

        }
    }

    fun showQuoteGuide(fragment : BaseFragment, anchorView : View,
        onDismissAction: (() -> Unit)?): Guide? {

        // 1.4.0及以上版本不显示
        if (compareVersions(AppInfo.versionName(), "1.4.0") >= 0) return null

        // 已显示过
        if (AppStorage.getStorage().getBoolean("show_home_quote_guide", false)) return null

        val guideBuilder = GuideBuilder().apply {
            anchorView.let { detectAnchorView ->
                setAnchorView(detectAnchorView)
                setGravity(191)
                // The 10dp offset is converted to pixels for the current screen density.
                setOffsetY(DensityUtil.dp2px(10))
                setListener(object : GuideBuilder.Listener {
                    override fun onShown() {}

                    // The flag is written on dismissal rather than on show, so a guide that was
                    // built but never shown can be offered again on a later call.
                    override fun onDismiss() {
                        // 记录已显示过
                        AppStorage.getStorage().putBoolean("show_home_quote_guide", true)
                        onDismissAction?.invoke()
                    }
                })
                setStyle(createGuideStyle())
            }
        }

        val guide = guideBuilder.build()?.apply {
            // A guide built while the fragment is hidden is still returned but not displayed.
            if (fragment.isVisible)
                show(fragment.requireActivity())
        }
        return guide
    }

}
