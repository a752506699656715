/*
 * Gives typed access to the common_layout_loading layout, whose root must be a LinearLayout
 * holding a text view and a progress bar. inflate builds the tree and passes the root to bind.
 * bind looks up the text view and then the progress bar, and throws with the resource name of the
 * first id not found.
 */
package com.soltetec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.resources.R;

public final class CommonLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the layout id iv_msg.
   */
  @NonNull
  public final TextView message;

  /**
   * Bound from the layout id progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  public CommonLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.message = message;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; it must be non-null when attachToParent
   * is true, since the root is then added to it.
   */
  @NonNull
  public static CommonLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // If iv_msg is absent, id still holds it at the break, so the exception names iv_msg and
      // progress is not searched for.
      id = R.id.iv_msg;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // fails with ClassCastException instead of the missing-view exception.
      return new CommonLayoutLoadingBinding((LinearLayout) rootView, message, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
