/*
 * Wraps the news_flash_skeleton_layout view tree in a holder whose five child views are typed only
 * as View, so any widget class in the layout satisfies them. inflate builds the tree and passes
 * its root to bind. Bind must find all five ids under a ConstraintLayout root before the
 * constructor runs. The first absent id aborts with a NullPointerException that names it.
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

/**
 * All six references are final and non-null once constructed; nothing here clears or replaces
 * them.
 */
public final class NewsFlashSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final View center;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final View top;

  @NonNull
  public final View tvDate;

  public NewsFlashSkeletonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull View center, @NonNull View ivIcon, @NonNull View top, @NonNull View tvDate) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.center = center;
    this.ivIcon = ivIcon;
    this.top = top;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFlashSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither takes layout params from a parent nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFlashSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a supplied parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.news_flash_skeleton_layout, parent, false);
    // Attaching needs a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFlashSkeletonLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order bottom, center, ivIcon, top, tvDate; if both center and top are
      // absent, the error names center because it is checked first.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      View ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvDate;
      View tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every child is found, so a wrong root type
      // surfaces as ClassCastException only when all five ids exist.
      return new NewsFlashSkeletonLayoutBinding((ConstraintLayout) rootView, bottom, center, ivIcon,
          top, tvDate);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
