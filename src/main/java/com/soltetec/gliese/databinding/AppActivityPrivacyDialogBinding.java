/*
 * Binds the app_activity_privacy_dialog layout, which holds three images, two MediumBoldTextView
 * views named left and right with a Space, a title, a NestedScrollView and two content TextViews.
 * bind searches the root's tree for ten ids and stops at the first one that is missing. It uses
 * the root view itself as rootContainer. The resulting object exposes every view as a final field
 * and returns that same root from getRoot.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;
import com.belromex.view.text.MediumBoldTextView;

public final class AppActivityPrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDown;

  @NonNull
  public final ImageView bgUp;

  @NonNull
  public final ImageView imgPleaseRead;

  @NonNull
  public final MediumBoldTextView left;

  /**
   * Same object as rootView, since both constructor arguments receive the cast root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MediumBoldTextView right;

  /**
   * Typed as NestedScrollView, so the view at scrollView_privacy must be of that type for bind to
   * succeed.
   */
  @NonNull
  public final NestedScrollView scrollViewPrivacy;

  @NonNull
  public final Space space;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView tvDisclaimerContent;

  @NonNull
  public final TextView tvPrivacyContent;

  public AppActivityPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDown, @NonNull ImageView bgUp,
      @NonNull ImageView imgPleaseRead, @NonNull MediumBoldTextView left,
      @NonNull ConstraintLayout rootContainer, @NonNull MediumBoldTextView right,
      @NonNull NestedScrollView scrollViewPrivacy, @NonNull Space space,
      @NonNull MediumBoldTextView title, @NonNull TextView tvDisclaimerContent,
      @NonNull TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.bgDown = bgDown;
    this.bgUp = bgUp;
    this.imgPleaseRead = imgPleaseRead;
    this.left = left;
    this.rootContainer = rootContainer;
    this.right = right;
    this.scrollViewPrivacy = scrollViewPrivacy;
    this.space = space;
    this.title = title;
    this.tvDisclaimerContent = tvDisclaimerContent;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only shapes the layout params. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPrivacyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgDown;
      ImageView bgDown = rootView.findViewById(id);
      if (bgDown == null) {
        break missingId;
      }

      id = R.id.bgUp;
      ImageView bgUp = rootView.findViewById(id);
      if (bgUp == null) {
        break missingId;
      }

      id = R.id.img_please_read;
      ImageView imgPleaseRead = rootView.findViewById(id);
      if (imgPleaseRead == null) {
        break missingId;
      }

      id = R.id.left;
      MediumBoldTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      // Taken from the root instead of by lookup, so it can never be reported as missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, after bgDown through left
      // have already been found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.right;
      MediumBoldTextView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scrollView_privacy;
      NestedScrollView scrollViewPrivacy = rootView.findViewById(id);
      if (scrollViewPrivacy == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The two content texts are looked up last, so a layout missing both of them reports
      // tvDisclaimerContent.
      id = R.id.tvDisclaimerContent;
      TextView tvDisclaimerContent = rootView.findViewById(id);
      if (tvDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.tvPrivacyContent;
      TextView tvPrivacyContent = rootView.findViewById(id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and the rootContainer parameters, so getRoot and the
      // rootContainer field return one object.
      return new AppActivityPrivacyDialogBinding(rootContainer, bgDown, bgUp,
          imgPleaseRead, left, rootContainer, right, scrollViewPrivacy, space, title,
          tvDisclaimerContent, tvPrivacyContent);
    }
    // Only a break reaches this line. For example, a missing title with every earlier view present
    // leaves id at R.id.title, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
