package app.home.util

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** 按颜色资源设置文字颜色 */
fun TextView.bindTextColor(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))
