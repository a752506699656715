/*
 * Binds the loading layout, a ConstraintLayout root holding one animated image view found by id
 * svg_image. inflate builds the view tree and hands it to bind. bind either returns a binding with
 * both references or throws a NullPointerException naming the missing id.
 */
package com.soltetec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.resources.R;

public final class UiFrameworkCommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgImage;

  public UiFrameworkCommonLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgImage) {
    this.rootView = rootView;
    this.svgImage = svgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root afterward and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ui_framework_common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonLoadingLayoutBinding bind(@NonNull View rootView) {
    // Records the id being tried; it is read only when the lookup fails.
    int id;
    missingId: {
      id = R.id.svg_image;
      SVGAImageView svgImage = (SVGAImageView) rootView.findViewById(id);
      if (svgImage == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces as ClassCastException
      // only once svg_image has been found.
      return new UiFrameworkCommonLoadingLayoutBinding((ConstraintLayout) rootView, svgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
