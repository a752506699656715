/*
 * Binds banner items in a RecyclerView as either a static image or an inline video player held at
 * 16:9, with an optional compliance overlay that must be tapped before the first play. Tapping the
 * controller goes through resumeOrPlay, which starts fresh playback via playVideoAt and
 * startSecondFloorPlay when the player is idle or released, and otherwise toggles the current
 * session. Every bound holder is recorded in playingHolders so releaseSecondFloor can reset all
 * their players, along with the player registered in PlayerManager. Detaching a holder's view only
 * pauses its player.
 */
package com.soltetec.livecourse.widget.banner

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.DensityUtil
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.invisible
import app.stock.common.ext.view.show
import live.room.util.ComplianceHelper
import app.stock.image.loader.ImageLoader
import app.stock.image.loader.loadImage
import app.live.status.PlayerViewListenerAdapter
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.course.BannerWithPlayData
import com.soltetec.livecourse.widget.banner.widget.BannerControllerView
import com.soltetec.livecourse.widget.banner.widget.CourseBannerTipsView
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveItemCourseBannerPlayVideoBinding
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.VideoView
import com.tencent.liteav.demo.play.transition.PlayerManager

/**
 * 课程Banner视频播放适配器
 */
class CourseBannerPlayAdapter :
  ViewBindingAdapter<BannerWithPlayData, BaseViewHolder, LiveItemCourseBannerPlayVideoBinding>(R.layout.live_item_course_banner_play_video) {

  /**
   * Invoked from startSecondFloorPlay with the item, just before its video model is set and
   * played.
   */
  var onPlayCallback: ((videoData: BannerWithPlayData) -> Unit)? = null

  companion object {
    // 已绑定的holder，用于统一释放播放器
    val playingHolders = mutableListOf<BaseViewHolder>()
  }

  override fun convertBinding(
    helper: BaseViewHolder,
    item: BannerWithPlayData,
    binding: LiveItemCourseBannerPlayVideoBinding
  ) {
    // The position is captured at bind time, so the click handlers below keep using this value for
    // as long as they stay attached.
    val position = helper.adapterPosition
    // Each holder is kept once, and holders whose Activity is destroyed are dropped. The list is
    // shared by all adapter instances and is fully emptied by releaseSecondFloor.
    playingHolders.removeAll { (it.itemView.context as? Activity)?.isDestroyed == true }
    if (!playingHolders.contains(helper)) {
      playingHolders.add(helper)
    }
    if (item.isVideo()) {
      // 初始化播放器状态
      binding.cpPlay.show()
      binding.coverImage.gone()
      binding.spvPlayer.coverView?.gone()
      // 加载播放器背景
      binding.spvPlayer.backgroundView
        .loadImage(item.getVideoBackgroundImg(), R.drawable.ic_bg_comment_ym)
      binding.spvPlayer.setControllerView(binding.controllerView)
      // Listeners are set again on every bind because holders are recycled and would otherwise
      // keep handlers for an earlier item.
      binding.controllerView.singleClickListener = { resumeOrPlay(binding, position) }
      bindPlayerListeners(binding.spvPlayer, item, helper)
      // 保持视频的16：9
      val container = binding.playerContainer
      val screenWidth = DensityUtil.getScreenWidth(container.context)
      val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.width = screenWidth
      // Example: a 1080 px wide screen gives 1080 * 9 / 16 = 607 px high, with integer division
      // dropping the remainder.
      layoutParams.height = screenWidth * 9 / 16
      container.layoutParams = layoutParams
      // 需要展示合规提示时
      if (ComplianceHelper.needsCompliance(0)) {
        // 监听合规view的点击
        binding.includeCompliance.ivLeftClose.gone()
        ImageLoader.load(item.getVideoBackgroundImg(), binding.includeCompliance.coverImage)
        val complianceRL = binding.includeCompliance.complianceRL
        complianceRL.show()
        // An empty click listener makes the overlay consume taps so they cannot reach the player
        // beneath it.
        complianceRL.setOnClickListener {}
        binding.includeCompliance.playerText.text =
          ComplianceHelper.getComplianceText(0)
        // Tapping the text hides the overlay, records it with ComplianceHelper and then starts or
        // resumes playback, so the overlay stands before the first play.
        binding.includeCompliance.playerText.setOnClickListener {
          complianceRL.gone()
          ComplianceHelper.recordCompliance(0)
          resumeOrPlay(binding, position)
        }
      } else {
        binding.includeCompliance.complianceRL.gone()
      }
    } else {
      // Image items make the play control invisible rather than gone, so it still keeps its layout
      // space.
      binding.cpPlay.invisible()
      binding.coverImage.show()
      binding.coverImage.loadImage(item.getImageUrl(), R.drawable.ic_bg_comment_ym)
      binding.includeCompliance.complianceRL.gone()
    }
  }

  override fun createBinding(
    helper: BaseViewHolder,
    item: BannerWithPlayData
  ): LiveItemCourseBannerPlayVideoBinding {
    // The binding wraps the holder's existing item view rather than inflating a new one.
    return LiveItemCourseBannerPlayVideoBinding.bind(helper.itemView)
  }

  private fun resumeOrPlay(
    binding: LiveItemCourseBannerPlayVideoBinding,
    position: Int
  ) {
    binding.spvPlayer.apply {
      // Idle or Released means no stream is loaded, so a full start is needed; any other state is
      // an active session that the controller pauses or resumes.
      if (playState == VideoView.PlayerState.Idle || playState == VideoView.PlayerState.Released) {
        playVideoAt(position)
      } else {
        binding.controllerView.togglePlay()
      }
    }
  }

  fun playVideoAt(position: Int) {
    // The position must be a valid index into data.
    val item = data[position]
    val superPlayerView =
      getViewByPosition(recyclerView, position, R.id.spvPlayer) as? SuperPlayerView
    // If the row is not laid out these lookups return null and their calls are skipped; playback
    // starts only when the SuperPlayerView is found, and non-video items change nothing.
    val play = getViewByPosition(position, R.id.cpPlay)
    val cover = getViewByPosition(position, R.id.ivImage)
    if (item.isVideo()) {
      cover?.invisible()
      play?.show()
      if (superPlayerView != null) {
        startSecondFloorPlay(superPlayerView, position, item.getVideoUrl())
      }
    }
  }

  /**
   * 释放视频播放器状态
   */
  fun releaseSecondFloor() {
    // The registered player is reset and unregistered first, then every recorded holder's player
    // is reset whether or not it was playing.
    PlayerManager.getSecondFloor()?.resetPlayer()
    PlayerManager.setSecondFloor(null)
    playingHolders.forEach {
      resetHolderPlayer(it)
    }
    playingHolders.clear()
  }

  override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    super.onViewDetachedFromWindow(holder)
    // Only pausing keeps the player's state so it can resume when scrolled back; full resets
    // happen only in releaseSecondFloor.
    pauseHolderPlayer(holder)
  }

  private fun startSecondFloorPlay(
    view: SuperPlayerView,
    position: Int,
    videoURL: String
  ) {
    val item = data[position]
    // Listeners are rebound to the holder now shown at this position; if no holder is found the
    // step is skipped but playback still starts.
    recyclerView.findViewHolderForAdapterPosition(position)?.let {
      bindPlayerListeners(view, item, it as BaseViewHolder)
    }
    onPlayCallback?.invoke(data[position])
    val model = SuperPlayerModel().apply {
      this.videoURL = videoURL
    }
    // The model must be set before playWithMode starts it; cache settings are applied after play
    // begins.
    view.setSuperPlayerModel(model)
    view.setVideoRenderModel(1)
    view.playWithMode()
    // 启用缓存，缓存到应用的缓存目录
    view.setMaxCacheItem(20)
    view.setNeedCache(true)
    val cacheIFrame = view.context.cacheDir
    view.setCachePath(cacheIFrame.path)
    // Registering the view makes it the player that releaseSecondFloor resets through
    // PlayerManager.
    PlayerManager.setSecondFloor(view)
  }

  /**
   * 从第一帧的位图中加载背景
   */
  private fun loadFirstFrameBackground(view: SuperPlayerView) {
    val bitmap = view.firstIFrameBitmap
    val background = view.backgroundView
    // The background is shown even when no usable frame exists, leaving whatever image it already
    // held from convertBinding.
    background.show()
    if (bitmap == null || bitmap.isRecycled) {
      return
    }
    // Wrapping the bitmap in a drawable lets Glide load it into the background view like any other
    // image.
    Glide.with(mContext)
      .load(BitmapDrawable(mContext.resources, bitmap))
      .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
      .into(background)
  }

  /**
   * 在每次重新绘制ViewHolder时绑定监听
   * @param view [SuperPlayerView]
   * @param data [BannerWithPlayData]
   * @param holder [BaseViewHolder]
   */
  private fun bindPlayerListeners(
    view: SuperPlayerView?,
    data: BannerWithPlayData,
    holder: BaseViewHolder
  ) {
    val position = holder.adapterPosition
    val skBar = holder.getView<AppCompatSeekBar>(R.id.skBar)
    // The seek bar is hidden and zeroed on each bind so a recycled holder shows no earlier item's
    // progress; onProgressChanged then keeps it current.
    skBar.gone()
    skBar.progress = 0
    if (view != null) {
      val tipsView = view.tipsView
      if (tipsView is CourseBannerTipsView) {
        tipsView.tipViewVisibleListener = { show: Boolean ->
          val controllerView = view.controlView as BannerControllerView
          val showAllowNext =
            !tipsView.isNetLoadingShow && !tipsView.isErrorShow && !tipsView.isNetChangeShow
          controllerView.interceptTouchEvent = showAllowNext
          if (!showAllowNext) {
            controllerView.hidePlayStateIcon()
          }
        }
      }
      val listener = object : PlayerViewListenerAdapter() {
        override fun onAfterRelease(player: SuperPlayerView) {
          super.onAfterRelease(player)
          val context = mContext as Activity
          if (context.isDestroyed) {
            return
          }
        }

        override fun onCompletion(player: SuperPlayerView, isFinish: Boolean) {
          super.onCompletion(player, isFinish)
          // On completion the cover and replay tip are hidden, the first frame becomes the
          // background, and the play icon is shown with its button state set to true for the next
          // tap.
          view.coverView.gone()
          tipsView.hideReplayTipView()
          loadFirstFrameBackground(player)
          val controllerView = view.controlView as BannerControllerView
          controllerView.showPlayStateIcon()
          controllerView.playStateBtnState = true
        }

        override fun onProgressChanged(player: SuperPlayerView, progress: Int, max: Int) {
          super.onProgressChanged(player, progress, max)
          // Max is set before progress so the new progress is not clamped against the previous
          // max.
          skBar.max = max
          skBar.progress = progress
        }
      }
      // The listener captures this holder's seek bar and tips view, which is why it is rebuilt on
      // each bind.
      view.setListener(listener)
    }
  }

  private fun resetHolderPlayer(holder: BaseViewHolder) {
    val superPlayerView = holder.getView<SuperPlayerView>(R.id.spvPlayer)
    holder.adapterPosition
    if (superPlayerView != null) {
      // The background view, which loadFirstFrameBackground may have shown, is hidden again after
      // the reset.
      superPlayerView.resetPlayer()
      superPlayerView.backgroundView.invisible()
    }
  }

  private fun pauseHolderPlayer(holder: BaseViewHolder) {
    val superPlayerView = holder.getView<SuperPlayerView>(R.id.spvPlayer)
    val position = holder.adapterPosition
    if (superPlayerView != null) {
      superPlayerView.pause()
    }
  }
}
