/*
 * A full-size clickable overlay that inflates its binding layout and passes itself to
 * ClickBinder.hide when the layout root is tapped.
 */
package com.soltetec.gliese.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.stock.common.ui.util.ClickBinder
import com.soltetec.gliese.databinding.SecondGuideViewLayoutBinding

class GuideViewSecond : ConstraintLayout {
    /**
     * Runs after the super constructor and before each constructor body, so context is already set
     * and setupView can add the root.
     */
    val viewBinding =
        SecondGuideViewLayoutBinding.inflate(LayoutInflater.from(context))


    constructor(context: Context) : super(context) {
        setupView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView(attrs, defStyleAttr)
    }

    fun setupView(attrs: AttributeSet?, defStyleAttr: Int) {
        // -1 is MATCH_PARENT for both width and height; isClickable keeps touches from reaching
        // the views beneath.
        addView(viewBinding.root, ConstraintLayout.LayoutParams(-1, -1))
        isClickable = true
        viewBinding.root.setOnClickListener {
            ClickBinder.hide(this)
        }
    }

}
