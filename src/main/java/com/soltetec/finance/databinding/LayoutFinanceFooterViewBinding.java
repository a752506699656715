/*
 * Wraps the layout_finance_footer_view layout in an object with typed fields for two TextViews and
 * its ConstraintLayout root. The root is exposed under two names, rootView and container. Both
 * inflate overloads inflate the layout and then call bind. FragmentFinanceBinding.bind also calls
 * bind on the footer it includes.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

public final class LayoutFinanceFooterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout container;

  public LayoutFinanceFooterViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1,
      @NonNull TextView descText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.descText = descText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinanceFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinanceFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_finance_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinanceFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.desc_1;
      TextView desc1 = rootView.findViewById(id);
      if (desc1 == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike desc_1, so the lookup depends on the layout
      // keeping exactly that spelling.
      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // container is not looked up by id; it is the root itself, so container and rootView refer
      // to the same object and need no null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The cast above has already run, so a root that is not a ConstraintLayout throws
      // ClassCastException before this call.
      return new LayoutFinanceFooterViewBinding((ConstraintLayout) rootView, desc1, descText,
          container);
    }
    // When this bind is called from FragmentFinanceBinding, this exception propagates out of that
    // bind and names desc_1 or descText rather than the include's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
