/*
 * Forwards player time and course events to a ChatListViewModel obtained through the fragment,
 * writing them to its LiveData fields or update method.
 */
package app.live.messages

import androidx.fragment.app.Fragment
import app.viewmodel.ViewModelHelper
import com.soltetec.livecourse.viewmodel.ChatListViewModel

class ChatListViewModelHelper(private val fragment: Fragment?) {
    /**
     * When the fragment is null or has no fragmentManager, the result is null and every call below
     * does nothing. LiveData value writes must run on the main thread.
     */
    private fun getViewModel() = if (fragment?.fragmentManager == null) {
        null
    } else {
        ViewModelHelper.createViewModel(fragment, ChatListViewModel::class.java)
    }

    fun markLoaded() {
        getViewModel()?.loadingLiveData?.value = true
    }

    fun setCurrentTime(time: Long) {
        getViewModel()?.currentTimeLiveData?.value = time
    }

    fun postCourseEvent(time: Long, progress: Boolean = false) {
        getViewModel()?.courseEventLiveData?.value = Pair(time, progress)
    }

    fun updateProgress(time: Long) {
        getViewModel()?.updateProgress(time)
    }
}
