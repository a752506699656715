/*
 * Draws a horizontal font-size slider: a track line with one tick and one label per string in the
 * text-size array, plus a bitmap thumb that snaps to ticks. onMeasure derives sectionSpacing from
 * the view width, and the touch handlers, setters and onDraw all place things from that spacing
 * and currentSection. A press or a release snaps the thumb to the nearest tick, and a move lets it
 * follow the finger while currentSection still tracks the nearest tick. Only a release reports
 * currentSection to touchListener, and onDraw paints the current section's label in the selected
 * colour and the rest in the normal colour.
 */
package com.soltetec.base.textsize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.base.R;

import app.article.listener.FontSizeListener;

@NBSInstrumented
public class TextSizeSeekBar extends View {
    /**
     * 刻度线高度的一半
     */
    public int lineHalfHeight = 0;
    /**
     * 当前控件选中的节点
     */
    public int currentSection = 0;
    /**
     * Receives the section index on each finger release; it has to be set before the first
     * release, because onTouchEvent calls it without a null check.
     */
    public FontSizeListener touchListener;
    public int viewWidth;
    public int viewHeight;
    /**
     * 滑块Bitmap
     */
    public Bitmap thumbBitmap;
    /**
     * 手指触发按下、松开、平移的坐标
     */
    public int touchDownX, touchDownY, touchUpX, touchUpY, touchMoveX, touchMoveY;
    /**
     * 水平两边的留出的空隙(大小为滑块的半径)
     */
    public int paddingLeft;
    public int paddingRight;
    /**
     * 每个文本间隔距离,为(总宽度-左右padding)/(text个数-1)
     */
    public int sectionSpacing;
    /**
     * 滑块X坐标位置
     */
    public int thumbX = 0;
    /**
     * 滑块的半径
     */
    public int thumbRadius;
    public int textMarginTop = 0;
    public int lineWidth = 0;
    public int textOffsetX;
    /**
     * 字体片段
     */
    public String[] sectionLabels;
    /**
     * Index of the last label, used as the number of gaps between ticks, so the label array needs
     * at least two entries for the spacing division in onMeasure.
     */
    public int maxSectionIndex;
    public TextPaint textPaint;
    public Paint linePaint;
    public Paint thumbPaint;
    public int selectedTextColor;
    public int normalTextColor;

    public TextSizeSeekBar(Context context) {
        this(context, null);
    }

