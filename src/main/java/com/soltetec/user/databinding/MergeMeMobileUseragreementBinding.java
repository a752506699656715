/*
 * Wraps the user agreement layout, whose root is a ConstraintLayout, and holds no child views.
 * inflate builds the tree from the layout resource, and bind only checks and casts the root, so a
 * root of any other type fails with ClassCastException.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

/**
 * 用户协议
 */
public final class MergeMeMobileUseragreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MergeMeMobileUseragreementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeMeMobileUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeMeMobileUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_me_mobile_useragreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeMeMobileUseragreementBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MergeMeMobileUseragreementBinding((ConstraintLayout) rootView);
  }
}
