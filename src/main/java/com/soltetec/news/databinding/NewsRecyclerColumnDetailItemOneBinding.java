/*
 * Binds the first column-detail item layout, a ConstraintLayout with a date, an image and a title,
 * to typed fields. inflate builds the tree, optionally adds it to the parent, and delegates to
 * bind. bind resolves date, image and title in that order and builds the binding only if all three
 * exist. Otherwise it throws with the first missing ID's resource name.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsRecyclerColumnDetailItemOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and assigned once. The constructor does no lookups, so for a view that
   * came from the layout, bind is the usual way in.
   */
  public NewsRecyclerColumnDetailItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerColumnDetailItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerColumnDetailItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_recycler_column_detail_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerColumnDetailItemOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if date is present but image is missing, id is R.id.image when the break leaves
      // the block. The message then names image, and title is skipped.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NewsRecyclerColumnDetailItemOneBinding((ConstraintLayout) rootView, date, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
