/*
 * Shows text either collapsed to a line limit, ending in an ellipsis and a clickable expand label,
 * or in full with a clickable shrink label. An image can follow either label through an ImageSpan.
 * setText keeps the caller's text in originalText. refreshText rebuilds the shown text from that
 * text for the current status and layoutWidth, and hands it to the TextView without overwriting
 * originalText. onMeasure supplies the real width and refreshes, and onDraw draws a StaticLayout
 * cached by obtainLayout. A shared movement method hit-tests that same layout, fires label spans
 * and sets spanTouched so performClick skips the whole-view toggle.
 */
package com.soltetec.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.widget.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 可展开缩进的 TextView
 */
@SuppressLint("AppCompatCustomView")
public class ExpandableTextViewWithImage extends TextView {

    /**
     * Line limit for the collapsed state. It stays 0 until getReplaceText first fills it from the
     * view's max-lines setting, and it keeps that value afterwards.
     */
    public int maxLines;

    public String expandText = "";
    public String shrinkText = "";

    /**
     * initAttributes appends expandText to this string, so the collapsed tail is three dots, a
     * space and the expand label. padWithSpaces and the expand span both rely on the label being
     * its last characters.
     */
    public String ellipsis = "... ";
    /**
     * Index 0 colours the expand label shown while collapsed, and index 1 colours the shrink label
     * shown while expanded. The XML colour attributes replace them only when non-zero.
     */
    public int[] colors = new int[]{0xFF4E5D7A, 0xFF4E5D7A};
    /**
     * Layout of the text currently shown. onDraw draws it and the movement method hit-tests
     * against it, so both see the same line breaks.
     */
    public Layout layoutCache;
    public boolean needExpandClick = true;
    /**
     * The click handlers only ever set 1 (collapsed) or 0 (expanded).
     */
    public int status = 1;
    public boolean enableExpand = true;
    public float lineSpacing = 1;
    public CharSequence originalText;
    public TextView.BufferType bufferType;
    /**
     * Width used for laying out text. setText resets it to 0, and onMeasure or obtainLayout
     * replace it with the view width once that is known.
     */
    public int layoutWidth;
    /**
     * Set by the movement method when a touch lands on a clickable span, and cleared at the start
     * of each touch event.
     */
    public boolean spanTouched;
    public ExpandListener clickListener;

    public int expandImageRes = -1;
    public int shrinkImageRes = -1;
    public boolean imageShow = false;
    public Drawable expandImage = null;
    public Drawable shrinkImage = null;
    public int expandImageWidth = 0;
    public int shrinkImageWidth = 0;

    public interface ExpandListener {
        void onExpand();

        void onCollapse();
    }

    public ExpandableTextViewWithImage(Context context) {
        this(context, null);
    }

    public ExpandableTextViewWithImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Picks the text to show. When expanded, it returns the full text plus the shrink label.
     * Otherwise it returns the original text unchanged if that fits in maxLines, or the truncated
     * text with the expand label if not. The probe layout uses layoutWidth, so the choice depends
     * on measurement having set that width.
     */
    @SuppressLint("RestrictedApi")
    private CharSequence getReplaceText() {
        if (originalText == null) {
            return null;
        }
        int currLine = TextViewCompat.getMaxLines(this);
        // A positive maxLines set earlier wins; otherwise the view's current max-lines value is
        // adopted.
        maxLines = maxLines > 0 ? maxLines : currLine;
        Layout layout = new StaticLayout(originalText, getPaint(), layoutWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0, false);

        CharSequence textCache;
        //展开状态
        if (status == 0) {
            textCache = buildExpandedText(currLine, layout);
        } else if (layout.getLineCount() <= maxLines) {
            textCache = originalText;
        } else {
            //折叠状态
            textCache = buildCollapsedText(layout);
        }
        return textCache;
    }

