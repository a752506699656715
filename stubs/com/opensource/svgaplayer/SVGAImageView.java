// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that shows its drawable; no SVGA movie is decoded here, so start and stop only set whether it is animating.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean animating;
    private SVGACallback callback;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        animating = true;
    }

    public void stopAnimation() {
        animating = false;
        if (callback != null) callback.onPause();
    }

    public boolean isAnimating() {
        return animating;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }
}
