package view.navbar

import android.content.Context

/** Screen size and dp to px conversion for a context. */
object ScreenUtil {
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)
}
