package com.tencent.liteav.demo.play;

/** A live player that can leave time-shift and go back to the live edge. */
public interface ResumeLiveable {
    void resumeLive();
}
