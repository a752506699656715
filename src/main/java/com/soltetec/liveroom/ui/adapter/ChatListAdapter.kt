/*
 * Binds live-room chat messages into a single LiveRoomChatTextView per row, styled by orientation
 * and by message type. convert sets the background from isLand, resets the text size and changes
 * the text and size for special types. Then bindMessageContent picks the nickname and colors and
 * passes everything to bindMessage. contentView and messageText are adapter fields that hold the
 * row being bound, so they must be set before bindMessageContent reads them.
 */
package com.soltetec.liveroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.liveroom.data.LiveBaseMessage
import com.soltetec.liveroom.support.widget.LiveRoomChatTextView
import com.soltetec.newstar.liveroom.R
import app.ui.util.ColorUtil

/**
 * Description: 直播间聊天列表
 *
 */
class ChatListAdapter : BaseQuickAdapter<LiveBaseMessage, BaseViewHolder>(R.layout.live_room_item_chat) {

    private var messageText: String = ""
    private var contentView: LiveRoomChatTextView? = null

    /**
     * <p>
     * 1、设置消息背景：竖屏样式背景；横屏样式背景
     * 2、设置消息文字大小及渲染样式
     */
    override fun convert(helper: BaseViewHolder, item: LiveBaseMessage) {
        contentView = helper.getView(R.id.tv_content)

        contentView?.let { setItemBackground(item.isLand, it) }

        // 消息类型
        messageText = item.message ?: ""
        // Reset to 16 on every bind because a recycled view keeps the size of a tips or
        // announcement row bound before it.
        contentView?.setTextSize(16f)

        when (item.messageType) {
            "enter" -> messageText = " 进入直播间"
            "system_tips" -> contentView?.setTextSize(10f)
            "system_announcement" -> contentView?.setTextSize(12f)
        }

        // 各种消息类型
        bindMessageContent(helper, item)
    }

    /**
     * 昵称
     */
    private fun nickNameOrEmpty(message: LiveBaseMessage) = message.nickName ?: ""

    /**
     * 消息背景
     */
    private fun setItemBackground(isLand: Boolean, view: LiveRoomChatTextView) {
        // Uses the landscape drawable when isLand is true. setAllLand flips the flag on all items,
        // so every row is bound again with the other drawable.
        val drawableId = if (isLand) {
            R.drawable.live_room_chart_list_item_bg_gray_radius_land
        } else {
            R.drawable.live_room_chart_list_item_bg_gray_radius
        }
        view.background = contentView?.context?.let { ColorUtil.getDrawable(it, drawableId) }
    }

    fun setAllLand(isLand: Boolean) {
        data.forEach {
            it.isLand = isLand
        }
        notifyDataSetChanged()
    }

    /**
     * 获取昵称、昵称颜色、消息颜色
     */
    private fun bindMessageContent(holder: BaseViewHolder, message: LiveBaseMessage) {

        var nameColor = R.color.live_chat_list_name
        var messageColor = android.R.color.white
        var nickName = ""

        // Every type except enter puts a space after the nickname. The entry text already starts
        // with a space, so an entry row reads as the name followed by the entry phrase.
        when (message.messageType) {

            "system_announcement" -> {
                nickName = nickNameOrEmpty(message) + " "
                messageColor = R.color.live_chat_list_name
            }
            "system_tips" -> {
                nickName = nickNameOrEmpty(message) + " "
                messageColor = R.color.live_text_ff_trans80
            }
            "enter" -> {
                nickName = nickNameOrEmpty(message)
                messageColor = android.R.color.white
            }
            else -> {
                nickName = nickNameOrEmpty(message) + " "
                messageColor = android.R.color.white
            }
        }

        // 回复昵称
        if (message.isReplyComment()) {
            // A reply comment always gets the trailing space, which only changes the result for
            // entry messages.
            nickName = nickNameOrEmpty(message) + " "
        }

        // 老师颜色
        if (message.isTeacher()) {
            // A teacher's nickname is shown in the brand color whatever the message type.
            nameColor = R.color.common_brand
        }

        contentView?.bindMessage(nickName, messageText, nameColor, messageColor, message)
    }

}
