/*
 * Drives a feed of short video cards in which at most one card is meant to play muted at a time,
 * picked by how much of each card is on screen. Binding loads the cover image and wires each
 * card's SuperPlayerView, cover view, controller view and seek bar. Scroll listener,
 * playMostVisibleItem, tryPlayItem and playBeanIfIdle form the autoplay path, releasing other
 * visible players before starting the chosen one. The playing state lives in each bean's
 * attribute.isPlaying flag and is kept in step by the player callbacks. The companion
 * playerHolders list and currentPlayerView let the host pause, resume or release players.
 */
package com.soltetec.home.main.ui.adapter

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.home.R
import com.soltetec.home.data.AlriVanBean
import com.soltetec.home.data.track.clickVideoSensor
import com.soltetec.home.main.ui.widget.ShortVideoControllerView
import com.soltetec.home.main.ui.widget.ShortVideoCoverView
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.VideoView
import com.tencent.liteav.demo.play.controller.BaseController
import app.player.listener.PlayerViewListenerAdapter
import app.home.util.NetworkToast
import app.router.service.RouterServices
import app.ui.util.NumberUtils
import app.stock.common.ext.view.bindClick
import app.stock.common.ui.util.ClickBinder
import app.stock.common.ext.view.hideView
import app.stock.common.ext.view.showView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Data positions used below are adapter positions minus headerLayoutCount, so every lookup into
 * data subtracts the header count first.
 */
class AlriVanListAdapter : BaseQuickAdapter<AlriVanBean, BaseViewHolder>(R.layout.home_item_micro_course) {

    /**
     * Starts true and is set to true only when the list is back at its top, so the idle handler
     * runs once on each return to the top rather than on every idle at the top.
     */
    private var autoPlay: Boolean = true

    /**
     * Set only by startPlayback; pausePlayer and resumePlayer act on this view alone, whichever
     * card it belongs to now.
     */
    private var currentPlayerView: SuperPlayerView? = null

    /**
     * Read and cleared by resumePlayer: when true the next resume restarts playback with
     * playWithMode instead of calling resume.
     */
    private var pendingReplay = false

    /**
     * Invoked with the bean just before startPlayback, and only when the bean has a non-empty
     * video URL.
     */
    private var itemClickCallback: ((AlriVanBean) -> Unit)? = null

    /**
     * Invoked from onCompletion with the player, the bean and the adapter position captured when
     * the listener was bound.
     */
    private var playerStateCallback: ((SuperPlayerView, AlriVanBean, Int) -> Unit)? = null

    /**
     * Set from onCompletion: nearLastItem when the finished card was the second-to-last data item,
     * atLastItem when it was the last. Both block playMostVisibleItem and are cleared on scroll
     * idle whenever the list can still scroll down.
     */
    private var nearLastItem: Boolean = false
    private var atLastItem: Boolean = false

    /**
     * Updated on every scroll event; a zero dy counts as not scrolling down, which flips the
     * tie-breaking order in playMostVisibleItem.
     */
    private var scrollingDown : Boolean = true


