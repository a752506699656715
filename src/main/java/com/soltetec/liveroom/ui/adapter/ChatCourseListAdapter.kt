/*
 * Binds live-room chat messages into a row with a name view, a content view and a system view,
 * showing a different subset of them for each message type. convert stores the row's three views
 * in adapter fields and works out messageText, and then updateMessageViews reads those fields. So
 * the fields only hold the row being bound, and they must be set before updateMessageViews runs.
 */
package com.soltetec.liveroom.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.LiveBaseMessage
import com.soltetec.newstar.liveroom.R
import app.stock.common.ext.view.gone
import app.stock.common.ext.view.visible
import base.text.TextFormatter

/**
 * Description: 直播间聊天列表
 *
 */
class ChatCourseListAdapter : BaseQuickAdapter<LiveBaseMessage, BaseViewHolder>(R.layout.live_course_room_item_chat) {

    private var contentView: TextView? = null

    private var nameView: TextView? = null

    private var systemView: TextView? = null

    /**
     * Set for the current row in convert: entry messages get a fixed entry phrase, and every other
     * type uses message, with null turned into an empty string.
     */
    private var messageText: String = ""

    /**
     * 设置消息文本，并按消息类型设置显示样式
     */
    override fun convert(helper: BaseViewHolder, item: LiveBaseMessage) {
        contentView = helper.getView(R.id.tv_content)
        nameView = helper.getView(R.id.tv_name)
        systemView = helper.getView(R.id.tv_system)

        // 消息类型
        when (item.messageType) {
            "enter" -> messageText = " 进入直播间"
            else -> messageText = item.message ?: ""
        }

        // 各种消息类型
        updateMessageViews(helper, item)
    }

    /**
     * 昵称
     */
    private fun nickNameOrEmpty(message: LiveBaseMessage) = message.nickName ?: ""

    /**
     * Sets isLand on every item, then redraws every row so the new value is applied at once.
     */
    fun setAllLand(isLand: Boolean) {
        data.forEach {
            it.isLand = isLand
        }
        notifyDataSetChanged()
    }

    /**
     * 设置消息
     */
    private fun updateMessageViews(holder: BaseViewHolder, message: LiveBaseMessage) {
        // An entry message hides all three views. An announcement shows only the system view, and
        // any other type shows the nickname plus the formatted content. Each branch sets all three
        // visibilities because a recycled row keeps the state of the item it showed before.
        when (message.messageType) {
            "enter" -> {
                contentView?.gone()
                nameView?.gone()
                systemView?.gone()
            }
            "system_announcement" -> {
                contentView?.gone()
                nameView?.gone()
                systemView?.visible()

                systemView?.text = messageText
            }
            else -> {

                contentView?.visible()
                nameView?.visible()
                systemView?.gone()

                nameView?.text = nickNameOrEmpty(message)
                contentView?.let { it.text = TextFormatter.format(1, mContext, it, messageText) }
            }

        }
    }
}
