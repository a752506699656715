/*
 * A TextView that loads iconfont/iconfont.ttf through TypefaceCache when constructed, so any text
 * it shows is drawn with that font's glyphs.
 */
package com.brisazo.vision.iconfont

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import lib.widget.font.typeface.TypefaceCache

/**
 * 自定义图标控件
 */
class IconFontView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        typeface = TypefaceCache.instance.getTypeface("iconfont/iconfont.ttf", context)
    }

}
