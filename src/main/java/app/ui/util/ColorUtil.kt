/*
 * Context extensions that resolve colours, drawables and strings, force the soft keyboard open and
 * show toasts. ColorUtil wraps each of them for callers without extension syntax. Toasts go
 * through the single instance in ToastHolder: the first call creates it, and later calls reset its
 * text and show it again instead of making new ones.
 */
package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.color(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

// 手动抛出获取图片丢失的异常
fun Context.drawable(@DrawableRes drawableId: Int): Drawable {
    return ContextCompat.getDrawable(this, drawableId)
        ?: throw Resources.NotFoundException()
}

fun Context.showSoftInput(editText: EditText) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED asks the keyboard to stay open until it is hidden explicitly.
    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
}

fun Context.string(@StringRes id: Int): String {
    return resources.getString(id)
}

fun Context.toast(content: String) {
    // Empty text shows nothing and leaves any current toast unchanged.
    if (TextUtils.isEmpty(content)) {
        return
    }
    val currentToast = ToastHolder.currentToast
    if (currentToast != null) {
        currentToast.setText(content)
        currentToast.show()
        return
    }
    // The application context is used, so the Toast kept in ToastHolder does not hold on to the
    // calling Context.
    ToastHolder.currentToast = Toast.makeText(applicationContext, content, Toast.LENGTH_SHORT)
    ToastHolder.currentToast?.show()
}

/**
 * Resource, colour and small input helpers for callers that hold a Context.
 */
object ColorUtil {
    fun getColor(context: Context, colorRes: Int): Int = context.color(colorRes)

    fun getString(context: Context, stringRes: Int): String = context.string(stringRes)

    fun getDrawable(context: Context, drawableRes: Int): Drawable = context.drawable(drawableRes)

    /**
     * "#FF0000" gives opaque red. Text that Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    fun parseColor(color: String): Int = Color.parseColor(color)

    fun showToast(context: Context, content: String) = context.toast(content)

    fun showKeyboard(context: Context, editText: EditText) = context.showSoftInput(editText)
}
