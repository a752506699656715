/*
 * A LinearLayout that, after drawing its children, paints each entry of the public flyItems map on
 * top as a scaled, alpha-blended bitmap. Each bitmap is drawn from the item's center point as its
 * top-left corner, with its size multiplied by the item's scale. Entries come from outside through
 * flyItems.
 */
package com.soltetec.liveroom.widget.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.liveroom.R;

import app.live.bitmap.ScaledBitmapInfo;

import java.util.ArrayList;
import java.util.Random;

@NBSInstrumented
public class MagicFlyLinearLayout extends LinearLayout {
    /**
     * Keyed by int; null values are skipped when drawing.
     */
    public SparseArray<ScaledBitmapInfo> flyItems = new SparseArray<>();
    /**
     * srcRect, dstRect and paint are created once and reused in every dispatchDraw, so drawing
     * allocates nothing per frame.
     */
    public Rect srcRect;
    public Rect dstRect;
    public Paint paint;

    public MagicFlyLinearLayout(Context context) {
        this(context, null);
    }

    public MagicFlyLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicFlyLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<ScaledBitmapInfo>();
        Random mRnd = new Random();
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Reads the styled attributes, with defaults of 0 and 4000, and recycles the TypedArray as
        // the API requires, then creates the drawing objects.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MagicFlyLinearLayout);
        int mFlyAnimatorType = mTypedArray.getInt(R.styleable.MagicFlyLinearLayout_flyAnimatorType, 0);
        int mFlyDuration = mTypedArray.getInt(R.styleable.MagicFlyLinearLayout_flyDuration, 4000);
        mTypedArray.recycle();

        srcRect = new Rect();
        dstRect = new Rect();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Calling super first puts the flying bitmaps above the child views.
        super.dispatchDraw(canvas);
        for (int i = 0; i < flyItems.size(); i++) {
            ScaledBitmapInfo flyItem = flyItems.valueAt(i);
            if (flyItem == null) {
                continue;
            }
            this.srcRect.left = 0;
            this.srcRect.top = 0;
            this.srcRect.right = flyItem.bitmap.getWidth();
            this.srcRect.bottom = flyItem.bitmap.getHeight();

            // The center is used as the top-left corner. Example: center (100, 50), a 40×40 bitmap
            // and scale 1.5 give dst (100, 50)–(160, 110).
            this.dstRect.left = (int) flyItem.center.x;
            this.dstRect.top = (int) flyItem.center.y;
            this.dstRect.right = dstRect.left + (int) ((float) flyItem.bitmap.getWidth() * flyItem.scale);
            this.dstRect.bottom = dstRect.top + (int) ((float) flyItem.bitmap.getHeight() * flyItem.scale);
            // Item alpha, on the Paint scale of 0 to 255.
            this.paint.setAlpha(flyItem.alpha);
            canvas.drawBitmap(flyItem.bitmap, this.srcRect, this.dstRect, this.paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
    }

}
