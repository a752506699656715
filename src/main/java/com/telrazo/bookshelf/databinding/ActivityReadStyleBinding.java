/*
 * Holds typed, final references to the activity_read_style layout: a FrameLayout root and ten
 * children found by id. Both inflate overloads inflate the layout and end in bind, and bind also
 * accepts a root that was inflated elsewhere. bind looks the children up in a fixed order and
 * builds the object only when every one is present. Otherwise it throws with the resource name of
 * the first id it could not find.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.HorizontalListView;
import com.telrazo.bookshelf.widget.views.ATEStrokeTextView;
import com.telrazo.bookshelf.widget.views.ATESwitch;

public final class ActivityReadStyleBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HorizontalListView bgImgList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ATESwitch swDarkStatusIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ATEStrokeTextView tvDefault;

  @NonNull
  public final ATEStrokeTextView tvSelectBgColor;

  @NonNull
  public final ATEStrokeTextView tvSelectBgImage;

  @NonNull
  public final ATEStrokeTextView tvSelectTextColor;

  /**
   * Only stores the references and does no lookup or null check, so bind is the path that makes
   * sure each view exists.
   */
  public ActivityReadStyleBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalListView bgImgList, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull ATESwitch swDarkStatusIcon,
      @NonNull Toolbar toolbar, @NonNull TextView tvContent, @NonNull ATEStrokeTextView tvDefault,
      @NonNull ATEStrokeTextView tvSelectBgColor, @NonNull ATEStrokeTextView tvSelectBgImage,
      @NonNull ATEStrokeTextView tvSelectTextColor) {
    this.rootView = rootView;
    this.bgImgList = bgImgList;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.swDarkStatusIcon = swDarkStatusIcon;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvSelectBgColor = tvSelectBgColor;
    this.tvSelectBgImage = tvSelectBgImage;
    this.tvSelectTextColor = tvSelectTextColor;
  }

  /**
   * Returns the stored FrameLayout, a narrower type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it. false makes inflate
    // return this layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_read_style, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants and returns null when no view has the id. A
   * view of an unexpected class fails its cast with ClassCastException before the null check.
   */
  @NonNull
  public static ActivityReadStyleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bgImgList;
      HorizontalListView bgImgList = (HorizontalListView) rootView.findViewById(id);
      if (bgImgList == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sw_darkStatusIcon;
      ATESwitch swDarkStatusIcon = (ATESwitch) rootView.findViewById(id);
      if (swDarkStatusIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      ATEStrokeTextView tvDefault = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvSelectBgColor;
      ATEStrokeTextView tvSelectBgColor = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvSelectBgColor == null) {
        break missingId;
      }

      id = R.id.tvSelectBgImage;
      ATEStrokeTextView tvSelectBgImage = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvSelectBgImage == null) {
        break missingId;
      }

      id = R.id.tvSelectTextColor;
      ATEStrokeTextView tvSelectTextColor = (ATEStrokeTextView) rootView.findViewById(id);
      if (tvSelectTextColor == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView must itself be a FrameLayout or this
      // cast throws.
      return new ActivityReadStyleBinding((FrameLayout) rootView, bgImgList, llBottom, llContent,
          swDarkStatusIcon, toolbar, tvContent, tvDefault, tvSelectBgColor, tvSelectBgImage,
          tvSelectTextColor);
    }
    // id still holds the first missing view's id. For example, if bgImgList and ll_bottom were
    // found but ll_content was not, the block exited right after id became R.id.ll_content, and
    // getResourceName gives that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
