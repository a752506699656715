/*
 * Gives typed access to the ui_framework_commen_loading_text_layout layout, whose root must be a
 * ConstraintLayout containing an SVGAImageView with id svgImage. inflate builds the tree and hands
 * its root to bind. bind reuses the root as contentLayout and throws with the resource name if
 * svgImage cannot be found.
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

public final class UiFrameworkCommenLoadingTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind casts the root itself, so contentLayout and rootView always refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SVGAImageView svgImage;

  public UiFrameworkCommenLoadingTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SVGAImageView svgImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.svgImage = svgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommenLoadingTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; it must be non-null when attachToParent
   * is true, because the root is then added to it.
   */
  @NonNull
  public static UiFrameworkCommenLoadingTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_framework_commen_loading_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommenLoadingTextLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before the svgImage lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException before any missing-view check.
    ConstraintLayout contentLayout = (ConstraintLayout)rootView;

    // With only one required child, a single if replaces the labeled block that the other bindings
    // use.
    int id = R.id.svgImage;
    SVGAImageView svgImage = rootView.findViewById(id);
    if (svgImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UiFrameworkCommenLoadingTextLayoutBinding((ConstraintLayout) rootView, contentLayout,
        svgImage);
  }
}
