/*
 * Binds the dialog layout's cancel text button and phone number text to typed fields under a
 * LinearLayout root. inflate builds the view tree and hands it to bind, which fetches cancel first
 * and then phoneNum by id and throws with the resource name of whichever is missing first.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * A view binding for {@code R.layout.user_ts_dialog}.
 */
public final class UserTsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The id {@code cancel} of type {@link MediumBoldTextView}.
   * <p>ViewBinding-aware replacement of
   * {@link R.id#cancel}.
   */
  @NonNull
  public final MediumBoldTextView cancelButton;

  /**
   * The id {@code phoneNum} of type {@link TextView}.
   * <p>ViewBinding-aware replacement of
   * {@link R.id#phoneNum}.
   */
  @NonNull
  public final TextView phoneNum;

  /**
   * Only stores the given views, with no lookup or check, so direct callers must pass the matching
   * children of rootView.
   */
  public UserTsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView cancelButton, @NonNull TextView phoneNum) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.phoneNum = phoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; attaching happens below, and a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.user_ts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // The view with this id must be a MediumBoldTextView in the layout, because the generic
      // result is assigned to that type.
      MediumBoldTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new UserTsDialogBinding((LinearLayout) rootView, cancelButton, phoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