    /**
     * Reads labels, colours, line spacing and image resources from XML, loads the images, then
     * installs the movement method and a click listener that toggles between the two states.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewWithImage);
        String exText = typedArray.getString(R.styleable.ExpandableTextViewWithImage_ex_text);
        String shrinkText = typedArray.getString(R.styleable.ExpandableTextViewWithImage_shrink_text);

        if (!TextUtils.isEmpty(exText)) {
            this.expandText = exText;
        }

        if (!TextUtils.isEmpty(shrinkText)) {
            this.shrinkText = shrinkText;
        }

        int colorShrink = typedArray.getColor(R.styleable.ExpandableTextViewWithImage_ex_text_color_shrink, 0);
        if (colorShrink != 0) {
            colors[0] = colorShrink;
        }

        int colorExpand = typedArray.getColor(R.styleable.ExpandableTextViewWithImage_ex_text_color_expand, 0);
        if (colorExpand != 0) {
            colors[1] = colorExpand;
        }

        // Runs after the expand label is read above. The ellipsis is fixed at this point and is
        // not rebuilt if expandText changes later.
        ellipsis += expandText;
        lineSpacing = typedArray.getFloat(R.styleable.ExpandableTextViewWithImage_ex_text_lineSpacingMultiplier, 1.0f);
        shrinkImageRes = typedArray.getResourceId(R.styleable.ExpandableTextViewWithImage_ex_text_image_shrink, 0);
        expandImageRes = typedArray.getResourceId(R.styleable.ExpandableTextViewWithImage_ex_text_image_expand, 0);
        imageShow = typedArray.getBoolean(R.styleable.ExpandableTextViewWithImage_ex_text_image_show, false);
        loadImages();

        typedArray.recycle();

        setMovementMethod(ExpandableTextMovementMethod.getInstance());
        // Any setText call made inside the TextView constructor runs before this class's field
        // initializers, while enableExpand is still false, so it only passes through. The text is
        // captured here instead.
        originalText = getText();

        // A tap outside the label spans toggles the view. From collapsed it lifts the line limit
        // and expands; from expanded it collapses. The listener is called before expanding and
        // after collapsing, and both branches need needExpandClick.
        setOnClickListener(new OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (needExpandClick && status == 1) {
                    if (ExpandableTextViewWithImage.this.clickListener != null) {
                        ExpandableTextViewWithImage.this.clickListener.onExpand();
                    }
                    setMaxLines(Integer.MAX_VALUE);
                    status = 0;
                    refreshText();
                } else if (needExpandClick && status == 0) {
                    collapse();
                    if (ExpandableTextViewWithImage.this.clickListener != null) {
                        ExpandableTextViewWithImage.this.clickListener.onCollapse();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @SuppressLint("RestrictedApi")
    public final void appendBreakIfNeeded(SpannableStringBuilder text, Layout layout) {
        try {
            int shrinkTextWidth = (int) (getPaint().measureText(shrinkText) + 0.5f);
            int lastLineStart = layout.getLineStart(layout.getLineCount() - 1);
            int lastLineWidth = (int) (getPaint().measureText(text.subSequence(lastLineStart, text.length()).toString()) + 0.5f);
            if (lastLineWidth > layoutWidth - shrinkTextWidth) {
                text.append("\n");
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Height of the laid-out shown text, but never below the suggested minimum height.
     */
    public final int measureContentHeight() {
        Layout expandedLayout = obtainLayout(getText());
        int textHeight = expandedLayout.getHeight();
        return Math.max(textHeight, getSuggestedMinimumHeight());
    }

