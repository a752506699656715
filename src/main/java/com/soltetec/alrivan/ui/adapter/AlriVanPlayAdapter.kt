/*
 * Binds micro-video pages and tracks which one plays. The pages map links an adapter position to
 * its view binding, so playAtPosition can reset the old player and start the new one without a
 * rebind. convert starts playback itself when it binds the current position. Like updates change
 * the item and refresh its page's controller, while hit counts change only the item.
 * releaseAllPlayers frees every bound player and resets the state.
 */
package com.soltetec.alrivan.ui.adapter

import app.alrivan.listener.AlriVanItemListener
import app.alrivan.util.adjustCount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.AlriVanBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemMicroPlayVideoBinding
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * One full-screen page per micro video. Only the page at the current position plays; the others
 * keep their cover until they become current.
 */
class AlriVanPlayAdapter : BaseQuickAdapter<AlriVanBean, BaseViewHolder>(R.layout.live_item_micro_play_video) {
    var sourcePage: String? = null
    /**
     * -1 means nothing plays. It matches no position, so convert starts nothing until
     * playAtPosition is called.
     */
    private var currentPosition = -1
    private var playListener: ((AlriVanBean) -> Unit)? = null
    private var infoListener: AlriVanItemListener? = null
    private val pages = HashMap<Int, LiveItemMicroPlayVideoBinding>()

    fun onPlayListener(listener: (AlriVanBean) -> Unit) {
        playListener = listener
    }

    fun setShortVideoInfoListener(listener: AlriVanItemListener) {
        infoListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: AlriVanBean) {
        val position = helper.adapterPosition
        val binding = LiveItemMicroPlayVideoBinding.bind(helper.itemView)
        // A recycled view may still be stored under its old position. Dropping that entry keeps
        // one map entry per view, so playAtPosition never resets or starts a page that now shows
        // another item.
        pages.entries.removeAll { it.value.root === binding.root }
        pages[position] = binding
        binding.superPlayerView.setControllerView(binding.controllerView)
        binding.controllerView.apply {
            updateCover(item, position)
            setReviewCount(item)
            setShortVideoInfoListener(infoListener)
            // A double tap likes a video that is not liked yet.
            doubleClickListener = { if (!item.support()) infoListener?.onItemLike(item, position) }
        }
        // Covers a current page that is bound only after playAtPosition ran, when the map had no
        // binding for it yet.
        if (position == currentPosition) start(binding.superPlayerView, item)
    }

    fun isCurrentPosition(position: Int): Boolean = position == currentPosition

    /** Stops the page that was playing and starts the one at position. */
    fun playAtPosition(position: Int) {
        // An out-of-range position leaves the current player running.
        if (position !in data.indices) return
        // While currentPosition is -1 no binding is found, so nothing is reset.
        pages[currentPosition]?.superPlayerView?.resetPlayer()
        currentPosition = position
        pages[position]?.let { start(it.superPlayerView, data[position]) }
    }

    private fun start(player: SuperPlayerView, item: AlriVanBean) {
        player.setSuperPlayerModel(SuperPlayerModel().apply { videoURL = item.videoUrl })
        player.playWithMode()
        playListener?.invoke(item)
    }

    fun like(position: Int) = updateLike(position, true)

    fun cancelLike(position: Int) = updateLike(position, false)

    private fun updateLike(position: Int, liked: Boolean) {
        val item = data.getOrNull(position) ?: return
        item.setSupport(liked)
        item.praisesCount = adjustCount(liked, item.praisesCount)
        pages[position]?.controllerView?.bindCourse(item)
    }

    fun increaseHitCount(position: Int) {
        val item = data.getOrNull(position) ?: return
        // A missing count is taken as zero, so the first hit stores 1.
        item.hitCount = (item.hitCount ?: 0L) + 1
    }

    fun releaseAllPlayers() {
        pages.values.forEach { it.superPlayerView.release() }
        pages.clear()
        currentPosition = -1
    }
}
