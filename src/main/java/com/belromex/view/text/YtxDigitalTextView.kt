/*
 * A YtxTextView whose typeface is replaced by AppTypeface.loadTypeface once the parent constructor
 * has finished; measuring and line drawing still come from YtxTextView, which draws with this same
 * paint.
 */
package com.belromex.view.text

import android.content.Context
import android.util.AttributeSet
import ui.font.AppTypeface

/**
 * package: com.belromex.view.text
 * desc   ：使用自定义字体的YtxTextView
 */
class YtxDigitalTextView :YtxTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setTypeface(AppTypeface.loadTypeface(context))
    }
}
