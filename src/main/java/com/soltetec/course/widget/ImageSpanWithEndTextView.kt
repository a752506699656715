/*
 * An AppCompatTextView that only holds an image click callback and image size fields. The size
 * defaults to 22 dp wide by 18 dp tall, converted to pixels. Nothing in this class reads these
 * fields.
 */
package com.soltetec.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ui.util.DensityUtil

/**
 * Description: 带图片的文字最后一个位置的自定义TextView
 */
@NBSInstrumented
class ImageSpanWithEndTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    var onImageClick: ((view: View) -> Unit)? = null

    var drawableWith: Int = DensityUtil.dp2px(22)
    var drawableHeight: Int = DensityUtil.dp2px(18)
}
