/*
 * Gives typed access to the eight views of the news_recycler_item_information_column_video layout.
 * Inflation builds the tree and passes it to bind. bind finds seven children by id in a fixed
 * order, then casts the root to ConstraintLayout and calls the constructor. The first child that
 * cannot be found ends binding with a NullPointerException carrying that id's resource name.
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

public final class NewsRecyclerItemInformationColumnVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView headerIcon;

  /**
   * Cast to AppCompatImageView in bind, so the layout must use that class or a subclass under
   * R.id.image.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * Looked up with id titleLL, not a name matching the field.
   */
  @NonNull
  public final LinearLayout titleLayout;

  public NewsRecyclerItemInformationColumnVideoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView image,
      @NonNull TextView line, @NonNull TextView nameTv, @NonNull TextView timeTv,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.headerIcon = headerIcon;
    this.image = image;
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
  public static NewsRecyclerItemInformationColumnVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent still lends layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.news_recycler_item_information_column_video, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationColumnVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Seven lookups in order headerIcon, image, line, nameTv, timeTv, title, titleLL. If only
    // timeTv is absent, the break there leaves id as R.id.timeTv.
    missingId: {
      id = R.id.headerIcon;
      AppCompatImageView headerIcon = (AppCompatImageView) rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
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

      return new NewsRecyclerItemInformationColumnVideoBinding((ConstraintLayout) rootView,
          headerIcon, image, line, nameTv, timeTv, title, titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
