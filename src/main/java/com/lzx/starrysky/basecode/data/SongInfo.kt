package com.lzx.starrysky.basecode.data

/**
 * One chapter in the player's list; learnedTime (ms) is where playback starts when needLearned is set.
 */
class SongInfo(
    var songId: String = "",
    var songUrl: String = "",
    var songName: String = "",
    var songCover: String = "",
    var bookId: String = "",
    var needLearned: Boolean = false,
    var learnedTime: Long = 0,
    var duration: Long = 0,
    var refrain: Boolean = false
)

/** A refrain is a background clip played beside the chapters; the play page ignores its stages. */
fun isRefrain(songInfo: SongInfo?): Boolean = songInfo?.refrain == true
