/*
 * setViewPager registers this view as the pager's page listener, onPageSelected stores the new
 * page and redraws, and onDraw reads the page count from the adapter on each draw. Lines are laid
 * out left to right, centred by default, with the current page drawn in the selected paint. Scroll
 * offsets are ignored, so the highlight moves only when a page is selected.
 */
package com.soltetec.newstar.base.support.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of lines, one per page of a ViewPager, the current one in the selected paint. */
public class CustomLinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    protected final Paint mPaintUnselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected ViewPager mViewPager;
    protected int mCurrentPage;
    protected boolean mCentered = true;
    protected float mLineWidth;
    protected float mGapWidth;
    protected float mLineHeight;

    public CustomLinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sizes are given in dp and converted to pixels; at density 3 a line is 36 px long, gaps
        // are 12 px, and the stroke is 6 px thick.
        float density = getResources().getDisplayMetrics().density;
        mLineWidth = 12 * density;
        mGapWidth = 4 * density;
        mLineHeight = 2 * density;
        mPaintSelected.setStrokeWidth(mLineHeight);
        mPaintUnselected.setStrokeWidth(mLineHeight);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unregisters from the previous pager so it stops moving this indicator; the new pager
        // must be non-null.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setCurrentItem(int item) {
        // mCurrentPage is set directly as well, so the highlight is right even with no pager
        // attached.
        if (mViewPager != null) mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no adapter nothing is drawn; adapter changes are not observed, so a redraw must be
        // requested after the count changes.
        if (mViewPager == null || mViewPager.getAdapter() == null) return;
        int count = mViewPager.getAdapter().getCount();
        float itemWidth = mLineWidth + mGapWidth;
        float left = getPaddingLeft();
        // Centres the whole row inside the padding. At density 1 with width 300, no padding and 3
        // pages: itemWidth 16, row 3*16-4 = 44, left 150-22 = 128, so the lines start at 128, 144
        // and 160.
        if (mCentered) left += (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - (count * itemWidth - mGapWidth) / 2f;
        // The stroke is centred on the view's middle line and extends half of mLineHeight above
        // and below it.
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * itemWidth;
            // A mCurrentPage outside 0 to count-1 leaves every line in the unselected paint.
            canvas.drawLine(x, y, x + mLineWidth, y, i == mCurrentPage ? mPaintSelected : mPaintUnselected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The only place the pager moves the highlight; setCurrentItem on a pager also ends up
        // here.
        mCurrentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
