/*
 * Binds the home_short_video_error_view layout, giving typed access to its ConstraintLayout root,
 * a message TextView and a ShapeTextView retry view. The inflate overloads create the view and
 * defer to bind. bind looks up the two children by id and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;
import com.soltetec.widget.text.ShapeTextView;

public final class HomeShortVideoErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final ShapeTextView retryView;

  public HomeShortVideoErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgView, @NonNull ShapeTextView retryView) {
    this.rootView = rootView;
    this.msgView = msgView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShortVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShortVideoErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the explicit addView below is
    // what attaches it.
    View root = inflater.inflate(R.layout.home_short_video_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShortVideoErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // msg is checked before retry, so if both are missing the error names msg.
    missingId: {
      id = R.id.msg;
      TextView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.retry;
      ShapeTextView retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new HomeShortVideoErrorViewBinding((ConstraintLayout) rootView, msgView, retryView);
    }
    // Reached only by a break, with id set to the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
