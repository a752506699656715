/*
 * On module creation, registers a player listener that sends the current song's info with the
 * player's position and duration.
 */
package com.soltetec.sound

import android.app.Application
import app.module.loader.AppModule
import app.sound.progress.ProgressReporter
import com.lzx.starrysky.StarrySky

class SoundApplication : AppModule() {

    /**
     * Listening progress is uploaded whenever a chapter pauses, stops or ends.
     */
    override fun onCreate(application: Application?) {
        StarrySky.get().setPlayerListener({
            if (it.stage == StarrySky.PAUSE || it.stage == StarrySky.STOP || it.stage == StarrySky.COMPLETION)
                // Position and duration are read from the player when the event arrives.
                ProgressReporter.reportProgress(it.songInfo, StarrySky.get().currentPosition(), StarrySky.get().duration)
        }, "ProgressReporter")
    }

    override fun onTerminate(application: Application?) {}
}
