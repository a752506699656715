/*
 * A TextView that swaps in a font loaded from the app's assets; the file is read anew each time a
 * view is constructed, including XML inflation.
 */
package com.soltetec.base.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * @description: 使用 assets 中字体的 TextView
 */
class PositiveSharpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val font = Typeface.createFromAsset(context.assets, "lianmengqiyilushuaizhengruiheiti-Regular.ttf")
        typeface = font
    }
}
