package live.room.util

import android.content.Context

/**
 * Holds no state; launch never reads its context.
 */
class LiveRoomLauncher {

    // Always fails; nothing is launched.
    fun launch(context: Context?) {
        throw NullPointerException()
    }
}
