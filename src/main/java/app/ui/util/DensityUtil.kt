/*
 * Converts dp to px and back with the density of Resources.getSystem(), not a Context's. Keeps
 * common dp sizes as precomputed pixel values and reads screen size from a Context. DensityUtil
 * offers the same operations to Java callers under several names.
 */
package app.ui.util

import android.content.Context

fun Context.displayMetrics() = resources.displayMetrics

/**
 * This extension truncates. At density 2.75, 5 dp gives 13.75 and becomes 13, where
 * DensityUtil.dp2px rounds to 14.
 */
fun Number.dp2px() = (toFloat() * getSystemDisplayMetrics().density).toInt()

/**
 * Top-level vals are computed once, when this file's class loads, from the system density at that
 * moment.
 */
@Suppress("MemberVisibilityCanBePrivate")
val dp_2 = 2.dp2px()

@Suppress("MemberVisibilityCanBePrivate")
val dp_4 = 4.dp2px()

@Suppress("MemberVisibilityCanBePrivate")
val dp_6 = 6.dp2px()

@Suppress("MemberVisibilityCanBePrivate")
val dp_8 = 8.dp2px()

@Suppress("MemberVisibilityCanBePrivate")
val dp_10 = 10.dp2px()

@Suppress("MemberVisibilityCanBePrivate")
val dp_15 = 15.dp2px()

@Suppress("MemberVisibilityCanBePrivate")
val dp_16 = 16.dp2px()

/**
 * 转换px(像素) 为 dp
 */
fun Number.px2dp(): Int {
    // Fractional px is truncated first. At density 3, 100 px gives 33.33 + 0.5 and becomes 33,
    // while 101 px becomes 34.
    return (toInt() / getSystemDisplayMetrics().density + 0.5).toInt()
}

/**
 * 获取屏幕高度(像素)
 */
fun Context.screenHeight(): Int {
    // Screen size reads the Context's own resources, unlike the dp conversions.
    val displayMetrics = displayMetrics()
    return displayMetrics.heightPixels
}

/**
 * 获取屏幕宽度
 */
fun Context.screenWidth(): Int {
    val displayMetrics = displayMetrics()
    return displayMetrics.widthPixels
}

/**
 * Static forms of the conversions above, for callers that name the class; every dp form rounds.
 */
object DensityUtil {
    @JvmStatic
    fun dp2px(dp: Number): Int = (dp.toFloat() * getSystemDisplayMetrics().density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun toPx(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun toPixels(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun floatDp2px(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun dp2pxDecimal(dp: Number): Int = dp2px(dp)

    /** px back to dp. */
    @JvmStatic
    fun getDeviceDPI(px: Number): Int = px.px2dp()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.screenWidth()

    @JvmStatic
    fun screenWidth(context: Context): Int = context.screenWidth()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.screenHeight()
}
