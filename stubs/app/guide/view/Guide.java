// Stand-in for the GuideView builder (app.guide.view): dims the activity except a hole at the anchor, shows the hint view beside it, and goes away on a tap.
package app.guide.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private Overlay overlay;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (overlay != null) return;
        overlay = new Overlay(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (overlay == null) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }

    private class Overlay extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        private final View hint;

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(v -> dismiss());
            hint = builder.style == null ? null : builder.style.createView(LayoutInflater.from(context));
            if (hint != null) addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int[] at = new int[2], self = new int[2];
            builder.anchorView.getLocationInWindow(at);
            getLocationInWindow(self);
            int left = at[0] - self[0], top = at[1] - self[1];
            int right = left + builder.anchorView.getWidth(), bottom = top + builder.anchorView.getHeight();
            hole.set(left - builder.paddingLeft, top - builder.paddingTop, right + builder.paddingRight, bottom + builder.paddingBottom);
            if (hint == null) return;
            int w = hint.getMeasuredWidth(), h = hint.getMeasuredHeight();
            int x = left, y = top;
            switch (builder.style.getDirection()) {
                case 1: x = left - w; break;
                case 2: y = top - h; break;
                case 3: x = right; break;
                case 4: y = bottom; break;
            }
            x += builder.style.getOffsetX();
            y += builder.style.getOffsetY() + builder.offsetY;
            hint.layout(x, y, x + w, y + h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            canvas.drawRoundRect(hole, builder.corner, builder.corner, clear);
        }
    }
}