    /**
     * Beans with a null attribute get only their title: no cover, player listeners, controller
     * setup or click handler are bound for them.
     */
    override fun convert(helper: BaseViewHolder, item: AlriVanBean?) {
        // Each bind appends the holder to the shared list so releaseAllPlayers can reach it later.
        playerHolders.add(helper)
        helper.setText(R.id.tv_video_title, "${item?.title ?: ""}")
        helper.adapterPosition
        if (item != null) {
            val attribute = item.attribute
            if (attribute != null) {
                val bgImg = item.listOrDetailImageUrl
                val landVideo = item.isLandVideo()
                val superPlayerView = helper.getView<SuperPlayerView>(R.id.recommend_player_view)
                // The cover is loaded as a Bitmap and set as the background of the player's video
                // view, so the card shows the image before any playback starts.
                val requestBuilder = Glide.with(mContext)
                    .asBitmap()
                    .load(bgImg)
                val target = object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        resource.width
                        superPlayerView.getmTXCloudVideoView().background =
                            BitmapDrawable(mContext.resources, resource)
                    }

                    // Nothing is done on clear, so the video view keeps whatever background was
                    // last set.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
                // Landscape beans and beans whose attribute reports zero height use the image as
                // loaded; the rest are center-cropped with 6 px rounded bottom corners.
                if (landVideo) {
                    requestBuilder.into(target)
                } else if (attribute.checkHeightIs0()) {
                    requestBuilder.into(target)
                } else {
                    requestBuilder.centerCrop()
                        .transform(RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.BOTTOM))
                        .into(target)
                }
                superPlayerView.setWifiStyle(false)
                bindPlayerListeners(helper, superPlayerView, item)
                // The cast assumes the player's cover view is a ShortVideoCoverView; a missing
                // play count is shown as 0 and a missing duration as an empty string.
                val coverView = superPlayerView.coverView as ShortVideoCoverView
                coverView.setPlayCount(item.hitCount.formatWithNull())
                coverView.setTimes(attribute.videoDuration ?: "")
                if (landVideo) {
                    coverView.setLargeBGVisible(true)
                    coverView.setBackground(bgImg)
                } else if (attribute.checkHeightIs0()) {
                    coverView.setLargeBGVisible(true)
                    coverView.setBackground(bgImg)
                } else {
                    coverView.setLargeBGVisible(false)
                    coverView.setMBackground(bgImg)
                }
                applyRenderModel(item, superPlayerView)
                bindControlView(helper, item)
                // Tapping anywhere on the card records the click and opens the course through the
                // live router.
                helper.itemView.bindClick { navigateToVideo(item) }
            }
        }
    }

    /**
     * Releasing here stops a player as soon as its card leaves the window; the play button is
     * shown again so the card looks idle if it is reattached. The scroll handler also calls this
     * directly to stop a card that is only partly visible.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val superPlayerView = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        superPlayerView?.let {
            it.coverView?.showPlayBtn()
            it.tipsView?.netChangeView?.let { it1 -> ClickBinder.hide(it1) }
            it.tipsView?.errorView?.let { it1 -> ClickBinder.hide(it1) }
            it.release()
        }
        if (playerHolders.contains(holder)) {
            playerHolders.remove(holder)
        }
    }

    /**
     * Returns false without acting when the player is busy or the holder is a header row;
     * otherwise returns true whether playback started or the no-video toast was shown.
     */
    private fun playBeanIfIdle(
        bean: AlriVanBean,
        holder: BaseViewHolder,
        playerView: SuperPlayerView,
        scrolled: Boolean
    ): Boolean {
        if (!isPlayStateIdle(playerView)) {
            return false
        }
        // Header rows sit before data, so a layout position below headerLayoutCount has no bean.
        if (holder.layoutPosition < headerLayoutCount) {
            return false
        }
        val videoPosition = holder.layoutPosition - headerLayoutCount
        val videoUrl = bean.videoUrl
        // A bean without a video URL is marked not playing and a network-error toast is shown
        // instead of starting the player.
        if (TextUtils.isEmpty(videoUrl)) {
            showNoVideoToast(bean, videoPosition, playerView, holder, scrolled)
        } else {
            itemClickCallback?.invoke(bean)
            startPlayback(playerView, videoPosition, videoUrl, holder, scrolled)
        }
        return true
    }

    /**
     * Listeners and render model are rebound from data[videoPosition] right before playback, so
     * the callbacks refer to the bean at that data position.
     */
    private fun startPlayback(
        playerView: SuperPlayerView,
        videoPosition: Int,
        videoUrl: String,
        holder: BaseViewHolder,
        scrolled: Boolean
    ) {
        // The URL is copied into the bean's attribute before the player model is built from it.
        this.data[videoPosition].attribute?.videoUrl = videoUrl
        val model = SuperPlayerModel()
        model.videoURL = videoUrl
        bindPlayerListeners(holder, playerView, data[videoPosition])
        applyRenderModel(data[videoPosition], playerView)
        playerView.setSuperPlayerModel(model)
        // Caching is enabled in the app cache directory with at most 20 items; playback always
        // starts muted and without reusing a previous player.
        playerView.setNeedCache(true)
        playerView.setMaxCacheItem(20)
        playerView.setCachePath(playerView.context.cacheDir.path)
        playerView.setMute(true)
        playerView.setReusePlayer(false)
        playerView.playWithMode()
        // Recorded after playWithMode so pausePlayer and resumePlayer target this card from now
        // on.
        currentPlayerView = playerView
    }

    /**
     * Only bean is used; the other parameters are passed through but not read.
     */
    private fun showNoVideoToast(
        bean: AlriVanBean,
        videoPosition: Int,
        playerView: SuperPlayerView,
        holder: BaseViewHolder,
        scrolled: Boolean
    ) {
        setPlaying(bean, false)
        NetworkToast.showNetworkError(mContext)
    }

    /**
     * Landscape beans get render model 0 and every other bean gets 1, matching the cover branches
     * in convert.
     */
    private fun applyRenderModel(bean: AlriVanBean, playerView: SuperPlayerView) {
        if (bean.isLandVideo()) {
            playerView.setVideoRenderModel(0)
        } else {
            playerView.setVideoRenderModel(1)
        }
    }

    /**
     * Resets the controller so a recycled card does not keep the previous bean's state, then
     * routes full-screen and playing taps to navigateToVideo for this bean.
     */
    private fun bindControlView(holder: BaseViewHolder, bean: AlriVanBean) {
        val shortVideoPlayer = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        val controlView = shortVideoPlayer.controlView
        (controlView as ShortVideoControllerView?)?.apply {
            reset()
            clickFullListener = object : ShortVideoControllerView.ClickFullListener {
                override fun onFullClick() {
                    navigateToVideo(bean)
                }

            }
            playingClick = object : ShortVideoControllerView.PlayingClickListener {
                override fun onPlayingClick() {
                    (controlView as ShortVideoControllerView).setPlay(true)
                    navigateToVideo(bean)
                }
            }
            // The cover's own controls are shown only when playback is stopped while in full
            // screen.
            setOnPlateStateChangeListener(object : ShortVideoControllerView.PlayStateChangeListener{
                override fun playStateChange(isPlaying: Boolean, isFullScreen: Boolean) {
                    if (shortVideoPlayer.coverView != null) {
                        val coverView =
                            shortVideoPlayer.coverView as ShortVideoCoverView
                        coverView.setControlsVisible(!isPlaying && isFullScreen)
                    }
                }

                override fun onPlayStateToggle(isLocked: Boolean) {

                }

                override fun onOverlayVisible(isFullScreen: Boolean) {

                }

                // The seek bar's visibility follows the controller's controls-visible callback.
                override fun onControlsVisible(visible: Boolean) {
                    holder.setGone(R.id.seekbar_short_video,visible)
                }

            })
        }
    }

    /**
     * Resets the seek bar and installs one listener that keeps the bean's isPlaying flag, the seek
     * bar, the cover and the controller in step with player events.
     */
    private fun bindPlayerListeners(holder: BaseViewHolder, shortVideoPlayer: SuperPlayerView, bean: AlriVanBean) {
        // Captured once at bind time, so onCompletion reports this position even if the item later
        // moves.
        val position = holder.adapterPosition
        val seekbar_short_video = holder.getView<AppCompatSeekBar>(R.id.seekbar_short_video)
        seekbar_short_video.hideView()
        seekbar_short_video.progress = 0
        shortVideoPlayer.setListener(object : PlayerViewListenerAdapter() {

            // After a release the card returns to its idle look: flag cleared, seek bar zeroed and
            // hidden, cover and play button shown.
            override fun onAfterRelease(superPlayerView: SuperPlayerView) {
                super.onAfterRelease(superPlayerView)
                setPlaying(bean, false)
                seekbar_short_video.progress = 0
                seekbar_short_video.hideView()
                val coverView = shortVideoPlayer.coverView
                coverView?.run {
                    showView()
                    (this as ShortVideoCoverView).showPlayBtn()
                }
                if (superPlayerView.controlView != null) {
                    val controlView = superPlayerView.controlView as ShortVideoControllerView
                    controlView.onRelease()
                }

            }

            // Updates the near-end flags before the callback runs, so a completion on the
            // second-to-last item, for example index 8 of 10, stops autoplay from picking a new
            // card while the list is at its bottom.
            override fun onCompletion(player: SuperPlayerView, autoLive: Boolean) {
                super.onCompletion(player, autoLive)
                updateNearLastItem(position - headerLayoutCount)
                updateAtLastItem(position - headerLayoutCount)
                playerStateCallback?.invoke(player, bean, position)
                setPlaying(bean, false)

                seekbar_short_video.hideView()
                val coverView = shortVideoPlayer.coverView
                coverView?.run {
                    showView()
                    (this as ShortVideoCoverView).clearViews()
                }
                val tipsView = shortVideoPlayer.tipsView
                tipsView?.apply {
                    replayView?.run {
                        hideView()
                    }
                }

            }

            override fun onControlViewCreated(player: SuperPlayerView, controlView: BaseController) {
                super.onControlViewCreated(player, controlView)
                shortVideoPlayer.tipsView.netChangeView
            }

            // On error the cover is hidden and the flag cleared, which makes the card idle again
            // for the next autoplay pass.
            override fun onError(superPlayerView: SuperPlayerView, i: Int) {
                super.onError(superPlayerView, i)
                val coverView = shortVideoPlayer.coverView
                coverView?.run {
                    hideView()
                }
                setPlaying(bean, false)

                val controlView = shortVideoPlayer.controlView as ShortVideoControllerView
                controlView.hideBottomControls()

            }

            // A paused card shows its reset cover and hides the seek bar; tryPlayItem resumes such
            // a player instead of restarting it.
            override fun onPause(superPlayerView: SuperPlayerView, showNetWarn: Boolean, showFloat: Boolean) {
                super.onPause(superPlayerView, showNetWarn, showFloat)

                seekbar_short_video.hideView()

                val coverView = shortVideoPlayer.coverView
                coverView?.run {
                    showView()
                    (this as ShortVideoCoverView).resetViews()
                }

                val controlView = shortVideoPlayer.controlView as ShortVideoControllerView
                controlView.hideBottomControls()
            }

            // This is the only place the playing flag is set to true, so isPlayingAt reflects
            // players that actually began, not ones merely requested.
            override fun onPlayBegin(player: SuperPlayerView, netWarn: Boolean) {
                super.onPlayBegin(player, netWarn)
                seekbar_short_video.showView()

                setPlaying(bean, true)

                RouterServices.liveRouter?.refreshLive()
            }

            // The seek bar's max is reset on each tick, so it tracks the duration the player
            // reports.
            override fun onProgressChanged(superPlayerView: SuperPlayerView, position: Int, duration: Int) {
                super.onProgressChanged(superPlayerView, position, duration)
                seekbar_short_video.max = duration
                seekbar_short_video.progress = position
            }

            override fun onReplay(player: SuperPlayerView, isReplay: Boolean) {
                super.onReplay(player, isReplay)
            }

            override fun onResume(superPlayerView: SuperPlayerView, showNetWarn: Boolean, showFloat: Boolean) {
                super.onResume(superPlayerView, showNetWarn, showFloat)
                val coverView = shortVideoPlayer.coverView
                coverView?.run {
                    hideView()
                }
            }

            override fun onShowNetChangeTipView(player: SuperPlayerView) {
                super.onShowNetChangeTipView(player)
                val controlView = shortVideoPlayer.controlView as ShortVideoControllerView
                controlView.hideBottomControls()

                val coverView = shortVideoPlayer.coverView as ShortVideoCoverView
                coverView.hideView()
            }

            // Hides the play button and controls while buffering so they are not tapped mid-load.
            override fun onStartLoading() {
                super.onStartLoading()
                shortVideoPlayer.coverView.hidePlayBtn()

                val controlView = shortVideoPlayer.controlView as ShortVideoControllerView
                controlView.hideBottomControls()
            }
        })
        // Taps on the tips overlay, such as the network or error views, open the full course like
        // a card tap.
        shortVideoPlayer.tipsView.setOnClickListener { navigateToVideo(bean) }

    }

    /**
     * The click is recorded even for a null bean; the router is only called when a bean is
     * present.
     */
    fun navigateToVideo(bean: AlriVanBean?) {
        clickVideoSensor(bean?.newsId)
        bean?.let {
            RouterServices.liveRouter?.downloadCourse(mContext, it)
        }
    }

    /**
     * Releasing triggers onAfterRelease, which clears the bean's playing flag and restores the
     * cover.
     */
    fun releasePlayer(holder: BaseViewHolder) {
        val shortVideoPlayer = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
        shortVideoPlayer?.apply {
            release()
        }
    }

    /**
     * The list is shared by every adapter instance, so this releases holders bound by any of them
     * before clearing it.
     */
    fun releaseAllPlayers() {
        for (holder in playerHolders) {
            releasePlayer(holder)
        }
        playerHolders.clear()
    }

    fun pausePlayer() {
        currentPlayerView?.pause()
    }

    /**
     * Mute is reapplied first because startPlayback always starts muted and resume should keep
     * that.
     */
    fun resumePlayer() {
        currentPlayerView?.setMute(true)
        // 需要重新播放时重新加载当前项，否则继续播放
        if (pendingReplay) {
            val view = currentPlayerView
            if (view != null) {
                view.setMute(true)
                view.setReusePlayer(false)
                view.playWithMode()
            }
            pendingReplay = false
        } else {
            currentPlayerView?.resume()
        }
    }

    fun setPendingReplay(pending: Boolean) {
        pendingReplay = pending
    }

    /**
     * All autoplay decisions happen on scroll idle; the listener also records scroll direction on
     * each scroll event.
     */
    fun attachScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If more content lies below, the end-of-list flags from onCompletion no
                    // longer apply and are cleared before choosing a card.
                    if (recyclerView.canScrollVertically(1)){
                        nearLastItem = false
                        atLastItem = false
                    }
                    // canScrollVertically(-1) is false only at the very top. Example: returning to
                    // the top with autoPlay false runs the block once and sets autoPlay true, so
                    // later idles at the top skip it.
                    val scrollingUp = recyclerView.canScrollVertically(-1)
                    if(scrollingUp || !autoPlay) {
                        autoPlay = !scrollingUp
                        if (data.isEmpty()) return
                        val firstItem =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        playMostVisibleItem(recyclerView)

                        // Header positions are mapped to data indices only when they fall past the
                        // header rows; positions inside the header are left as is and then
                        // filtered by the range check.
                        val firstItemIndex =
                            if (firstItem >= headerLayoutCount) firstItem - headerLayoutCount else firstItem
                        val rvBottom =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        val rvBottomIndex =
                            if (rvBottom >= headerLayoutCount) rvBottom - headerLayoutCount else rvBottom
                        if (firstItemIndex >= 0 && rvBottomIndex >= 0 && firstItemIndex < data.size && rvBottomIndex < data.size) {
                            if (isPlayingAt(firstItemIndex) || isPlayingAt(rvBottomIndex)) {
                                val lastItemHolder =
                                    if (isPlayingAt(firstItemIndex)) recyclerView.findViewHolderForAdapterPosition(
                                        firstItem
                                    ) else recyclerView.findViewHolderForAdapterPosition(rvBottom)
                                if (lastItemHolder != null) {
                                    val videoArea =
                                        (lastItemHolder as BaseViewHolder).getView<ConstraintLayout>(R.id.rl_video_area)
                                    if (videoArea != null) {
                                        // visiblePercent returns -1 for a view with no visible
                                        // area, so fully hidden and partly hidden video areas both
                                        // count as below 100.
                                        val exposurePercent = visiblePercent(videoArea)
                                        if (exposurePercent < 100) {
                                            setPlayingAt(firstItemIndex, false)
                                            // The detach handler is reused to release the player
                                            // and drop the holder from playerHolders.
                                            onViewDetachedFromWindow(lastItemHolder)
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollingDown = dy > 0
            }

        })
    }

    /**
     * Returns false when nothing is tried, including empty data, the end-of-list flags, an
     * out-of-range target or a target whose holder is not laid out; otherwise returns
     * tryPlayItem's result.
     */
    fun playMostVisibleItem(recyclerView: RecyclerView): Boolean {
        if(data.isEmpty())
            return false
        if(nearLastItem)
            return false
        // atLastItem blocks only one call: it clears both flags and returns, so the next call goes
        // ahead.
        if(atLastItem) {
            nearLastItem = false
            atLastItem = false
            return false
        }
        //根据百分比取
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
        //子类个数， 记得+1哟
        val count = lastVisibleItemPosition - firstVisibleItemPosition + 1

        //遍历所有的holder测量百分比
        val itemVisiblePercents: Array<Float?> = kotlin.arrayOfNulls<Float>(count)
        var i = firstVisibleItemPosition
        var index = 0
        while (i <= lastVisibleItemPosition) {
            val vh = recyclerView.findViewHolderForAdapterPosition(i)
            var itemView: View? = null
            if(vh != null) itemView = vh.itemView
            val location = intArrayOf(0, 0)
            val listLocation = intArrayOf(0, 0)
            if(itemView != null) itemView.getLocationOnScreen(location)
            recyclerView.getLocationOnScreen(listLocation)

            // Offset is the card's top minus the list's top. Example: a 400 px card whose top is
            // 100 px above the list scores 100 * (400 - 100) / 400 = 75; a card with no view
            // holder scores 0.
            if(itemView == null) itemVisiblePercents[index] = 0f else if(location[1]-listLocation[1] < 0) //上超出屏幕
                itemVisiblePercents[index] = 100f * (itemView!!.height + (location[1]-listLocation[1])) / itemView.height
            else {
                if(itemView!!.height + (location[1] - listLocation[1]) < recyclerView.height) //下没超出屏幕
                    itemVisiblePercents[index] = 100f
                else //下超出屏幕
                    itemVisiblePercents[index] = 100f * (recyclerView.height - (location[1] - listLocation[1])) / itemView.height
            }
            ++i
            ++index
        }
        val targetItemIndex : Int
        // At the bottom of the list the last data item is chosen regardless of visibility.
        if(!recyclerView.canScrollVertically(1)) {
            targetItemIndex = data.size -1
        } else {
            var targetIdx = 0
            // Only a strictly higher percent replaces the candidate. Scanning down, ties go to the
            // upper card; scanning up, ties go to the lower card unless the first visible card,
            // the starting candidate, shares the top score.
            if(scrollingDown) {
                for(i in 0 until count) when {
                    itemVisiblePercents[i]!! > itemVisiblePercents[targetIdx]!! -> {
                        // Candidates that map to header rows or past the data end are skipped,
                        // though the starting candidate at index 0 is not checked and may still
                        // map to a header.
                        if (i + firstVisibleItemPosition -headerLayoutCount < 0 || i + firstVisibleItemPosition -headerLayoutCount >= data.size)
                            continue
                        targetIdx = i
                    }
                }
            } else {
                for(i in count-1 downTo 0) when {
                    itemVisiblePercents[i]!! > itemVisiblePercents[targetIdx]!! -> {
                        if (i + firstVisibleItemPosition -headerLayoutCount < 0 || i + firstVisibleItemPosition -headerLayoutCount >= data.size)
                            continue
                        targetIdx = i
                    }
                }
            }
            // Example: first visible adapter position 3, one header, best card at offset 1 gives
            // data index 1 + 3 - 1 = 3.
            targetItemIndex = targetIdx + firstVisibleItemPosition -headerLayoutCount
        }

        // Covers a header chosen as the starting candidate and any index beyond the data.
        if (targetItemIndex <0 || targetItemIndex >=data.size )
            return false

        if(targetItemIndex != -1) {
            //release
            if(firstVisibleItemPosition <= lastVisibleItemPosition) {
                // Walks every visible data index except the target, hiding tips overlays and
                // releasing only players whose bean is flagged as playing.
                var i = firstVisibleItemPosition - headerLayoutCount
                while (true) {
                    if (i != targetItemIndex && i >= 0) {
                        val holder = recyclerView
                                .findViewHolderForAdapterPosition(headerLayoutCount + i)
                        if (holder != null) {
                            val baseViewHolder = holder as BaseViewHolder
                            val shortVideoPlayer: SuperPlayerView? = holder.getView(
                                    R.id.recommend_player_view
                            )
                            shortVideoPlayer?.tipsView?.netChangeView?.let { ClickBinder.hide(it) }
                            shortVideoPlayer?.tipsView?.errorView?.let { ClickBinder.hide(it) }
                            if (isPlayingAt(i)) {
                                setPlayingAt(i, false)
                                shortVideoPlayer?.coverView?.showPlayBtn()
                                shortVideoPlayer?.release()
                                if (playerHolders.contains(baseViewHolder)) {
                                    playerHolders.remove(baseViewHolder)
                                }
                            }
                        }
                    }
                    // The loop ends on the last visible data index, so header rows before it are
                    // skipped by the i >= 0 check.
                    if (i == lastVisibleItemPosition - headerLayoutCount) {
                        break
                    }
                    ++i
                }
            }

            // Other players are released before the target is started so only one card plays.
            return tryPlayItem(recyclerView, targetItemIndex)
        }
        return true
    }

    /**
     * Returns false when the card at this data index has no laid-out holder.
     */
    fun tryPlayItem(recyclerView: RecyclerView, index: Int): Boolean {
        val curHolder = recyclerView.findViewHolderForAdapterPosition(headerLayoutCount + index)
        if (curHolder != null) {
            var scrolling = true
            val holder = curHolder as BaseViewHolder
            val shortVideoPlayer = holder.getView<SuperPlayerView>(R.id.recommend_player_view)
            // A paused player is resumed rather than reloaded, keeping its position.
            if (shortVideoPlayer.isPaused) {
                shortVideoPlayer.resume()
                return true
            }
            return playBeanIfIdle(data[index], holder, shortVideoPlayer, scrolling)
        }
        return false
    }

    /**
     * Reads the flag kept by the player callbacks; indexes past the end report false.
     */
    fun isPlayingAt(index: Int): Boolean {
        if (index >= data.size) return false
        val bean = data[index]
        return bean.attribute?.isPlaying == true
    }

    fun setPlayingAt(index: Int, playing: Boolean) {
        val bean = data[index]
        bean.attribute?.isPlaying = playing
    }

    fun setPlaying(bean: AlriVanBean, playing: Boolean) {
        bean.attribute?.isPlaying = playing
    }

    /**
     * Completed, Released, Idle and Error count as idle; any other state makes playBeanIfIdle
     * leave the player alone.
     */
    fun isPlayStateIdle(shortVideoPlayer: SuperPlayerView): Boolean {
        when (shortVideoPlayer.playState) {
            VideoView.PlayerState.Completed,
            VideoView.PlayerState.Released,
            VideoView.PlayerState.Idle,
            VideoView.PlayerState.Error -> return true
            else -> return false
        }
    }

    /**
     * Example: a 300 px view with 150 px visible gives 50; a view with no visible rect or zero
     * measured height gives -1.
     */
    private fun visiblePercent(v: View): Int {
        val r = Rect()
        if(v.getLocalVisibleRect(r) && v.measuredHeight>0) { //view的有效区域% >0
            return r.height() * 100 / v.measuredHeight
        }
        return -1
    }

    fun setItemClickCallback(callback: ((AlriVanBean) -> Unit)?) {
        itemClickCallback = callback
    }

    fun setPlayerStateCallback(callback: ((SuperPlayerView, AlriVanBean, Int) -> Unit)?) {
        playerStateCallback = callback
    }

    /**
     * The position is a data index; nearLastItem is true only for the second-to-last item and
     * false for empty data.
     */
    fun updateNearLastItem(position: Int) {
        if (data.isEmpty()) {
            nearLastItem = false
            return
        }
        nearLastItem =  position == data.size - 2
    }

    /**
     * atLastItem is true only for the last data index and false for empty data.
     */
    fun updateAtLastItem(position: Int) {
        if (data.isEmpty()) {
            atLastItem = false
            return
        }
        atLastItem =  position == data.size - 1
    }

    companion object {
        /**
         * Lives in the companion object, so one list is shared by every adapter instance for as
         * long as the process runs.
         */
        val playerHolders : MutableList<BaseViewHolder> = mutableListOf()
    }
}

/** A missing play count counts as 0. */
private fun Long?.formatWithNull(): Long = this ?: 0L
