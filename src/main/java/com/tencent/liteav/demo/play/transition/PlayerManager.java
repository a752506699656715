package com.tencent.liteav.demo.play.transition;

import com.tencent.liteav.demo.play.SuperPlayerView;

/** The player view playing now (moved between containers by TransitionUtil) and the one of the "second floor" page. */
public final class PlayerManager {
    private static SuperPlayerView current;
    private static SuperPlayerView secondFloor;

    public static SuperPlayerView getCurrent() {
        return current;
    }

    public static void setCurrent(SuperPlayerView view) {
        current = view;
    }

    public static SuperPlayerView getSecondFloor() {
        return secondFloor;
    }

    public static void setSecondFloor(SuperPlayerView view) {
        secondFloor = view;
    }

    /** Releases both views' players and forgets them. */
    public static void releaseAll() {
        if (current != null) current.release();
        if (secondFloor != null && secondFloor != current) secondFloor.release();
        current = null;
        secondFloor = null;
    }
}
