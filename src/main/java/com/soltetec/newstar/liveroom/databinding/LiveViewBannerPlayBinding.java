/*
 * Wraps the live_view_banner_play layout, exposing its banner RecyclerView and position label
 * alongside the ConstraintLayout root. The inflate overloads inflate the layout and pass it to
 * bind, which must find both children by id or throw. The resulting binding holds nothing but
 * those references.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ShapeTextView;

public final class LiveViewBannerPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final ShapeTextView positionText;

  public LiveViewBannerPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerList, @NonNull ShapeTextView positionText) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewBannerPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewBannerPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added to parent by hand only when asked,
    // so the same bind path serves both attached and detached roots.
    View root = inflater.inflate(R.layout.live_view_banner_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewBannerPlayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    // The RecyclerView is looked up first; if it is missing, tvPosition is never searched and the
    // exception names rvBanner.
    _id = R.id.rvBanner;
    RecyclerView bannerList = rootView.findViewById(_id);
    if (bannerList != null) {
      _id = R.id.tvPosition;
      // If a view is found under either id but is of another type, it fails with
      // ClassCastException at its assignment, since findViewById casts to the declared type.
      ShapeTextView positionText = rootView.findViewById(_id);
      if (positionText != null) {
        return new LiveViewBannerPlayBinding((ConstraintLayout) rootView, bannerList, positionText);
      }
    }
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
