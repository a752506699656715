/*
 * Binds the jump-transfer-station layout: a FrameLayout root holding one SVGAImageView. The
 * inflate overloads load the layout and hand the root to bind. bind requires the svg_image view
 * and otherwise throws a NullPointerException with its resource name.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.uiframework.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class UiframeworkActivityJumpTransferStationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgImage;

  public UiframeworkActivityJumpTransferStationBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView svgImage) {
    this.rootView = rootView;
    this.svgImage = svgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiframeworkActivityJumpTransferStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiframeworkActivityJumpTransferStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only contributes layout params. When attachToParent is
    // true, the root is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.uiframework_activity_jump_transfer_station, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiframeworkActivityJumpTransferStationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svg_image;
      SVGAImageView svgImage = rootView.findViewById(id);
      if (svgImage == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing svg_image is reported before
      // a wrong root type would be.
      return new UiframeworkActivityJumpTransferStationBinding((FrameLayout) rootView, svgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
