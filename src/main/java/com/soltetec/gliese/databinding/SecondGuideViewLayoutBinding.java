/*
 * Binds the second guide layout. inflate builds R.layout.second_guide_view_layout, and bind looks
 * up four required ImageViews by id under a ConstraintLayout root. Lookups run in the order
 * guideFive, guideFour, guideSeven, guideSix, not in the order of the numbers in the names, and
 * stop at the first one missing.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;

public final class SecondGuideViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideFive;

  @NonNull
  public final ImageView guideFour;

  @NonNull
  public final ImageView guideSeven;

  @NonNull
  public final ImageView guideSix;

  /**
   * Parameters follow the same alphabetical order as the fields, so positional calls must match
   * that order rather than the numbers in the names.
   */
  public SecondGuideViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideFive, @NonNull ImageView guideFour, @NonNull ImageView guideSeven,
      @NonNull ImageView guideSix) {
    this.rootView = rootView;
    this.guideFive = guideFive;
    this.guideFour = guideFour;
    this.guideSeven = guideSeven;
    this.guideSix = guideSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondGuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand so bind gets the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.second_guide_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondGuideViewLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.guideFive;
      ImageView guideFive = rootView.findViewById(id);
      if (guideFive == null) {
        break missingId;
      }

      id = R.id.guideFour;
      ImageView guideFour = rootView.findViewById(id);
      if (guideFour == null) {
        break missingId;
      }

      id = R.id.guideSeven;
      ImageView guideSeven = rootView.findViewById(id);
      if (guideSeven == null) {
        break missingId;
      }

      id = R.id.guideSix;
      ImageView guideSix = rootView.findViewById(id);
      if (guideSix == null) {
        break missingId;
      }

      return new SecondGuideViewLayoutBinding((ConstraintLayout) rootView, guideFive, guideFour,
          guideSeven, guideSix);
    }
    // For example, a layout lacking guideSeven throws with a message ending in id/guideSeven,
    // after guideFive and guideFour were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