    public TextSizeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSizeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sectionLabels = getResources().getStringArray(R.array.setting_text_size);
        maxSectionIndex = sectionLabels.length - 1;
        // 初始化各个坐标点/图片尺寸等基础属性
        thumbBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_set_textsize_ball);
        // The thumb radius is half the bitmap width and doubles as the left and right padding, so
        // a thumb centred on the first or last tick stays inside the view.
        thumbRadius = thumbBitmap.getWidth() / 2;
        // 左右padding均留出滑块的半径
        paddingLeft = paddingRight = thumbRadius;
        lineHalfHeight = getResources().getDimensionPixelSize(R.dimen.setting_text_line_h) / 2;
        textMarginTop = getResources().getDimensionPixelSize(R.dimen.setting_text_marginTop);
        selectedTextColor = getResources().getColor(R.color.text_333);
        normalTextColor = getResources().getColor(R.color.text_999);

        lineWidth = getResources().getDimensionPixelOffset(R.dimen.setting_text_line_width);
        textOffsetX = getResources().getDimensionPixelOffset(R.dimen.setting_text_font_offset_x);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // With COMPLEX_UNIT_PX the value comes back unchanged, so the pixel offset read from
        // resources is used directly as the text size.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimensionPixelOffset(R.dimen.setting_text_size_font), getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(selectedTextColor);
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(getResources().getColor(R.color.setting_text_size_line_color));
        linePaint.setAntiAlias(true);
        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(Color.RED);
    }

    /**
     * 释放滑块Bitmap的引用
     */
    public void recycleThumb() {
        if (thumbBitmap != null && !thumbBitmap.isRecycled()) {
            thumbBitmap = null;
        }
    }

    /**
     * 主动点击选中最近的片段
     *
     * @param x x点
     * @param y y点
     */
    public final void selectNearestSection(int x, int y) {
        // Touches past viewWidth minus half the radius snap to the last section; for example, a
        // width of 600 and a radius of 20 give a threshold of 590.
        if (x > viewWidth - thumbRadius / 2) {
            currentSection = sectionLabels.length - 1;
        } else if (x <= paddingLeft) {
            currentSection = 0;
        } else {
            // Rounds to the nearest tick: value is the tick to the left and valueH the distance
            // past it. The test below reduces to valueH > sectionSpacing / 2, with ties going
            // left; for example, paddingLeft 20, spacing 100 and x 175 give value 1 and valueH 55,
            // and 145 < 155 picks section 2.
            int value = (x - paddingLeft) / sectionSpacing;
            int valueH = (x - paddingLeft) % sectionSpacing;
            if (valueH == 0) {
                currentSection = value;
            } else {
                if ((value + 1) * sectionSpacing - valueH < sectionSpacing * value + valueH) {
                    currentSection = value + 1;
                } else {
                    currentSection = value;
                }
            }
        }
        // The bitmap is drawn with its left edge at thumbX, so its centre lands at thumbX +
        // thumbRadius, which equals paddingLeft + currentSection * sectionSpacing, exactly on the
        // tick.
        thumbX = currentSection * sectionSpacing;
        invalidate();
    }

    /**
     * 拖动滑块移动
     *
     * @param x x点
     * @param y y点
     */
    public final void dragToPosition(int x, int y) {
        // The edge clamps match selectNearestSection, and here they also pin the thumb to the
        // first or last tick.
        if (x > viewWidth - thumbRadius / 2) {
            currentSection = sectionLabels.length - 1;
            thumbX = currentSection * sectionSpacing;
        } else if (x <= paddingLeft) {
            currentSection = 0;
            thumbX = 0;
        } else {
            int value = (x - paddingLeft) / sectionSpacing;
            int valueH = (x - paddingLeft) % sectionSpacing;
            if (valueH == 0) {
                currentSection = value;
            } else {
                if ((value + 1) * sectionSpacing - valueH < sectionSpacing * value + valueH) {
                    currentSection = value + 1;
                } else {
                    currentSection = value;
                }
            }
            // Inside the track, the thumb follows the raw touch x rather than a tick position,
            // while currentSection still names the nearest tick.
            thumbX = x;
        }
        invalidate();
    }

    /**
     * 处理进度条的绘制和滑块的移动
     *
     * @param canvas 绘制类
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 进度条的Y坐标
        int progressY = thumbRadius - lineWidth / 2;

        //slide bar
        canvas.drawLine(paddingLeft, progressY, getMeasuredWidth() - paddingRight, progressY, linePaint);
        //底部文字
        int textTop = progressY + textMarginTop;
        for (int i = 0; i < sectionLabels.length; i++) {
            float textwidth = textPaint.measureText(sectionLabels[i]);
            // Each label is first centred under its tick at paddingLeft + i * sectionSpacing.
            float xPoint = sectionSpacing * i + paddingLeft - textwidth / 2;

            // 进度条当前位置
            if (currentSection == i) {
                textPaint.setColor(selectedTextColor);
            } else {
                textPaint.setColor(normalTextColor);
            }
            // The (i - 1) * textOffsetX term shifts label 0 right by one offset, leaves label 1 in
            // place, and moves each later label one further offset to the left.
            canvas.drawText(sectionLabels[i], xPoint - (i - 1) * textOffsetX, textTop, textPaint);

            canvas.drawLine(sectionSpacing * i + paddingLeft,
                progressY - lineHalfHeight, sectionSpacing * i + paddingLeft,
                progressY + lineHalfHeight, linePaint);

        }
        canvas.drawBitmap(thumbBitmap, thumbX, 0, thumbPaint);
    }

    /**
     * onMeasure是一个调整view大小的函数 如果想改变view默认的宽高必须重写此函数
     *
     * @param widthMeasureSpec  MeasureSpec是测量规格,决定View实际尺寸的数据就是由这个东西装载的,开发人员可以通过MeasureSpec获得View的宽高等信息
     * @param heightMeasureSpec MeasureSpec是测量规格,决定View实际尺寸的数据就是由这个东西装载的,开发人员可以通过MeasureSpec获得View的宽高等信息
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sizes are taken straight from the specs whatever their mode, so the size the parent
        // offers is used as is.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //测量规格中获取宽度
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        //测量规格中获取高度
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        //根据测量的尺寸设置view的大小
        setMeasuredDimension(viewWidth, viewHeight);
        // Spacing is computed over the padded width with integer division; for example, a width of
        // 600, a radius of 20 and four labels give (600 - 40) / 3 = 186.
        sectionSpacing = (viewWidth - paddingLeft - paddingRight) / maxSectionIndex;
        // Recomputed here because a thumbX set before the first measure used a spacing of 0.
        thumbX = currentSection * sectionSpacing;
    }

    /**
     * onTouchEvent是处理view触摸时间的函数
     *
     * @param event View的touch事件
     * @return 当前view是否处理了当前的touch事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Only ACTION_UP notifies the listener, so dragging alone never changes the reported size.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                selectNearestSection(touchDownX, touchDownY);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMoveX = (int) event.getX();
                touchMoveY = (int) event.getY();
                dragToPosition(touchMoveX, touchMoveY);
                break;
            case MotionEvent.ACTION_UP:
                touchUpX = (int) event.getX();
                touchUpY = (int) event.getY();
                selectNearestSection(touchUpX, touchUpY);
                touchListener.onFontSizeChanged(currentSection);
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 设置控件当前选择的文本段
     *
     * @param curSections 选中段
     */
    public void setCurSections(int curSections) {
        // setProgress below does the same work but with invalidate, which needs the UI thread,
        // while postInvalidate here can be called from any thread.
        this.currentSection = curSections;
        thumbX = curSections * sectionSpacing;
        // 强制刷新视图
        postInvalidate();
    }

    public void setProgress(int sections) {
        this.currentSection = sections;
        thumbX = sections * sectionSpacing;
        invalidate();
    }

    public void setTouchListener(FontSizeListener listener){
        this.touchListener = listener;
    }
}
