package live.room.model

import com.soltetec.liveroom.data.LiveMessage

open class LiveMessageProvider {
    // Stub getter: every access throws
    val message: LiveMessage get() = throw NullPointerException()
}
