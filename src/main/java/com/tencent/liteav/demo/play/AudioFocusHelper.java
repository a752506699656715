/*
 * Registers itself with the given AudioManager as the focus-change listener and passes each change
 * on to AudioFocusListener as a single flag. With a null AudioManager, requests report success and
 * abandoning does nothing.
 */
package com.tencent.liteav.demo.play;

import android.media.AudioManager;

/** Requests and gives up music audio focus, telling its listener when focus is lost or regained. */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public interface AudioFocusListener {
        void onAudioFocus(boolean focus);
    }

    private final AudioManager audioManager;
    private AudioFocusListener listener;

    public AudioFocusHelper(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public void setListener(AudioFocusListener listener) {
        this.listener = listener;
    }

    public boolean requestAudioFocus() {
        // Only AUDIOFOCUS_REQUEST_GRANTED counts as success.
        return audioManager == null || audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        if (audioManager != null) audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a full gain reports true; every other change, such as a transient loss, reports
        // false.
        if (listener != null) listener.onAudioFocus(focusChange == AudioManager.AUDIOFOCUS_GAIN);
    }
}
