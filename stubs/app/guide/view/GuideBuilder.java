// Stand-in for the GuideView builder (app.guide.view): collects the anchor, dimming, hole padding, hint view and listener of a guide.
package app.guide.view;

import android.view.View;

public class GuideBuilder {
    View anchorView;
    int alpha = 0xbf;
    int offsetY;
    int corner;
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    Listener listener;
    GuideStyle style;

    public GuideBuilder setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    /** Opacity 0-255 of the dimmed backdrop. */
    public GuideBuilder setGravity(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /** Moves the hint view down by this many pixels, besides the style's own offset. */
    public GuideBuilder setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideBuilder setCorner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Widens the lit hole around the anchor by these pixels on each side. */
    public GuideBuilder setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        return this;
    }

    public GuideBuilder setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder setStyle(GuideStyle style) {
        this.style = style;
        return this;
    }

    /** Null when no anchor is set. */
    public Guide build() {
        return anchorView == null ? null : new Guide(this);
    }

    public interface Listener {
        void onShown();

        void onDismiss();
    }
}
