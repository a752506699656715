/*
 * Binds layout home_quote_guide_view, a ConstraintLayout root holding an ImageView and a
 * MicroPlayUpGuideView. inflate creates the tree and hands it to bind, which looks up
 * home_quote_guide_content before home_quote_guide_up. bind returns a binding holding both, or
 * throws a NullPointerException with the resource name of the first id not found.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.arch.animator.MicroPlayUpGuideView;
import com.soltetec.home.R;

public final class HomeQuoteGuideViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeQuoteGuideContent;

  @NonNull
  public final MicroPlayUpGuideView homeQuoteGuideUp;

  public HomeQuoteGuideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeQuoteGuideContent, @NonNull MicroPlayUpGuideView homeQuoteGuideUp) {
    this.rootView = rootView;
    this.homeQuoteGuideContent = homeQuoteGuideContent;
    this.homeQuoteGuideUp = homeQuoteGuideUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuoteGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuoteGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation. With true, the view is added to parent as its
    // last child, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_quote_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuoteGuideViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.home_quote_guide_content;
      ImageView homeQuoteGuideContent = rootView.findViewById(id);
      if (homeQuoteGuideContent == null) {
        break missingId;
      }

      id = R.id.home_quote_guide_up;
      // The result is assigned to MicroPlayUpGuideView, so a view of another type with this id
      // throws ClassCastException here rather than yielding null.
      MicroPlayUpGuideView homeQuoteGuideUp = rootView.findViewById(id);
      if (homeQuoteGuideUp == null) {
        break missingId;
      }

      return new HomeQuoteGuideViewBinding((ConstraintLayout) rootView, homeQuoteGuideContent,
          homeQuoteGuideUp);
    }
    // Reached only by a break from one of the two checks, with id naming the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
