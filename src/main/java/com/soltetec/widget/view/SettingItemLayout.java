/*
 * Builds a settings row by inflating setting_item_layout into itself, with a left icon and text, a
 * right text and icon, and top and bottom dividers. The constructor binds the child views first.
 * applyAttributes then reads XML attributes into locals with defaults and pushes text, sizes,
 * colours, icons, divider visibility and icon layout parameters onto those children. After
 * construction, the public setters change single children at runtime. onInterceptTouchEvent hands
 * touches either to the whole row or to its children, depending on whether the right text is
 * clickable.
 */
package com.soltetec.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.soltetec.widget.R;

/**
 * 组合控件设置
 */

public class SettingItemLayout extends LinearLayout {

  /**
   * Bound by bindViews. applyAttributes casts the icons' parameters to
   * RelativeLayout.LayoutParams, so the inflated layout must hold the icons in a RelativeLayout.
   */
  public TextView rightText;
  public ImageView leftIcon;
  public ImageView rightIcon;
  public TextView leftText;
  public View topDivider;
  public View bottomDivider;

  public SettingItemLayout(Context context) {
    this(context, null);
  }

  public SettingItemLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // With attachToRoot true, the inflated views are added to this layout and the returned view is
    // this layout itself, so bindViews searches here.
    View view = LayoutInflater.from(context).inflate(R.layout.setting_item_layout, this, true);
    // Must come before applyAttributes, which writes to the bound children.
    bindViews(view);
    applyAttributes(context, attrs);
  }

  /**
   * Uses the system display metrics rather than this view's resources; at density 3.0, dpToPx(16)
   * returns 48.0.
   */
  public float dpToPx(float dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
  }

  public final void applyAttributes(Context context, AttributeSet attributes) {
    CharSequence leftText = "";
    CharSequence rightText = "";

    // These defaults are pixel values applied with COMPLEX_UNIT_PX below, so at density 2.0 the
    // left text is 32 px.
    float leftTextSize = dpToPx(16);
    float rightTextSize = dpToPx(14);

    // Both dividers show unless an attribute turns them off.
    boolean showTopDivider = true;
    boolean showBottomDivider = true;

    float dividerPaddingLeft = 0;
    float dividerPaddingRight = 0;

    float leftIconLeftMargin = 0;
    float leftIconRightMargin = 0;
    // 0 means unset: sizes and dimensions only override the inflated layout params when they are
    // non-zero.
    float leftIconSize = 0;
    float leftIconWidth = 0;
    float leftIconHeight = 0;

    float rightIconLeftMargin = 0;
    float rightIconRightMargin = 0;
    float rightIconSize = 0;
    float rightIconWidth = 0;
    float rightIconHeight = 0;

    Drawable leftIconDrawable = null;
    Drawable rightIconDrawable = null;


    ColorStateList leftTextColor = null;
    ColorStateList rightTextColor = null;

    if (attributes != null) {
      TypedArray ta = context.obtainStyledAttributes(attributes, R.styleable.SettingItemLayout);
      // Looping over getIndexCount visits only the attributes actually given in XML or a style, so
      // every local keeps its default for attributes that are absent.
      final int N = ta.getIndexCount();
      for (int i = 0; i < N; i++) {
        int attr = ta.getIndex(i);
        if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_left_icon) {
          leftIconDrawable = ta.getDrawable(attr);
        } else if (attr == R.styleable.SettingItemLayout_left_text) {
          leftText = ta.getText(attr);
        } else if (attr == R.styleable.SettingItemLayout_left_text_color) {
          leftTextColor = ta.getColorStateList(attr);
        } else if (attr == R.styleable.SettingItemLayout_left_text_size) {
          // getDimension resolves sp or dp units to pixels, matching the pixel unit used with
          // setTextSize below.
          leftTextSize = ta.getDimension(attr, leftTextSize);
        } // ================== Right ===================
        else if (attr == R.styleable.SettingItemLayout_right_icon) {
          rightIconDrawable = ta.getDrawable(attr);
        } else if (attr == R.styleable.SettingItemLayout_right_text) {
          rightText = ta.getText(attr);
        } else if (attr == R.styleable.SettingItemLayout_right_text_color) {
          rightTextColor = ta.getColorStateList(attr);
        } else if (attr == R.styleable.SettingItemLayout_right_text_size) {
          rightTextSize = ta.getDimension(attr, rightTextSize);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_right_icon) {
          rightIconDrawable = ta.getDrawable(attr);
        } // ================== Divider ===================
        else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_show_top_divider) {
          showTopDivider = ta.getBoolean(attr, true);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_show_bottom_divider) {
          showBottomDivider = ta.getBoolean(attr, false);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_divider_padding_left) {
          dividerPaddingLeft = ta.getDimension(attr, 0);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_divider_padding_right) {
          dividerPaddingRight = ta.getDimension(attr, 0);
        } // ================== Left Icon ===================
        else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_left_icon_left_margin) {
          leftIconLeftMargin = ta.getDimension(attr, leftIconLeftMargin);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_left_icon_right_margin) {
          leftIconRightMargin = ta.getDimension(attr, leftIconRightMargin);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_left_icon_size) {
          leftIconSize = ta.getDimension(attr, leftIconSize);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_left_icon_width) {
          leftIconWidth = ta.getDimension(attr, leftIconWidth);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_left_icon_height) {
          leftIconHeight = ta.getDimension(attr, leftIconHeight);
        } // ================== Right Icon ===================
        else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_right_icon_left_margin) {
          rightIconLeftMargin = ta.getDimension(attr, rightIconLeftMargin);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_right_icon_right_margin) {
          rightIconRightMargin = ta.getDimension(attr, rightIconRightMargin);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_right_icon_size) {
          rightIconSize = ta.getDimension(attr, rightIconSize);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_right_icon_width) {
          rightIconWidth = ta.getDimension(attr, rightIconWidth);
        } else if (attr == com.soltetec.widget.R.styleable.SettingItemLayout_right_icon_height) {
          rightIconHeight = ta.getDimension(attr, rightIconHeight);
        }
      }
      ta.recycle();
    }

    // Calling toString drops any styling spans in the left text, while the right text below keeps
    // its spans.
    this.leftText.setText(leftText.toString());
    this.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
    // Without a colour attribute, both texts fall back to the comment_black colour.
    this.leftText.setTextColor(leftTextColor == null ?
        ColorStateList.valueOf(getResources().getColor(R.color.comment_black)) : leftTextColor);

    // An icon is shown only when a drawable is given; otherwise it keeps the visibility from the
    // inflated layout.
    if (leftIconDrawable != null) {
      this.leftIcon.setVisibility(VISIBLE);
      this.leftIcon.setImageDrawable(leftIconDrawable);
    }


    this.rightText.setText(rightText);
    this.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
    this.rightText.setTextColor(rightTextColor == null ?
        ColorStateList.valueOf(getResources().getColor(R.color.comment_black)) : rightTextColor);

    if (rightIconDrawable != null) {
      this.rightIcon.setVisibility(VISIBLE);
      this.rightIcon.setImageDrawable(rightIconDrawable);
    }

    this.topDivider.setVisibility(showTopDivider ? VISIBLE : GONE);
    this.bottomDivider.setVisibility(showBottomDivider ? VISIBLE : GONE);

    final RelativeLayout.LayoutParams leftIconLayoutParams =
        (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
    // Margins are always overwritten, with 0 when the attribute is absent.
    leftIconLayoutParams.leftMargin = (int) leftIconLeftMargin;
    leftIconLayoutParams.rightMargin = (int) leftIconRightMargin;
    // Width and height apply only when both are non-zero. Otherwise a non-zero size sets both
    // sides, so a size of 24 px gives 24x24. If neither case applies, the inflated size stays.
    if (leftIconWidth != 0 && leftIconHeight != 0) {
      leftIconLayoutParams.width = (int) leftIconWidth;
      leftIconLayoutParams.height = (int) leftIconHeight;
    } else if (leftIconSize != 0) {
      leftIconLayoutParams.height = leftIconLayoutParams.width = (int) leftIconSize;
    }
    // Setting the params again makes the view request a new layout with the changed size and
    // margins.
    this.leftIcon.setLayoutParams(leftIconLayoutParams);

    final RelativeLayout.LayoutParams rightIconLayoutParams =
        (RelativeLayout.LayoutParams) this.rightIcon.getLayoutParams();
    rightIconLayoutParams.leftMargin = (int) rightIconLeftMargin;
    rightIconLayoutParams.rightMargin = (int) rightIconRightMargin;
    if (rightIconWidth != 0 && rightIconHeight != 0) {
      rightIconLayoutParams.width = (int) rightIconWidth;
      rightIconLayoutParams.height = (int) rightIconHeight;
    } else if (rightIconSize != 0) {
      rightIconLayoutParams.height = rightIconLayoutParams.width = (int) rightIconSize;
    }
    this.rightIcon.setLayoutParams(rightIconLayoutParams);
  }

  public final void bindViews(View view) {
    topDivider = view.findViewById(R.id.v_header_divider);
    leftIcon = (ImageView) view.findViewById(R.id.iv_left_icon);
    rightIcon = (ImageView) view.findViewById(R.id.iv_right_icon);
    leftText = (TextView) view.findViewById(R.id.tv_left_text);
    rightText = (TextView) view.findViewById(R.id.tv_right_text);
    bottomDivider = view.findViewById(R.id.v_footer_divider);
  }

  public void setRightIconVisible(boolean visible) {
    // INVISIBLE, unlike GONE, keeps the icon's space in the layout; setRightIcon makes the icon
    // visible again.
    this.rightIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public TextView getRightText() {
    return rightText;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Whenever this layout's own onTouchEvent consumes the event, for example when it is
    // clickable, the gesture is intercepted, unless rightText has a click listener: then touches
    // reach the children, and this layout gets those that no child takes.
    return !rightText.isClickable() && onTouchEvent(ev);
  }

  public void setLeftIcon(Drawable drawable) {
    // These null checks cover a layout in which bindViews found no view with the matching id.
    if (leftIcon != null) {
      leftIcon.setVisibility(VISIBLE);
      leftIcon.setImageDrawable(drawable);
    }
  }

  public void setLeftText(String text) {
    if (leftText != null) {
      leftText.setText(text);
    }
  }

  public void setLeftTextColor(@ColorRes int colorRes) {
    if (leftText != null) {
      // getColor resolves the resource to a single colour, which replaces any ColorStateList set
      // from XML.
      leftText.setTextColor(getResources().getColor(colorRes));
    }
  }

  public void setRightIcon(Drawable drawable) {
    if (rightIcon != null) {
      rightIcon.setVisibility(VISIBLE);
      rightIcon.setImageDrawable(drawable);
    }
  }

  public void setRightText(String text) {
    if (rightText != null) {
      rightText.setText(text);
    }
  }

  public void setRightTextClickListener(OnClickListener listener) {
    if (rightText != null) {
      // setOnClickListener also makes rightText clickable, which switches onInterceptTouchEvent so
      // that touches reach the children.
      rightText.setOnClickListener(listener);
    }
  }

  public void setRightTextColor(@ColorRes int colorRes) {
    if (rightText != null) {
      rightText.setTextColor(getResources().getColor(colorRes));
    }
  }
}
