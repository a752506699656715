/*
 * Gives typed access to the seven views of the news_recycler_item_information_column_nopicture
 * layout, none of them an image field. The inflate methods create the tree and pass it to bind.
 * bind finds six children by id, casts the root to ConstraintLayout and builds the binding, or
 * throws a NullPointerException naming the first child it cannot find.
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

public final class NewsRecyclerItemInformationColumnNopictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * Comes from the id titleLL, which differs from the field name.
   */
  @NonNull
  public final LinearLayout titleLayout;

  public NewsRecyclerItemInformationColumnNopictureBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView headerIcon, @NonNull TextView line,
      @NonNull TextView nameTv, @NonNull TextView timeTv, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.headerIcon = headerIcon;
    this.line = line;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnNopictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnNopictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent gives layout params only, and addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.news_recycler_item_information_column_nopicture, parent, false);
    // Passing true with a null parent fails on addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnNopictureBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Order is headerIcon, line, nameTv, timeTv, title, titleLL. With nameTv and title both
    // absent, the break at nameTv leaves id equal to R.id.nameTv.
    missingId: {
      id = R.id.headerIcon;
      AppCompatImageView headerIcon = (AppCompatImageView) rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new NewsRecyclerItemInformationColumnNopictureBinding((ConstraintLayout) rootView,
          headerIcon, line, nameTv, timeTv, title, titleLayout);
    }
    // Only a break reaches here, so id names an id that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
