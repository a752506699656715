/*
 * Holds typed references to the five placeholder views of the new_skeleton_layout layout and to
 * its ConstraintLayout root. Either inflate overload inflates the layout detached and hands the
 * root to bind. Callers may also call bind directly on a view they have already inflated. bind
 * looks up each child by ID and throws as soon as one is absent, so an instance built by bind
 * holds no null view.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewBottomOne;

  @NonNull
  public final View viewBottomTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTwo;

  public NewSkeletonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewBottomOne, @NonNull View viewBottomTwo, @NonNull View viewOne,
      @NonNull View viewTop, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.viewBottomOne = viewBottomOne;
    this.viewBottomTwo = viewBottomTwo;
    this.viewOne = viewOne;
    this.viewTop = viewTop;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_skeleton_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSkeletonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the view that was not found; lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.view_bottom_one;
      View viewBottomOne = rootView.findViewById(id);
      if (viewBottomOne == null) {
        break missingId;
      }

      id = R.id.view_bottom_two;
      View viewBottomTwo = rootView.findViewById(id);
      if (viewBottomTwo == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after all five children were found.
      return new NewSkeletonLayoutBinding((ConstraintLayout) rootView, viewBottomOne,
          viewBottomTwo, viewOne, viewTop, viewTwo);
    }
    // Turns the numeric ID into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
