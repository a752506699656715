/*
 * Wraps the sound_recycle_item_main layout, a ConstraintLayout root with eight child views: a
 * RoundedImageView, two ImageViews, three TextViews, a MediumBoldTextView and a RelativeLayout.
 * Callers create it with inflate, which inflates the layout and delegates to bind, or call bind on
 * a root they already have. bind finds the children in a fixed order. It either returns a binding
 * holding all eight views or throws a NullPointerException naming the first absent ID, so no
 * partial binding is returned.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class SoundRecycleItemMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imageIc;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView ivNeedLock;

  @NonNull
  public final TextView listeners;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView tvFree;

  public SoundRecycleItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView imageIc, @NonNull TextView introduction,
      @NonNull ImageView ivNeedLock, @NonNull TextView listeners, @NonNull RelativeLayout rlImage,
      @NonNull MediumBoldTextView title, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.image = image;
    this.imageIc = imageIc;
    this.introduction = introduction;
    this.ivNeedLock = ivNeedLock;
    this.listeners = listeners;
    this.rlImage = rlImage;
    this.title = title;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRecycleItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRecycleItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so the optional addView below is the only attach step.
    // A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.sound_recycle_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRecycleItemMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.image;
      // Each findViewById result is also cast to the local's type. A view with the right ID but
      // the wrong class throws ClassCastException rather than reaching the missing-ID message.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageIc;
      ImageView imageIc = rootView.findViewById(id);
      if (imageIc == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.ivNeedLock;
      ImageView ivNeedLock = rootView.findViewById(id);
      if (ivNeedLock == null) {
        break missingId;
      }

      id = R.id.listeners;
      TextView listeners = rootView.findViewById(id);
      if (listeners == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // tvFree is checked last. For example, with ivNeedLock and tvFree both absent, the lookups
      // stop at ivNeedLock and the message names only that ID.
      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind is given a view
      // of another type.
      return new SoundRecycleItemMainBinding((ConstraintLayout) rootView, image, imageIc,
          introduction, ivNeedLock, listeners, rlImage, title, tvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
