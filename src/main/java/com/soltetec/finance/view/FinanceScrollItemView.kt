/*
 * Renders a list item made of a background image, a title and a subtitle, inflated into this
 * layout itself. XML attributes set each part only when present, and the public setters let code
 * change them afterwards.
 */
package com.soltetec.finance.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.finance.R

class FinanceScrollItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.finance_scroll_item_view, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FinanceScrollItemView)
        if (ta.hasValue(R.styleable.FinanceScrollItemView_item_bg)) {
            setItemBackground(ta.getDrawable(R.styleable.FinanceScrollItemView_item_bg))
        }
        if (ta.hasValue(R.styleable.FinanceScrollItemView_item_title)) {
            setItemTitle(ta.getString(R.styleable.FinanceScrollItemView_item_title))
        }
        if (ta.hasValue(R.styleable.FinanceScrollItemView_item_sub_title)) {
            setItemSubTitle(ta.getString(R.styleable.FinanceScrollItemView_item_sub_title))
        }
        // One color attribute is applied to both the title and the subtitle.
        if (ta.hasValue(R.styleable.FinanceScrollItemView_item_text_color)) {
            val color = ta.getInt(R.styleable.FinanceScrollItemView_item_text_color, 0)
            setItemTitleColor(color)
            setItemSubTitleColor(color)
        }
        // Recycling returns the TypedArray to the system once all values are read.
        ta.recycle()
    }

    fun setItemBackground(bg: Drawable?) {
        // A null drawable keeps the current image rather than clearing it.
        if (bg == null) return
        itemBg.setImageDrawable(bg)
    }

    fun setItemTitle(title: String?) {
        // Unlike the color and background setters, a null title clears the text.
        itemTitle.text = title
    }

    /**
     * A null color leaves the current text color unchanged.
     */
    fun setItemTitleColor(@ColorInt color: Int?) {
        if (color == null) return
        itemTitle.setTextColor(color)
    }

    fun setItemSubTitle(subTitle: String?) {
        itemSubTitle.text = subTitle
    }

    fun setItemSubTitleColor(@ColorInt color: Int?) {
        if (color == null) return
        itemSubTitle.setTextColor(color)
    }

    /**
     * Each access runs findViewById again, because no reference is cached.
     */
    private val itemBg: ImageView
        get() = findViewById(R.id.item_bg)

    private val itemTitle: TextView
        get() = findViewById(R.id.item_title)

    private val itemSubTitle: TextView
        get() = findViewById(R.id.item_sub_title)
}
