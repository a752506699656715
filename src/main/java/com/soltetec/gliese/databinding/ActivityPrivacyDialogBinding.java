/*
 * Binds the activity_privacy_dialog layout, exposing its image, frame, text and Space views
 * together with two MediumBoldTextView views named left and right. bind searches the inflated tree
 * for ten child ids in order and builds the instance when all of them are present. The first
 * absent id ends the search and is reported by its resource name. rootContainer is not looked up
 * at all: it is the root view itself, so it and rootView refer to the same ConstraintLayout.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityPrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDown;

  @NonNull
  public final ImageView bgUp;

  @NonNull
  public final FrameLayout clPrivacy;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgPleaseRead;

  @NonNull
  public final MediumBoldTextView left;

  /**
   * Same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MediumBoldTextView right;

  @NonNull
  public final Space space;

  @NonNull
  public final MediumBoldTextView title;

  public ActivityPrivacyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDown, @NonNull ImageView bgUp,
      @NonNull FrameLayout clPrivacy, @NonNull TextView exitText,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgPleaseRead,
      @NonNull MediumBoldTextView left, @NonNull ConstraintLayout rootContainer,
      @NonNull MediumBoldTextView right, @NonNull Space space,
      @NonNull MediumBoldTextView title) {
    this.rootView = rootView;
    this.bgDown = bgDown;
    this.bgUp = bgUp;
    this.clPrivacy = clPrivacy;
    this.exitText = exitText;
    this.fragmentContainer = fragmentContainer;
    this.imgPleaseRead = imgPleaseRead;
    this.left = left;
    this.rootContainer = rootContainer;
    this.right = right;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens separately, so both inflate
    // paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.cl_privacy;
      FrameLayout clPrivacy = rootView.findViewById(id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgPleaseRead;
      ImageView imgPleaseRead = rootView.findViewById(id);
      if (imgPleaseRead == null) {
        break missingId;
      }

      id = R.id.left;
      MediumBoldTextView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      // No null check is needed because the root always exists. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the lookups for bgDown through left
      // have already run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.right;
      MediumBoldTextView right = rootView.findViewById(id);
      if (right == null) {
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

      return new ActivityPrivacyDialogBinding((ConstraintLayout) rootView, bgDown, bgUp,
          clPrivacy, exitText, fragmentContainer, imgPleaseRead, left, rootContainer, right, space,
          title);
    }
    // Example: if bgDown, bgUp and cl_privacy are found but exitText is not, id still holds
    // R.id.exitText and the exception names that resource. The ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
