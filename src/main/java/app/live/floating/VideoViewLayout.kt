/*
 * Resizes a TXCloudVideoView so it sits top-centre, with its height derived from a base ratio and
 * its width keeping the video's own proportions.
 */
package app.live.floating

import android.view.Gravity
import android.widget.FrameLayout
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoViewLayout {
    companion object {
        /**
         * For example, defaultRatio 1.0, aspectRatio 2.0 and portraitHeightRatio 600 give height
         * 300. A 1920x1080 video then gets width 300 × 1920 / 1080 = 533. A videoHeight of 0 makes
         * the ratio infinite, and toInt clamps the width to Int.MAX_VALUE.
         */
        fun fitVideoLayout(mTXCloudVideoView: TXCloudVideoView, videoWidth: Int, videoHeight: Int,
                           aspectRatio: Float, defaultRatio: Float, portraitHeightRatio: Int,
                           landscapeHeightRatio: Int): TXCloudVideoView {
            // The cast throws ClassCastException unless the view's layout params are
            // FrameLayout.LayoutParams.
            val layoutParams = mTXCloudVideoView.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

            // 顶部水平居中，高度按比例缩放，宽度按视频宽高比计算
            val scaledAspectRatio = ((defaultRatio * 1.0) / aspectRatio)
            val videoHeightParam = ((portraitHeightRatio * scaledAspectRatio).toInt())
            layoutParams.height = videoHeightParam

            val videoWidthParam = (videoHeightParam * (videoWidth * 1.0 / videoHeight)).toInt()
            layoutParams.width = videoWidthParam

            mTXCloudVideoView.layoutParams = layoutParams
            return mTXCloudVideoView
        }
    }
}
