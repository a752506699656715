/*
 * Binds the second column-detail item layout, a ConstraintLayout with a date, a title, a
 * LinearLayout imageLL and three rounded images, to typed fields. inflate builds the tree,
 * optionally attaches it, then calls bind. bind looks up the six children in a fixed order and
 * returns a binding only when every one is found. image1 to image3 are searched from the root
 * rather than from imageLL, so they need only be descendants of the root.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewsRecyclerColumnDetailItemTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundedImageView image1;

  @NonNull
  public final RoundedImageView image2;

  @NonNull
  public final RoundedImageView image3;

  @NonNull
  public final LinearLayout imageLL;

  @NonNull
  public final TextView title;

  public NewsRecyclerColumnDetailItemTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull RoundedImageView image1, @NonNull RoundedImageView image2,
      @NonNull RoundedImageView image3, @NonNull LinearLayout imageLL, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLL = imageLL;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerColumnDetailItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerColumnDetailItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so bind always gets the layout's own root. It is attached
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_recycler_column_detail_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerColumnDetailItemTwoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is date, image1, image2, image3, imageLL, title. For example, a layout that
    // has only date and image1 reports image2, the first ID not found.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NewsRecyclerColumnDetailItemTwoBinding((ConstraintLayout) rootView, date, image1,
          image2, image3, imageLL, title);
    }
    // Reached only through a break. getResourceName maps the stored id to a "package:id/name"
    // string, which concat appends to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
