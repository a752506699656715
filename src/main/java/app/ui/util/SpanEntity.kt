/*
 * One styled segment for setSpannableText: colour, text, typeface style and tap callback.
 */
package app.ui.util

import android.graphics.Typeface

data class SpanEntity(
    var color: Int,
    var content: String,
    val typeface: Int = Typeface.NORMAL,
    var clickable: Boolean = false,
    var clickEvent: (content: String) -> Unit = {}
)
