/*
 * Wraps a course chat list in a FrameLayout: the binding is inflated without a parent and added as
 * the only child in init, where the RecyclerView also gets its adapter. Adding messages appends
 * them to the adapter, stamps the current landscape flag onto every stored message and
 * smooth-scrolls to the last one.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.liveroom.data.LiveBaseMessage
import com.soltetec.liveroom.ui.adapter.ChatCourseListAdapter
import com.soltetec.newstar.liveroom.databinding.LiveCourseDelegateChatListBinding

class ChatCourseListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the first touch in init both inflates the layout and attaches it.
     */
    private val binding by lazy {
        LiveCourseDelegateChatListBinding.inflate(LayoutInflater.from(context), null, false)
    }

    val chatRecyclerView: RecyclerView
        get() = binding.rvChatList

    private val chatListAdapter by lazy { ChatCourseListAdapter() }


    init {
        addView(binding.root)
        chatRecyclerView.adapter = chatListAdapter
    }

    fun addMessages(messages: List<LiveBaseMessage>, isLandscape: Boolean) {
        // Returning early avoids scrolling to lastIndex, which is -1 for an empty list.
        if (messages.isEmpty()) {
            return
        }
        chatListAdapter.addData(messages)
        // Rewrites isLand on every stored message, not only the new ones, so old and new items
        // always share one orientation flag.
        updateLandState(isLandscape)
        chatRecyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    fun addSystemAnnouncement(message: String, isLandscape: Boolean) {
        // Built locally with the system_announcement type so the adapter can tell it apart from
        // user messages.
        val messageModel = LiveBaseMessage()
        messageModel.messageType = "system_announcement"
        messageModel.message = message
        chatListAdapter.addData(messageModel)
        updateLandState(isLandscape)
        chatRecyclerView.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    fun clearMessages() {
        chatListAdapter.setNewData(null)
    }

    fun updateLandState(isLandscape: Boolean) {
        // Changes item fields only and triggers no adapter notification here.
        chatListAdapter.data.forEach {
            it.isLand = isLandscape
        }
    }

    fun setNotify(show: Boolean) {
        chatListAdapter.setAllLand(show)
    }
}
