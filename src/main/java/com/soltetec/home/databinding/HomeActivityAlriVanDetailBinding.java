/*
 * Gives typed access to a RelativeLayout root and its FrameLayout child with id
 * fragment_container. An instance is built either by inflating
 * R.layout.home_activity_micro_course_detail or by binding an existing view. Both inflate
 * overloads end in bind, which fails with an exception naming fragment_container if that child is
 * absent.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class HomeActivityAlriVanDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout fragmentContainer;

  public HomeActivityAlriVanDetailBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout fragmentContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeActivityAlriVanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAlriVanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.home_activity_micro_course_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAlriVanDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // There is only one lookup, so any error names fragment_container. The RelativeLayout cast
    // runs only after that lookup succeeds.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new HomeActivityAlriVanDetailBinding((RelativeLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
