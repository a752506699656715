/*
 * Builds the whole bar in code inside a RelativeLayout of fixed height and exposes its views as
 * public fields for further styling. The right text and the right icon share the end slot.
 * setRightMode keeps at most one of them visible, and setRightText and setRightIcon switch the
 * mode themselves. The title is read once from android:title when the bar is created, and setTitle
 * replaces it later.
 */
package com.nortevio.appframework.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * A screen's title bar: a back icon on the left (finishes the activity unless another action is
 * set), the title in the middle (the layout's android:title, or setTitle) and a text or an icon on
 * the right.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * 44dp in pixels. For example, at density 3 this is 132 px, and both icon slots are squares of
     * this size.
     */
    private val barHeight = (44 * resources.displayMetrics.density).toInt()
    val titleContainer = RelativeLayout(context)
    val ivLeft = ImageView(context)
    val tvTitle = TextView(context)
    val tvRight = TextView(context)
    val ivRight = ImageView(context)

    init {
        // A quarter of the bar height, used as icon inset. For example, 132 / 4 = 33 px on each
        // side leaves a 66 px icon.
        val padding = barHeight / 4
        titleContainer.addView(ivLeft, RelativeLayout.LayoutParams(barHeight, barHeight).apply { addRule(RelativeLayout.ALIGN_PARENT_START) })
        ivLeft.setPadding(padding, padding, padding, padding)
        ivLeft.setImageResource(com.nortevio.appframework.R.drawable.ic_base_back_left)
        // The default back action works only when the context is an Activity. Otherwise the click
        // does nothing until setLeftIconAction replaces it.
        ivLeft.setOnClickListener { (context as? Activity)?.finish() }
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        tvTitle.setSingleLine()
        tvTitle.setTextColor(0xFF333333.toInt())
        // Reads only android:title from the XML attributes. getText returns null when the
        // attribute is absent, which leaves the title empty.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title)).run { tvTitle.text = getText(0); recycle() }
        titleContainer.addView(tvTitle, RelativeLayout.LayoutParams(WRAP, WRAP).apply { addRule(RelativeLayout.CENTER_IN_PARENT) })
        tvRight.gravity = Gravity.CENTER
        tvRight.setPadding(padding, 0, padding, 0)
        tvRight.setTextColor(0xFF333333.toInt())
        // tvRight and ivRight are both aligned to the parent end, so they overlap, and
        // setRightMode decides which one shows.
        titleContainer.addView(tvRight, RelativeLayout.LayoutParams(WRAP, barHeight).apply { addRule(RelativeLayout.ALIGN_PARENT_END) })
        ivRight.setPadding(padding, padding, padding, padding)
        titleContainer.addView(ivRight, RelativeLayout.LayoutParams(barHeight, barHeight).apply { addRule(RelativeLayout.ALIGN_PARENT_END) })
        addView(titleContainer, LayoutParams(LayoutParams.MATCH_PARENT, barHeight))
        // The bar starts with neither right view shown until a text or an icon is set.
        setRightMode(MODE_NONE)
    }

    fun setTitle(title: CharSequence?) { tvTitle.text = title }
    fun setTitleColor(color: Int) = tvTitle.setTextColor(color)
    fun setTitleWhite() = setTitleColor(WHITE)
    fun setBgColor(color: Int) = titleContainer.setBackgroundColor(color)
    fun setLeftIcon(resId: Int) = ivLeft.setImageResource(resId)
    fun setLeftIconAction(listener: OnClickListener?) = ivLeft.setOnClickListener(listener)

    /** MODE_TEXT shows the right text, MODE_ICON the right icon, MODE_NONE nothing. */
    fun setRightMode(mode: Int) {
        tvRight.visibility = if (mode == MODE_TEXT) VISIBLE else GONE
        ivRight.visibility = if (mode == MODE_ICON) VISIBLE else GONE
    }
    fun setRightIcon(resId: Int) { ivRight.setImageResource(resId); setRightMode(MODE_ICON) }
    fun setRightIconAction(listener: OnClickListener?) = ivRight.setOnClickListener(listener)
    fun setRightText(resId: Int) = setRightText(context.getString(resId))
    fun setRightText(text: CharSequence?) { tvRight.text = text; setRightMode(MODE_TEXT) }
    fun setRightTextAction(listener: OnClickListener?) = tvRight.setOnClickListener(listener)
    fun setRightTextColor(color: Int) = tvRight.setTextColor(color)
    fun setRightTextWhite() = setRightTextColor(WHITE)
    /**
     * Any value other than VISIBLE, including INVISIBLE, becomes GONE, so the hidden text also
     * gives up its space.
     */
    fun setRightTextVisibility(visibility: Int) { tvRight.visibility = if (visibility == View.VISIBLE) VISIBLE else GONE }

    companion object {
        const val MODE_TEXT = 0
        const val MODE_ICON = 1
        const val MODE_NONE = 2
        private const val WHITE = 0xFFFFFFFF.toInt()
        private const val WRAP = RelativeLayout.LayoutParams.WRAP_CONTENT
    }
}
