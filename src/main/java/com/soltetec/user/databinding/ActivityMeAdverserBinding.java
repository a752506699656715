/*
 * Binds the activity_me_adverser layout, a ConstraintLayout holding a phone text view and two
 * MediumBoldTextView views. inflate produces the tree and hands its root to bind. bind checks
 * tv_adverser_phone, tv_ok and tv_title in that order, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityMeAdverserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdverserPhone;

  @NonNull
  public final MediumBoldTextView tvOk;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public ActivityMeAdverserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdverserPhone, @NonNull MediumBoldTextView tvOk,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvAdverserPhone = tvAdverserPhone;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAdverserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAdverserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true the parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_me_adverser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAdverserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_adverser_phone;
      TextView tvAdverserPhone = (TextView) rootView.findViewById(id);
      if (tvAdverserPhone == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // The cast throws ClassCastException if tv_ok is declared in the layout with a view class
      // other than MediumBoldTextView.
      MediumBoldTextView tvOk = (MediumBoldTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ActivityMeAdverserBinding((ConstraintLayout) rootView, tvAdverserPhone, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
