/*
 * Lets two listeners watch one AppCompat rating bar. The init block installs the only listener the
 * framework sees; on each change it calls the stored OnRatingBarChangeListener, then the
 * OnRatingChangeListener, each only when present.
 */
package com.soltetec.base.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** A star rating bar that also reports each change to an OnRatingChangeListener. */
class AndRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRatingBar(context, attrs) {
    fun interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: AndRatingBar, rating: Float)
    }

    private var ratingListener: OnRatingChangeListener? = null
    private var barListener: OnRatingBarChangeListener? = null

    init {
        super.setOnRatingBarChangeListener { bar, rating, fromUser ->
            barListener?.onRatingChanged(bar, rating, fromUser)
            ratingListener?.onRatingChanged(this, rating)
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        ratingListener = listener
    }

    /**
     * Only stores the listener; handing it to super would replace the forwarder set up in init.
     */
    override fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        barListener = listener
    }
}