    /**
     * Inserts spaces just before the expand label until the last line, measured from
     * lastLineStart, plus one space and the image width reaches layoutWidth. This pushes the label
     * toward the right edge. For example, with layoutWidth 600, a space 10 wide and an image 20
     * wide, spaces are added while the rounded width is below 570.
     */
    public final void padWithSpaces(SpannableStringBuilder stringBuffer, int lastLineStart) {
        try {
            int spaceWidth = (int) (getPaint().measureText(" ") + 0.5f);
            int imageWidth = 0;
            if (imageShow) {
                imageWidth = shrinkImageWidth;
            }
            for (float j = getPaint().measureText(stringBuffer, lastLineStart, stringBuffer.length());
                 (int) (j + 0.5f) < layoutWidth - spaceWidth - imageWidth; j = getPaint().measureText(stringBuffer, lastLineStart, stringBuffer.length())) {
                stringBuffer.insert(stringBuffer.length() - expandText.length(), " ");
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Builds the full text followed by the shrink label, drawn in colors[1] without underline.
     * When images are shown and the text is non-empty, two spaces follow, and the expand image is
     * set on the last one. Clicking the label restores currLine as the max-line count and switches
     * to collapsed.
     */
    @NonNull
    public final CharSequence buildExpandedText(final int currLine, Layout layout) {
        SpannableStringBuilder stringBuffer = new SpannableStringBuilder(originalText);

        appendBreakIfNeeded(stringBuffer, layout);

        stringBuffer.append(shrinkText);
        stringBuffer.setSpan(new ClickableSpan() {
            @SuppressLint("RestrictedApi")
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                setMaxLines(currLine);
                status = 1;
                refreshText();
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colors[1]);
                ds.setUnderlineText(false);
            }
        }, stringBuffer.length() - shrinkText.length(), stringBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (imageShow) {
            if (originalText.length() > 0) {
                stringBuffer.append("  ");
                ImageSpan span = new ImageSpan(expandImage);
                stringBuffer.setSpan(span, stringBuffer.length() - 1, stringBuffer.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return stringBuffer;
    }

    /**
     * Cuts the text inside line maxLines so that the ellipsis, the expand label and the shrink
     * image fit on it. It then pads, makes the label clickable in colors[0] and appends the shrink
     * image if images are shown. The caller ensures the layout has more than maxLines lines. Any
     * exception returns the buffer as far as it was built, which may be the untouched original.
     */
    @NonNull
    public final CharSequence buildCollapsedText(Layout layout) {
        SpannableStringBuilder stringBuffer = new SpannableStringBuilder(originalText);
        try {
            String x = ellipsis;
            int lineStart = layout.getLineStart(maxLines - 1);
            int lineEnd = layout.getLineEnd(maxLines - 1);
            TextPaint paint = getPaint();
            float xWidth = paint.measureText(x);

            // Room left on the last visible line, taken from the measured width. For example, a
            // width of 600, an ellipsis plus label 90 wide and an image 20 wide leave 490.
            float lineWidth = getMeasuredWidth() - xWidth - shrinkImageWidth;

            int end = lineEnd;
            float lineAddNextWidth = paint.measureText(originalText, lineStart, end);

            // Steps end back one character at a time until the text from lineStart fits in
            // lineWidth. It steps back once more if the cut-off characters are narrower than the
            // ellipsis.
            if (lineAddNextWidth > lineWidth) {
                for (end = lineEnd; paint.measureText(originalText, lineStart, end) > lineWidth; end--) {
                }

                float lineRemainWidth = paint.measureText(originalText, end, lineEnd);

                if (xWidth > lineRemainWidth) {
                    --end;
                }
            }

            // Everything from end onward becomes the ellipsis, which itself ends with the expand
            // label.
            stringBuffer.replace(end, stringBuffer.length(), x);
            padWithSpaces(stringBuffer, lineStart);

            ClickableSpan expandSpan = new ClickableSpan() {
                @SuppressLint("RestrictedApi")
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                    if (needExpandClick) {
                        setMaxLines(Integer.MAX_VALUE);
                        status = 0;
                        refreshText();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(colors[0]);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers only the label, which is still the last expandText.length()
            // characters after padding.
            stringBuffer.setSpan(expandSpan, stringBuffer.length() - expandText.length(), stringBuffer.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (imageShow) {
                stringBuffer.append(" ");
                ImageSpan span = new ImageSpan(shrinkImage);
                stringBuffer.setSpan(span, stringBuffer.length() - 1, stringBuffer.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignore) {
        }

        return stringBuffer;
    }

    /**
     * Returns the cache when it holds text equal to the argument, so repeated draws reuse one
     * layout. Otherwise it lays the text out again, preferring getWidth when that is positive, and
     * caches the result.
     */
    public final Layout obtainLayout(CharSequence text) {
        if (layoutCache != null) {
            CharSequence cacheStr = layoutCache.getText();
            if (cacheStr != null && cacheStr.equals(text)) {
                return layoutCache;
            }
        }
        final int w = getWidth();
        if (w > 0) {
            layoutWidth = w;
        }

        layoutCache = new StaticLayout(text, getPaint(), layoutWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0, false);
        return layoutCache;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With expanding disabled, normal TextView drawing is used. Otherwise the cached layout is
        // drawn at the total padding offset, and empty text draws nothing.
        if (!enableExpand) {
            super.onDraw(canvas);
            return;
        }

        CharSequence text = getText();
        if (text == null || text.length() == 0) {
            return;
        }

        Layout layout = obtainLayout(text);
        canvas.save();
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
        layout.draw(canvas);
        canvas.restore();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the measured width as layoutWidth and rebuilds the text for it, so truncation
        // matches the real width.
        if (layoutWidth >= 0) {
            final int widthSize = getMeasuredWidth();
            layoutWidth = widthSize;
            if (enableExpand && widthSize > 0) {
                refreshText();
            }
        }

        // Grow to the full text layout if it is taller than the measured height
        if (enableExpand && getMeasuredHeight() > 0 && getMeasuredWidth() > 0) {
            int desiredHeight = measureContentHeight();
            if (desiredHeight > getMeasuredHeight()) {
                setMeasuredDimension(getMeasuredWidth(), desiredHeight);
            }
        }
    }

    /**
     * Goes through setTextInternal so originalText is kept. Scrolling is reset so the toggled text
     * is seen from the top.
     */
    public final void refreshText() {
        CharSequence text = getReplaceText();
        setTextInternal(text, bufferType);
        if (getScrollY()!=0) {
            scrollTo(0,0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared on every event, so only a span hit reported during this touch can suppress the
        // click.
        spanTouched = false;
        setMovementMethod(ExpandableTextMovementMethod.getInstance());
        return super.onTouchEvent(event);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean performClick() {
        // Swallows the view click when the touch hit a label span, so the span's toggle isn't
        // followed by a second toggle from the view listener.
        if (spanTouched && needExpandClick) {
            return true;
        } else {
            return super.performClick();
        }
    }

    /**
     * Skips the setText override below, so built display text is never stored as originalText.
     */
    public final void setTextInternal(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    /**
     * set click listener to expand & collapse
     */
    public void setContentClickListener(ExpandListener listener) {
        clickListener = listener;
    }

    /**
     * set expand behavior enable
     */
    public void setEnableExpand(boolean toEnable) {
        enableExpand = toEnable;
        // Only lifts the line limit; the shown text is not rebuilt here.
        if (!enableExpand) {
            setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * 是否显示图片
     */
    public void setImageShow(boolean imageShow) {
        this.imageShow = imageShow;
        // Sets or clears the drawables and their widths; the shown text changes only at a later
        // refresh.
        loadImages();
    }

    /**
     * set expand text click enable
     */
    public void setNeedExpanedClick(boolean toClickExpand) {
        needExpandClick = toClickExpand;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!enableExpand) {
            setTextInternal(text, type);
            return;
        }

        // Stores the source text and buffer type, then resets layoutWidth so the next measure lays
        // the text out at the real width.
        originalText = text;
        bufferType = type;
        layoutWidth = 0;
        if (maxLines > 0) {
            setMaxLines(maxLines);
        }
        refreshText();
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        // Only the paint colour changes, and that paint is what the self-drawn layout in onDraw
        // uses.
        getPaint().setColor(color);
    }

    @SuppressLint("RestrictedApi")
    public void collapse() {
        // Passes the view's current max-line value, sets collapsed status and rebuilds.
        setMaxLines(TextViewCompat.getMaxLines(this));
        status = 1;
        refreshText();
    }

    /**
     * Loads each image only when images are shown and its resource id is non-zero, setting bounds
     * to the drawable's minimum size so ImageSpan can measure it. Otherwise the drawable is null
     * and its width is 0, so the width maths in padWithSpaces and buildCollapsedText allows for no
     * image.
     */
    public final void loadImages() {
        if (imageShow) {
            if (expandImageRes != 0) {
                expandImage = ContextCompat.getDrawable(getContext(), expandImageRes);
                expandImageWidth = expandImage.getMinimumWidth();
                expandImage.setBounds(0, 0, expandImageWidth, expandImage.getMinimumHeight());
            } else {
                expandImageWidth = 0;
                expandImage = null;
            }
            if (shrinkImageRes != 0) {
                shrinkImage = ContextCompat.getDrawable(getContext(), shrinkImageRes);
                shrinkImageWidth = shrinkImage.getMinimumWidth();
                shrinkImage.setBounds(0, 0, shrinkImageWidth, shrinkImage.getMinimumHeight());
            } else {
                shrinkImageWidth = 0;
                shrinkImage = null;
            }
        } else {
            expandImageWidth = 0;
            expandImage = null;
            shrinkImageWidth = 0;
            shrinkImage = null;
        }
    }

    /**
     * One instance is shared by every view. It handles label taps itself and defers other touches
     * to LinkMovementMethod.
     */
    public static class ExpandableTextMovementMethod extends LinkMovementMethod {
        public static ExpandableTextMovementMethod instance;

        public static LinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new ExpandableTextMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Padding is removed and scroll is added to move the touch into layout space. The
                // point is then matched to a character offset on the cached layout, falling back
                // to the widget's own layout.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = null;

                boolean isExpandable = widget instanceof ExpandableTextViewWithImage;

                if (isExpandable) {
                    ExpandableTextViewWithImage expandableTextView = (ExpandableTextViewWithImage) widget;
                    layout = getCachedLayout(expandableTextView);
                }

                if (layout == null) {
                    layout = widget.getLayout();
                }

                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                // Down highlights the first span under the finger in gray and selects it. Up fires
                // its click and clears the highlight, and move clears it too. Any span hit marks
                // the view as span-touched and consumes the event.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                        buffer.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.removeSelection(buffer);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        buffer.setSpan(new BackgroundColorSpan(Color.GRAY), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        buffer.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Selection.removeSelection(buffer);
                    }

                    if (isExpandable) {
                        ExpandableTextViewWithImage expandableTextView = (ExpandableTextViewWithImage) widget;
                        setSpanTouched(expandableTextView, true);
                    }

                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }

            return super.onTouchEvent(widget, buffer, event);
        }
    }

    /**
     * Static accessors over the view's fields. getCachedLayout and setSpanTouched serve the nested
     * movement method, and setStatus returns the value it just stored.
     */
    public static boolean isNeedExpandClick(ExpandableTextViewWithImage widget) {
        return widget.needExpandClick;
    }

    public static int getStatus(ExpandableTextViewWithImage widget) {
        return widget.status;
    }

    public static int setStatus(ExpandableTextViewWithImage widget, int status) {
        widget.status = status;
        return widget.status;
    }

    public static ExpandListener getClickListener(ExpandableTextViewWithImage widget) {
        return widget.clickListener;
    }

    public static void refreshText(ExpandableTextViewWithImage widget) {
        widget.refreshText();
    }

    public static int[] getColors(ExpandableTextViewWithImage widget) {
        return widget.colors;
    }

    public static Layout getCachedLayout(ExpandableTextViewWithImage widget) {
        return widget.layoutCache;
    }

    public static boolean setSpanTouched(ExpandableTextViewWithImage widget, boolean flag) {
        widget.spanTouched = flag;
        return widget.spanTouched;
    }

    public void setmStatus(int mStatus) {
        // Changes status without rebuilding; the change shows at the next refresh.
        status = mStatus;
    }

}
