package com.soltetec.sound.data

/** Play state of the chapter opened from the book detail page. */
object SoundPlayState {
    var playing = false
    var position = 0
}
