// Stand-in for the StarrySky audio player (audio output is a device): keeps the play list, position and speed in process and reports play stages to its listeners.
package com.lzx.starrysky;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.basecode.data.CourseDetailResponse;
import com.lzx.starrysky.basecode.data.SongInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StarrySky {
    public static final String IDEA = "IDEA", BUFFERING = "BUFFERING", PLAYING = "PLAYING", PAUSE = "PAUSE",
            STOP = "STOP", COMPLETION = "COMPLETION", ERROR = "ERROR";

    public static class PlayStage {
        private final String stage;
        private final SongInfo songInfo;

        public PlayStage(String stage, SongInfo songInfo) {
            this.stage = stage;
            this.songInfo = songInfo;
        }

        public String getStage() { return stage; }

        public SongInfo getSongInfo() { return songInfo; }
    }

    public interface PlayerStageListener {
        void onStageChanged(PlayStage stage);
    }

    public interface PlaybackCallback {
        void onPrepared();

        void onStart();
    }

    private static final StarrySky INSTANCE = new StarrySky();

    private final MutableLiveData<PlayStage> stageData = new MutableLiveData<>();
    private final Map<String, PlayerStageListener> listeners = new LinkedHashMap<>();
    private final List<SongInfo> playList = new ArrayList<>();
    private CourseDetailResponse course;
    private String stage = IDEA;
    private int index = -1;
    private float speed = 1f;
    private long position;
    private long startedAt;

    public static StarrySky get() { return INSTANCE; }

    /** Reports, as a player service does once bound, prepared and then (while a chapter plays) started, each in a later message. */
    public void connect(PlaybackCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onPrepared();
            main.post(() -> { if (isPlaying()) callback.onStart(); });
        });
    }

    public LiveData<PlayStage> playbackState() { return stageData; }

    public void setPlayerListener(PlayerStageListener listener, String tag) { listeners.put(tag, listener); }

    public void removePlayListener(String tag) { listeners.remove(tag); }

    public CourseDetailResponse currentCourse() { return course; }

    public void bindCourse(CourseDetailResponse course) { this.course = course; }

    public List<SongInfo> getPlayList() { return playList; }

    public SongInfo currentSong() { return index >= 0 && index < playList.size() ? playList.get(index) : null; }

    public int currentIndex() { return index; }

    public String currentChapter() {
        SongInfo song = currentSong();
        return song == null ? "" : song.getSongName();
    }

    public boolean isPlaying() { return PLAYING.equals(stage); }

    public boolean isPaused() { return PAUSE.equals(stage); }

    public boolean isBuffering() { return BUFFERING.equals(stage); }

    public boolean isError() { return ERROR.equals(stage); }

    public void updatePlayList(List<SongInfo> list, int startIndex) {
        playList.clear();
        playList.addAll(list);
        index = -1;
        playAt(startIndex);
    }

    public void playMusicById(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getSongId().equals(songId)) {
                playAt(i);
                return;
            }
        }
    }

    public boolean hasNext() { return index >= 0 && index < playList.size() - 1; }

    public boolean hasPrevious() { return index > 0; }

    public void skipToNext() { if (hasNext()) playAt(index + 1); }

    public void skipToPrevious() { if (hasPrevious()) playAt(index - 1); }

    public void pause() {
        if (!isPlaying()) return;
        position = currentPosition();
        setStage(PAUSE);
    }

    public void resume() {
        if (currentSong() == null) {
            playAt(0);
        } else if (!isPlaying()) {
            if (COMPLETION.equals(stage)) position = 0;
            startedAt = SystemClock.elapsedRealtime();
            setStage(PLAYING);
        }
    }

    public void stop() {
        if (!isPlaying() && !isPaused()) return;
        position = currentPosition();
        setStage(STOP);
    }

    public long currentPosition() {
        // Position comes from the clock rather than from a media player as in StarrySky: the saved
        // position plus elapsed time scaled by speed, capped at the duration. For example, at
        // speed 1.5 and 2000 ms after a start at 10000 ms, this gives 13000.
        long at = isPlaying() ? position + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed) : position;
        long duration = getDuration();
        return duration > 0 ? Math.min(at, duration) : at;
    }

    public long getDuration() {
        SongInfo song = currentSong();
        return song == null ? 0 : song.getDuration();
    }

    public void seekTo(long ms) {
        position = Math.max(0, ms);
        startedAt = SystemClock.elapsedRealtime();
    }

    public float currentSpeed() { return speed; }

    public void setSpeed(float speed) {
        position = currentPosition();
        startedAt = SystemClock.elapsedRealtime();
        this.speed = speed;
    }

    private void playAt(int i) {
        if (i < 0 || i >= playList.size()) return;
        stop();
        index = i;
        SongInfo song = playList.get(i);
        position = song.getNeedLearned() ? song.getLearnedTime() : 0;
        song.setNeedLearned(false);
        if (TextUtils.isEmpty(song.getSongUrl())) {
            setStage(ERROR);
            return;
        }
        // Buffering is reported and then followed at once by playing, with nothing loaded from the
        // song URL, where StarrySky stays buffering until its player has data.
        setStage(BUFFERING);
        startedAt = SystemClock.elapsedRealtime();
        setStage(PLAYING);
    }

    private void setStage(String stage) {
        this.stage = stage;
        PlayStage playStage = new PlayStage(stage, currentSong());
        if (Looper.myLooper() == Looper.getMainLooper()) stageData.setValue(playStage);
        else stageData.postValue(playStage);
        for (PlayerStageListener listener : new ArrayList<>(listeners.values())) listener.onStageChanged(playStage);
    }
}
