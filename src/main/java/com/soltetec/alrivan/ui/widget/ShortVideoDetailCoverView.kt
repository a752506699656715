/*
 * Overlay for a short-video detail page that shows a bean's title, like state and comment count,
 * and forwards taps on the like, comment and input rows to shortVideoInfoListener. The like and
 * input taps pass through LoginHelper.checkLogin before the listener is called, while a comment
 * tap calls it directly. The listener is read when a tap happens, so it can be assigned before or
 * after bindCourse. The player drives the current-time, duration and seek-bar views returned by
 * the getters.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.soltetec.base.data.AlriVanBean
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveMicroPlayInfoCoverViewBinding
import com.tencent.liteav.demo.play.view.CustomSeekBar
import app.login.helper.LoginHelper
import app.alrivan.listener.AlriVanItemListener
import app.ui.util.NumberUtils
import app.stock.common.ext.view.bindClick
import app.stock.common.ext.view.setVisible
import live.room.util.DateFormatter

class ShortVideoDetailCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding:LiveMicroPlayInfoCoverViewBinding? = LiveMicroPlayInfoCoverViewBinding.inflate(LayoutInflater.from(context),this,true)
    var shortVideoInfoListener:AlriVanItemListener? = null

    /**
     * The click handlers capture this bean and position, so taps report whichever item was bound
     * here.
     */
    fun bindCourse(bean:AlriVanBean,position: Int){
        binding?.tvCoverTitle?.text=bean.title.orEmpty()
        binding?.llLike?.updateLikeStatus(bean.support(),bean.praisesCount)
        // reviewCount goes through NumberUtils.toLong before formatting, while setCommentCount
        // formats an already numeric count.
        binding?.tvCommentCount?.text = DateFormatter.formatCount(NumberUtils.toLong(bean.reviewCount))
        binding?.llLike?.bindClick {
            LoginHelper.checkLogin(context,""){
                shortVideoInfoListener?.onItemLike(bean,position)
            }
        }
        binding?.llComment?.bindClick {
            shortVideoInfoListener?.onItemClick(bean,position)
        }
        // A tap on the input row is reported to the listener as onItemShare.
        binding?.llInput?.bindClick {
            LoginHelper.checkLogin(context,""){
                shortVideoInfoListener?.onItemShare(bean,position)
            }
        }
    }

    fun bindLikeStatus(bean: AlriVanBean){
        binding?.llLike?.updateLikeStatus(bean.support(),bean.praisesCount)
    }

    /**
     * With hidden true, the bottom bar and title are hidden. The progress row is made visible for
     * either value.
     */
    fun setControlsVisible(hidden:Boolean){
        binding?.llBottom?.setVisible(hidden.not())
        binding?.llProgress?.setVisible(true)
        binding?.tvCoverTitle?.setVisible(hidden.not())
    }

    fun getTvCurrent():TextView? = binding?.currentTime

    fun getTvDuration():TextView? = binding?.totalTime

    fun getTvSeekBarProgress():CustomSeekBar? = binding?.seekBar

    fun setCommentCount(commentCount:Long){
        binding?.tvCommentCount?.text = DateFormatter.formatCount(commentCount)
    }

    /**
     * The input, like and comment rows share one pair of drawables, so all three switch together
     * on focus.
     */
    fun setInputBg(hasFocus:Boolean){
        binding?.llInput?.setBackgroundResource(if (hasFocus) R.drawable.live_micro_shape_bg_df else R.drawable.live_micro_shape_bg_3d00)
        binding?.llLike?.setBackgroundResource(if (hasFocus) R.drawable.live_micro_shape_bg_df else R.drawable.live_micro_shape_bg_3d00)
        binding?.llComment?.setBackgroundResource(if (hasFocus) R.drawable.live_micro_shape_bg_df else R.drawable.live_micro_shape_bg_3d00)
    }
}
