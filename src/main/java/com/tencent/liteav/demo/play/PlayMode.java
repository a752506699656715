/*
 * Names the three display modes: window, full screen and floating.
 */
package com.tencent.liteav.demo.play;

public enum PlayMode {

    WINDOW,

    FULLSCREEN,

    FLOAT,
}
