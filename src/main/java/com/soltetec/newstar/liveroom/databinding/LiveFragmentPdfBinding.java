/*
 * Binds the PDF screen layout to typed fields. inflate loads live_fragment_pdf and passes the root
 * to bind. bind requires six child views in a fixed order and casts the root to RelativeLayout
 * only when building the instance. The first absent ID ends the lookup with a NullPointerException
 * naming it.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;

public final class LiveFragmentPdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final AppCompatImageView ivHomework;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout pdfButton;

  @NonNull
  public final ConstraintLayout rlLoading;

  @NonNull
  public final SVGAImageView svgImage;

  /**
   * Stores references with no checks; bind is the path that verifies each view exists.
   */
  public LiveFragmentPdfBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull AppCompatImageView ivHomework, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout pdfButton, @NonNull ConstraintLayout rlLoading,
      @NonNull SVGAImageView svgImage) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivHomework = ivHomework;
    this.llContainer = llContainer;
    this.pdfButton = pdfButton;
    this.rlLoading = rlLoading;
    this.svgImage = svgImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view remains the layout root.
    View root = inflater.inflate(R.layout.live_fragment_pdf, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentPdfBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so a break can report which view was missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      id = R.id.flEmpty;
      FrameLayout flEmpty = (FrameLayout) rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ivHomework;
      AppCompatImageView ivHomework = (AppCompatImageView) rootView.findViewById(id);
      if (ivHomework == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pdfButton;
      LinearLayout pdfButton = (LinearLayout) rootView.findViewById(id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      ConstraintLayout rlLoading = (ConstraintLayout) rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.svgImage;
      SVGAImageView svgImage = (SVGAImageView) rootView.findViewById(id);
      if (svgImage == null) {
        break missingId;
      }

      // The root is cast only here, so a wrong root type throws ClassCastException only after all
      // six children were found.
      return new LiveFragmentPdfBinding((RelativeLayout) rootView, flEmpty, ivHomework, llContainer,
          pdfButton, rlLoading, svgImage);
    }
    // Example: if flEmpty, ivHomework and llContainer are found but pdfButton is absent, id holds
    // R.id.pdfButton and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
