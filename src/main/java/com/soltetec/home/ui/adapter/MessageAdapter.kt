/*
 * Binds push message beans to rows of the message center list. Read messages draw all four text
 * views in one pale colour. Unread ones use darker label and content text with lighter secondary
 * text. Content and time come from the bean, while the label and bottom text are the same on every
 * row.
 */
package com.soltetec.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.home.R
import com.soltetec.home.data.PushMessageResult
import app.ui.util.ColorUtil
import app.stock.util.DateUtil

class MessageAdapter : BaseQuickAdapter<PushMessageResult.PushMessageBean, BaseViewHolder>(
        R.layout.home_item_message_center
) {

    override fun convert(helper: BaseViewHolder, bean: PushMessageResult.PushMessageBean?) {
        // A null item returns early without touching any of the row's views.
        bean ?: return
        // Row holders are reused across items, so both branches set all four colours. Dropping a
        // branch would let a read row keep an unread row's colours, or the other way round.
        if (bean.isRead) {
            val color = ColorUtil.getColor(mContext, R.color.text_ccc)
            helper.setTextColor(R.id.tv_label, color)
            helper.setTextColor(R.id.tv_bottom, color)
            helper.setTextColor(R.id.tv_content, color)
            helper.setTextColor(R.id.tv_time, color)
        } else {
            helper.setTextColor(R.id.tv_label, ColorUtil.getColor(mContext, R.color.text_333))
            helper.setTextColor(R.id.tv_bottom, ColorUtil.getColor(mContext, R.color.text_999))
            helper.setTextColor(R.id.tv_content, ColorUtil.getColor(mContext, R.color.text_333))
            helper.setTextColor(R.id.tv_time, ColorUtil.getColor(mContext, R.color.text_999))
        }
        // These visibility calls are the same for every item, whatever its read state.
        helper.setGone(R.id.tv_bottom, true)
        helper.setGone(R.id.iv_right, true)
        helper.setGone(R.id.line2, true)

        helper.setText(R.id.tv_label, "系统提醒")
        helper.setText(R.id.tv_bottom, "进入详情")
        helper.setText(R.id.tv_content, bean.content)
        // Time is the only derived field, formatted from the bean's createTime by DateUtil.
        helper.setText(R.id.tv_time, DateUtil.formatTime(bean.createTime))
    }
}
