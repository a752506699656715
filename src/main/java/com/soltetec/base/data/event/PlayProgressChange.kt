/*
 * Wraps a PlayStatus, and isComplete re-reads status on every access.
 */
package com.soltetec.base.data.event

class PlayProgressChange(
    var status: PlayStatus
) {
    val isComplete: Boolean
        get() = status == PlayStatus.COMPLETE
}
