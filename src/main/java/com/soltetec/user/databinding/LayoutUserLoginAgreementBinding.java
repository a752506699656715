/*
 * Wraps the login agreement layout in typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind, which finds the checkbox, the relative container and the protocol
 * text by id and stores them with the root in final fields. The outer LinearLayout serves as both
 * getRoot and layoutAgreement, so callers reach the same object through either field. If a
 * required view is missing, bind stops with a NullPointerException that names the resource.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

/**
 * 隐私同意view
 */
public final class LayoutUserLoginAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox ckAgreement;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvUserProtocol;

  public LayoutUserLoginAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckAgreement, @NonNull LinearLayout layoutAgreement,
      @NonNull RelativeLayout rlAgreement, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.ckAgreement = ckAgreement;
    this.layoutAgreement = layoutAgreement;
    this.rlAgreement = rlAgreement;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without attaching it. Attaching happens only through the addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id on the
    // first view that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.ck_agreement;
      CheckBox ckAgreement = (CheckBox) rootView.findViewById(id);
      if (ckAgreement == null) {
        break missingId;
      }

      // There is no lookup here because the root view is itself the agreement layout, so this
      // field can never be missing. A root of another type fails this cast with ClassCastException
      // instead.
      LinearLayout layoutAgreement = (LinearLayout) rootView;

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = (TextView) rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      return new LayoutUserLoginAgreementBinding((LinearLayout) rootView, ckAgreement,
          layoutAgreement, rlAgreement, tvUserProtocol);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
