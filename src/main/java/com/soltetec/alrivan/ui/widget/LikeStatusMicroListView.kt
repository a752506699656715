/*
 * Shows the like icon and count for an item in the micro list. The constructor inflates
 * LiveViewMicroListLikeBinding and attaches it to this layout, and updateLikeStatus then sets the
 * list-specific icon, the count label and its colour from the liked flag.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveViewMicroListLikeBinding
import live.room.util.formatCount
import app.ui.util.ColorUtil
import app.stock.common.ext.number.orZero

class LikeStatusMicroListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Keeps the constructor context for the colour lookup in updateLikeStatus.
     */
    private val contextLazy = lazy { context }


    /**
     * Public and nullable; if it is null, updateLikeStatus does nothing.
     */
    var viewBinding: LiveViewMicroListLikeBinding? = null

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        viewBinding = LiveViewMicroListLikeBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    fun updateLikeStatus(liked: Boolean, count: Long?) {
        viewBinding?.run {
            likeIcon.setImageResource(if (liked) R.mipmap.live_ic_micro_list_like else R.mipmap.live_ic_micro_list_unlike)
            val numberText = count.orZero().formatCount()
            // An empty formatCount result shows 赞 instead of a number.
            likeCountText.text =
                if (numberText.isNotEmpty()) "$numberText" else "赞"
            // The brand colour marks a liked item and color_999999 an unliked one.
            likeCountText.setTextColor(
                ColorUtil.getColor(
                    getMContext(),
                    if (liked) R.color.common_brand
                    else R.color.color_999999
                )
            )
        }
    }

    private fun getMContext(): Context {
        return contextLazy.value
    }
}
