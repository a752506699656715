/*
 * Lists stream lines, naming each row by its index in data and highlighting the selected one.
 * Index 0 is the main line and index 1 is the plain backup line. From index 2 on, the backup label
 * takes the number index minus one, so index 3 reads as backup 2.
 */
package com.soltetec.liveroom.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.newstar.liveroom.R
import app.ui.util.ColorUtil

/**
 * @description: 直播间选择线路适配器
 */
class LiveUrlListAdapter : BaseQuickAdapter<PushFlowLineListBean, BaseViewHolder>(R.layout.live_item_live_url) {

    override fun convert(helper: BaseViewHolder, bean: PushFlowLineListBean?) {
        var tvUrlName = helper.getView<TextView>(R.id.tvUrlName)
        bean?.let {
            // indexOf returns the first equal element, so beans that are equal share one label.
            val i = data.indexOf(bean)
            when {
                i == 0 -> {
                    tvUrlName.text = "主线"
                }
                i > 1 -> {
                    tvUrlName.text = "备线${i - 1}"
                }
                else -> {
                    tvUrlName.text = "备线"
                }
            }
            if (it.isSelect) {
                tvUrlName.setTextColor(ColorUtil.getColor(mContext, R.color.text_tab_selected))
            } else {
                tvUrlName.setTextColor(ColorUtil.getColor(mContext, R.color.live_color_text_url_item))
            }
        }
    }
}
