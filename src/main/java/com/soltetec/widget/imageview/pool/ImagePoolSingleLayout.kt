/*
 * setAdapter rebuilds the single LinearLayout row inside this HorizontalScrollView, with one child
 * per adapter position. Each child's click reports its position and view to whatever listener is
 * set at the moment of the click, so the listener can be set before or after the adapter.
 */
package com.soltetec.widget.imageview.pool

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.widget.banner.adapter.BannerAdapter

/**
 * Shows the views of its adapter side by side in one scrolling row and reports taps by position.
 */
class ImagePoolSingleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.HorizontalScrollView(context, attrs) {

    interface OnImageClickListener {
        fun onImageClick(position: Int, view: View?)
    }

    private val row = LinearLayout(context).also { addView(it) }
    private var listener: OnImageClickListener? = null

    fun setAdapter(adapter: BannerAdapter<*>) {
        row.removeAllViews()
        for (i in 0 until adapter.getCount()) {
            // A position whose view is null is skipped, so the row can hold fewer children than
            // getCount, but the reported positions still match the adapter's.
            val view = adapter.getView(i, null) ?: continue
            view.setOnClickListener { listener?.onImageClick(i, it) }
            row.addView(view)
        }
    }

    fun setOnImageClickListener(listener: OnImageClickListener?) {
        this.listener = listener
    }
}
