/*
 * Wraps live_bottom_sheet_item, a ConstraintLayout row with a choice image, a bold section label
 * and a spacer view. bind checks ivChoice, tvCategorySection and vSpace in that order. The first
 * one not found ends the search with a NullPointerException carrying its resource name. The
 * binding is built only when all three exist, so every field is non-null afterwards.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveBottomSheetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final MediumBoldTextView tvCategorySection;

  @NonNull
  public final View vSpace;

  public LiveBottomSheetItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivChoice,
      @NonNull MediumBoldTextView tvCategorySection, @NonNull View vSpace) {
    this.root = root;
    this.ivChoice = ivChoice;
    this.tvCategorySection = tvCategorySection;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Because attachToRoot is false, inflate returns
    // the item's own root, and any attaching is done by addView on the next lines.
    View root = inflater.inflate(R.layout.live_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block skips the constructor and drops to the error path, where id still holds
    // the ID of the failed lookup. For example, if only vSpace is absent, the two earlier lookups
    // succeed and the message names vSpace.
    missingId: {
      id = R.id.ivChoice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.tvCategorySection;
      MediumBoldTextView tvCategorySection = rootView.findViewById(id);
      if (tvCategorySection == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // A top element other than ConstraintLayout makes this cast throw ClassCastException, even
      // though all lookups have passed.
      return new LiveBottomSheetItemBinding((ConstraintLayout) rootView, ivChoice,
          tvCategorySection, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
