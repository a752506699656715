/*
 * Routes a banner tap through UriRouter with the banner's link and title, returning whether
 * routing succeeded.
 */
package app.home.util

import android.content.Context
import app.router.UriRouter
import com.soltetec.base.data.BannerData

object BannerJumper {
    /**
     * 尝试根据Banner数据跳转到相应的页面
     */
    fun jumpToBanner(
        context: Context?,
        data: BannerData?,
        source: String = "",
        position: String = "0"
    ): Boolean {
        // Null data or a null link becomes an empty string before routing.
        val link = data?.link ?: ""
        val title = data?.title ?: ""
        return UriRouter.tryRoute(context, link, title, source)
    }
}
