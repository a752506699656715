/*
 * Binds the views of a list entry built on a ConstraintLayout: an AppCompatImageView header icon,
 * three RoundedImageViews, two LinearLayouts, and TextViews for name, time, title and line.
 * inflate produces the root and bind resolves the ten children by id in declaration order. The
 * resulting object holds final references, so a caller keeps it with the root and reads fields
 * instead of repeating findViewById.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewsRecyclerItemInformationNullThreeIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  @NonNull
  public final LinearLayout imageLL;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * The constructor performs no checks. The non-null state of every field comes from bind, which
   * does not call it while any lookup returned null.
   */
  public NewsRecyclerItemInformationNullThreeIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull RoundedImageView image1,
      @NonNull RoundedImageView image2, @NonNull RoundedImageView image3,
      @NonNull LinearLayout imageLL, @NonNull TextView line, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull TextView title, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLL = imageLL;
    this.line = line;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.title = title;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerItemInformationNullThreeIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationNullThreeIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is still used to create layout
    // params for the root, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.news_recycler_item_information_null_three_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationNullThreeIconBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run top to bottom, each setting id before calling findViewById, which searches
    // the root and its descendants. If image2 is missing, headerIcon and image1 are found, the
    // block exits with id equal to R.id.image2, and imageLL through titleLL are never looked up.
    // Only one missing view is reported per call.
    missingId: {
      id = R.id.headerIcon;
      AppCompatImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.image1;
      RoundedImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundedImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundedImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageLL;
      LinearLayout imageLL = rootView.findViewById(id);
      if (imageLL == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      return new NewsRecyclerItemInformationNullThreeIconBinding((ConstraintLayout) rootView,
          headerIcon, image1, image2, image3, imageLL, line, nameTv, timeTv, title, titleLL);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable. The failure surfaces as a NullPointerException, not as a resource
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
