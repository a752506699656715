/*
 * Binds a loading layout that pairs a text label with the animated image: a ConstraintLayout root
 * with loading_text and svg_image children. inflate creates the tree from its layout resource and
 * delegates to bind. bind looks up loading_text first and svg_image second, stops at the first
 * absent one and throws a NullPointerException naming it. A successful bind returns a binding
 * whose three fields are final.
 */
package com.soltetec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.resources.R;

public final class UiFrameworkCommonYingMiLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final SVGAImageView svgImage;

  public UiFrameworkCommonYingMiLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingText, @NonNull SVGAImageView svgImage) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.svgImage = svgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonYingMiLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonYingMiLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens once, through addView, and only
    // when attachToParent is true; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_framework_common_ying_mi_loading_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonYingMiLoadingLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the view that was missing; if both are missing
    // the message names loading_text, since it is tried first.
    int id;
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.svg_image;
      SVGAImageView svgImage = (SVGAImageView) rootView.findViewById(id);
      if (svgImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // have been found.
      return new UiFrameworkCommonYingMiLoadingLayoutBinding((ConstraintLayout) rootView,
          loadingText, svgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
