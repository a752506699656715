/*
 * Shows playback speed choices, each one as the speed followed by "X". The selected choice is
 * highlighted, and every row except the last has a divider under it.
 */
package com.soltetec.liveroom.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.liveroom.R
import app.course.position.SpeedBean
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.stock.common.ext.view.setVisible

/**
 * @Description 倍速适配器
 */
class PreviousSpeedAdapter(private val equalWidth: Boolean) : BaseQuickAdapter<SpeedBean, BaseViewHolder>(R.layout.live_previous_speed_item) {

    override fun convert(helper: BaseViewHolder, data: SpeedBean) {
        val tvSpeed = helper.getView<TextView>(R.id.tvSpeed)
        val params = tvSpeed.layoutParams as ConstraintLayout.LayoutParams
        // With equalWidth, each row is a fifth of the screen height, so a 2000 px tall screen
        // gives 400 px rows; otherwise the row wraps its text.
        params.height = if (equalWidth) DensityUtil.getScreenHeight(mContext) / 5 else ViewGroup.LayoutParams.WRAP_CONTENT

        tvSpeed.layoutParams = params
        tvSpeed.text = "${data.speed}X"
        if (data.isSelect) {
            tvSpeed.setTextColor(ColorUtil.getColor(mContext, R.color.text_tab_selected))
        } else {
            tvSpeed.setTextColor(ColorUtil.getColor(mContext, R.color.text_666))
        }

        // this.data is the adapter's list, because the parameter named data hides it. indexOf
        // compares with equals, so an item equal to the last one also loses its divider.
        val isLast = this.data.indexOf(data) == this.data.size - 1

        val viewDivider = helper.getView<View>(R.id.viewDivider)
        viewDivider.setVisible(!isLast)
    }
}
