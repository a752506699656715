/*
 * Binds layout home_item_message_center, a ConstraintLayout row with label, content, time and
 * bottom texts, a right-hand image, a divider view and a Space. inflate creates the tree, and bind
 * resolves seven children by id in a fixed order. It throws a NullPointerException naming the
 * first absent id. inflate(inflater, parent, false) inflates against a parent without adding to
 * it, which fits list rows that a RecyclerView adds itself.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.belromex.view.text.MediumBoldTextView;

public final class HomeItemMessageCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line2;

  /**
   * line2 and space go through the same null check as the text views, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvLabel;

  @NonNull
  public final TextView tvTime;

  public HomeItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull View line2, @NonNull Space space,
      @NonNull TextView tvBottom, @NonNull TextView tvContent, @NonNull MediumBoldTextView tvLabel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.line2 = line2;
    this.space = space;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMessageCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id an error names. If both tv_time and iv_right are
      // missing, the message names iv_right because it is checked first.
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under tv_label throws ClassCastException here instead of returning null.
      MediumBoldTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeItemMessageCenterBinding((ConstraintLayout) rootView, ivRight, line2, space,
          tvBottom, tvContent, tvLabel, tvTime);
    }
    // id holds whichever of the seven ids failed its lookup, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
