/*
 * Binds the views of the news_recycler_skeleton_column_detail_item layout to typed fields. inflate
 * creates the root detached and passes it to bind. bind looks up five children by id in order, and
 * only after all are found does it cast the root to ConstraintLayout and build the binding. Four
 * children are typed as plain View, so callers get only View methods on them; only image is a
 * RoundedImageView.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewsRecyclerSkeletonColumnDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View groupAndTime;

  @NonNull
  public final View headerIcon;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  public NewsRecyclerSkeletonColumnDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View groupAndTime, @NonNull View headerIcon, @NonNull RoundedImageView image,
      @NonNull View title, @NonNull View title2) {
    this.rootView = rootView;
    this.groupAndTime = groupAndTime;
    this.headerIcon = headerIcon;
    this.image = image;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerSkeletonColumnDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerSkeletonColumnDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself rather than parent, and parent only
    // supplies layout params; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.news_recycler_skeleton_column_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerSkeletonColumnDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.groupAndTime;
      View groupAndTime = rootView.findViewById(id);
      if (groupAndTime == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      View headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root of another type with
      // all five children present throws ClassCastException rather than the missing-view
      // exception.
      return new NewsRecyclerSkeletonColumnDetailItemBinding((ConstraintLayout) rootView,
          groupAndTime, headerIcon, image, title, title2);
    }
    // id still holds the failed lookup; for example, if only title2 is absent, four checks pass
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
