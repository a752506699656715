/*
 * Holds the views of a list entry with a ConstraintLayout root: two AppCompatImageViews, the
 * title, nameTv, timeTv and line TextViews, and the titleLL container. bind resolves each child by
 * id and passes the root twice, once as rootView and once as rootLayout, so both fields name one
 * object.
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

public final class NewsRecyclerItemInformationRightIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nameTv;

  /**
   * Refers to the same object as rootView. bind takes it from a cast of the root rather than from
   * a findViewById call.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  public NewsRecyclerItemInformationRightIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView image,
      @NonNull TextView line, @NonNull TextView nameTv, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView timeTv, @NonNull TextView title, @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.image = image;
    this.line = line;
    this.nameTv = nameTv;
    this.rootLayout = rootLayout;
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
  public static NewsRecyclerItemInformationRightIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationRightIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it. The root joins
    // parent only through the addView call that follows.
    View root = inflater.inflate(R.layout.news_recycler_item_information_right_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationRightIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned ahead of its lookup so the failure path can name the first missing
      // view. A layout without image, for instance, exits with id equal to R.id.image and skips
      // the remaining checks.
      id = R.id.headerIcon;
      AppCompatImageView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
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

      // No lookup happens here, so this step cannot exit the block. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before timeTv, title and titleLL
      // are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new NewsRecyclerItemInformationRightIconBinding((ConstraintLayout) rootView, headerIcon,
          image, line, nameTv, rootLayout, timeTv, title, titleLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
