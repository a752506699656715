/*
 * Binds the list item layout R.layout.item_home_micro_course, whose ConstraintLayout root contains
 * a rounded image, play count, time and title texts, and a background view. bind casts the root,
 * finds the five children by id in a fixed order, and builds the binding. The first id not found
 * is turned into its resource name and reported in a NullPointerException. inflate only creates
 * the tree and optionally attaches it before delegating to bind.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeAlriVanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the passed root; changes
   * made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  public ItemHomeAlriVanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvPlayCount, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivImage = ivImage;
    this.tvPlayCount = tvPlayCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAlriVanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAlriVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read with attachToRoot false, so parent only supplies layout params. The view
    // is added below only when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_micro_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAlriVanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemHomeAlriVanBinding((ConstraintLayout) rootView, layoutContent, ivImage,
          tvPlayCount, tvTime, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
