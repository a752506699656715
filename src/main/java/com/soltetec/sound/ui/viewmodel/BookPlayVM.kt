/*
 * Connects StarrySky playback callbacks to playState, posting 200 when playback is prepared and
 * 300 when it starts. playState only changes after initPlayer is called.
 */
package com.soltetec.sound.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lzx.starrysky.StarrySky
import com.nortevio.arch.LifecycleViewModel

class BookPlayVM : LifecycleViewModel() {

    val playState = MutableLiveData<Int>()

    fun initPlayer() {
        StarrySky.get().connect(object : StarrySky.PlaybackCallback {
            override fun onPrepared() {
                playState.value = 200
            }

            override fun onStart() {
                playState.value = 300
            }
        })

    }

}
