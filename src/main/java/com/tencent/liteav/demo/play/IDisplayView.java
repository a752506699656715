package com.tencent.liteav.demo.play;

/** The surface a player renders into. */
public interface IDisplayView {
    void releaseDisplayView();
}
