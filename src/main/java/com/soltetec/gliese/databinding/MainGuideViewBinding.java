/*
 * Binds the guide view layout. inflate builds R.layout.main_guide_view, and bind collects a
 * ConstraintLayout Group and two ImageViews by id, plus the root. The root is exposed twice, as
 * rootView and guideLayout, which refer to the same object. A missing child aborts binding with a
 * NullPointerException naming its id.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;

public final class MainGuideViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references; one
   * call controls several views at once.
   */
  @NonNull
  public final Group firstPage;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ImageView guideSecond;

  @NonNull
  public final ImageView guideThird;

  public MainGuideViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group firstPage,
      @NonNull ConstraintLayout guideLayout, @NonNull ImageView guideSecond,
      @NonNull ImageView guideThird) {
    this.rootView = rootView;
    this.firstPage = firstPage;
    this.guideLayout = guideLayout;
    this.guideSecond = guideSecond;
    this.guideThird = guideThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand so the returned view is the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstPage;
      Group firstPage = rootView.findViewById(id);
      if (firstPage == null) {
        break missingId;
      }

      // Assigned from the root between lookups, so it cannot fail and leaves id unchanged. If
      // guideSecond is then missing, the error still names guideSecond.
      ConstraintLayout guideLayout = (ConstraintLayout) rootView;

      id = R.id.guideSecond;
      ImageView guideSecond = rootView.findViewById(id);
      if (guideSecond == null) {
        break missingId;
      }

      id = R.id.guideThird;
      ImageView guideThird = rootView.findViewById(id);
      if (guideThird == null) {
        break missingId;
      }

      return new MainGuideViewBinding((ConstraintLayout) rootView, firstPage, guideLayout,
          guideSecond, guideThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
