/*
 * Context-free access to the system Resources and display metrics, plus colour-string parsing that
 * throws on unreadable text.
 */
package app.ui.util

import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics

/** 系统全局的资源信息 */
fun getResources(): Resources = Resources.getSystem()

/** 系统当前屏幕密度密度 */
fun getSystemDisplayMetrics(): DisplayMetrics = getResources().displayMetrics

inline fun String.toColor() = Color.parseColor(this)
