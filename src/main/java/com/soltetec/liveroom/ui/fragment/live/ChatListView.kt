/*
 * Wraps the live room chat list in a FrameLayout whose RecyclerView is bound to a ChatListAdapter
 * in init. Messages, announcements and tips are appended to the adapter, and after each append
 * every stored message gets the current landscape flag. addMessage leaves the scroll position
 * alone, while the other add methods smooth-scroll to the newest item. removeMessage drops a
 * message by matching ids, and notifyDataChanged redraws rows after flags are changed in place.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.liveroom.data.LiveBaseMessage
import com.soltetec.liveroom.ui.adapter.ChatListAdapter
import com.soltetec.newstar.liveroom.databinding.LiveRoomDelegateChatListBinding

class ChatListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        LiveRoomDelegateChatListBinding.inflate(LayoutInflater.from(context), null, false)
    }

    val chatRecyclerView: RecyclerView
        get() = binding.rvChatList

    private val chatListAdapter by lazy { ChatListAdapter() }

    init {
        addView(binding.root)
        chatRecyclerView.adapter = chatListAdapter
    }

    /**
     * No scroll here, unlike addMessageAndScroll, so a reader scrolled up keeps the same position.
     */
    fun addMessage(message: LiveBaseMessage, isLandscape: Boolean) {
        chatListAdapter.addData(message)
        updateLandState(isLandscape)
    }

    fun addMessages(messages: List<LiveBaseMessage>, isLandscape: Boolean) {
        if (messages.isEmpty()) {
            return
        }
        chatListAdapter.addData(messages)
        updateLandState(isLandscape)
        chatRecyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    fun addMessageAndScroll(message: LiveBaseMessage, isLandscape: Boolean) {
        chatListAdapter.addData(message)
        updateLandState(isLandscape)
        chatRecyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    fun addSystemAnnouncement(message: String, isLandscape: Boolean) {
        val messageModel = LiveBaseMessage()
        messageModel.messageType = "system_announcement"
        messageModel.message = message
        chatListAdapter.addData(messageModel)
        updateLandState(isLandscape)
        chatRecyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    /**
     * Same path as addSystemAnnouncement but tagged system_tips, so the adapter can render it
     * differently.
     */
    fun addSystemTips(message: String, isLandscape: Boolean) {
        val messageModel = LiveBaseMessage()
        messageModel.messageType = "system_tips"
        messageModel.message = message
        chatListAdapter.addData(messageModel)
        updateLandState(isLandscape)
        chatRecyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    fun clearMessages() {
        chatListAdapter.setNewData(null)
    }

    /**
     * Mutates flags without notifying the adapter; call notifyDataChanged afterwards when visible
     * rows must redraw.
     */
    fun updateLandState(isLandscape: Boolean) {
        chatListAdapter.data.forEach {
            it.isLand = isLandscape
        }
    }

    fun removeMessage(message: LiveBaseMessage) {
        if (!chatListAdapter.data.isNullOrEmpty()) {
            // Compares each item's sequenceNo with the given message's id and takes only the first
            // match, so duplicates beyond it stay.
            val index = chatListAdapter.data.firstOrNull { it.sequenceNo == message.id }
            index?.let {
                // The position is looked up before removal, since indexOf would return -1 once the
                // item is gone.
                chatListAdapter.notifyItemRemoved(chatListAdapter.data.indexOf(it))
                chatListAdapter.data.remove(it)
            }
        }
    }

    fun notifyDataChanged() {
        chatListAdapter.notifyDataSetChanged()
    }

    fun scrollToLatest() {
        // Guards against scrolling to -1 when the list is empty.
        if (chatListAdapter.data.isNotEmpty()) {
            chatRecyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
        }
    }

    fun setNotify(show: Boolean) {
        chatListAdapter.setAllLand(show)
    }
}
