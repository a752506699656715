/*
 * Binds the advertisement dialog layout. inflate builds R.layout.dialog_advertisement, and bind
 * looks up three required image views by id under a ConstraintLayout root, one of them a
 * RoundedImageView. A missing child stops binding with a NullPointerException that names its id.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with id adImage must be that class or a subclass. Any
   * other type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final RoundedImageView adImage;

  @NonNull
  public final ImageView bulbImage;

  @NonNull
  public final ImageView closeImage;

  public DialogAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView adImage, @NonNull ImageView bulbImage,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.bulbImage = bulbImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so the returned view is the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error after the block names the first view that was not
    // found, in the order adImage, bulbImage, closeImage.
    int id;
    missingId: {
      id = R.id.adImage;
      RoundedImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.bulbImage;
      ImageView bulbImage = rootView.findViewById(id);
      if (bulbImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      return new DialogAdvertisementBinding((ConstraintLayout) rootView, adImage, bulbImage,
          closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
