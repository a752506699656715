/*
 * Binds the item_course_catalog_single layout, a ConstraintLayout root, to an arrow ImageView and
 * a bold title text view. It uses the same ids as the catalog-one item but has no line view. Both
 * inflate overloads create the view detached and pass it to bind, which verifies the two children
 * and throws a NullPointerException naming the first missing id.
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

public final class ItemCourseCatalogSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public ItemCourseCatalogSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached and is attached only through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_catalog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCourseCatalogSingleBinding((ConstraintLayout) rootView, ivArrow, tvTitle);
    }
    // If ivArrow is absent, the tvTitle lookup is skipped and the message reports the ivArrow
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
