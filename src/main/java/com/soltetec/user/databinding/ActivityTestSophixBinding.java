/*
 * Wraps the inflated activity_test_sophix layout and holds direct references to its two buttons,
 * two text views and title bar, so callers avoid repeated lookups. Both inflate overloads funnel
 * into bind. bind finds each child by ID in a fixed order and throws on the first one absent.
 * Otherwise it builds the instance, whose getRoot returns the layout root.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;

public final class ActivityTestSophixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button logButton;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityTestSophixBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button logButton, @NonNull TextView logTextView, @NonNull TextView textView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.button = button;
    this.logButton = logButton;
    this.logTextView = logTextView;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSophixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout parameters from any
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSophixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done separately below, while the parent still
    // shapes the root's layout parameters. Precondition: parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_sophix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. That view must itself be a ConstraintLayout, since it is
   * cast when the instance is built.
   */
  @NonNull
  public static ActivityTestSophixBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.logButton;
      Button logButton = rootView.findViewById(id);
      if (logButton == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = rootView.findViewById(id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root type surfaces as ClassCastException.
      return new ActivityTestSophixBinding((ConstraintLayout) rootView, button, logButton,
          logTextView, textView, titleBar);
    }
    // Only a break reaches here, so id holds the failing lookup. For example, a missing button
    // gives a message ending in ":id/button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
