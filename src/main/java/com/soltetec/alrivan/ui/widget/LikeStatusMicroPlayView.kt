/*
 * Shows the like icon and count on the micro play screen. The constructor inflates
 * LiveViewMicroPlayLikeBinding into this layout, and updateLikeStatus stores the count, then sets
 * the play icon, the label and its colour. Unlike the list and comment views, an unliked state is
 * drawn in white and an empty count leaves the label blank.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveViewMicroPlayLikeBinding
import live.room.util.formatCount
import app.ui.util.ColorUtil
import app.stock.common.ext.number.orZero

class LikeStatusMicroPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Keeps the constructor context for the colour lookup in updateLikeStatus.
     */
    private val contextLazy = lazy { context }


    var viewBinding: LiveViewMicroPlayLikeBinding? = null
    /**
     * Holds the count from the most recent updateLikeStatus call, stored even when viewBinding is
     * null.
     */
    private var likeCount = 0L

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        viewBinding = LiveViewMicroPlayLikeBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    fun updateLikeStatus(liked: Boolean, count: Long?) {
        likeCount = count.orZero()
        viewBinding?.run {
            likeIcon.setImageResource(if (liked) R.mipmap.live_ic_micro_play_like else R.mipmap.live_ic_micro_play_unlike)
            val numberText = likeCount.orZero().formatCount()
            // No fallback word here: when formatCount returns an empty string, the label is
            // cleared.
            likeCountText.text = if (numberText.isNotEmpty()) "$numberText" else ""
            // The brand colour marks liked; unliked uses white rather than grey.
            likeCountText.setTextColor(
                ColorUtil.getColor(
                    getMContext(),
                    if (liked) R.color.common_brand
                    else R.color.white
                )
            )
        }
    }

    private fun getMContext(): Context {
        return contextLazy.value
    }
}
