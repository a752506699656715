// Stand-in for SVGAPlayer (com.opensource.svgaplayer): told how an animation is going.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onStep(int frame, double percentage);

    void onPause();

    void onFinished();
}
