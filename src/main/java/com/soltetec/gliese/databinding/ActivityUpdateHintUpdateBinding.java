/*
 * Binds the activity_update_hint_update layout: an inner ConstraintLayout, a close image, an icon,
 * a content text and two MediumBoldTextView texts, all under a ConstraintLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind finds the six children by id and fails
 * fast with a NullPointerException that names the first missing id. Callers that already hold the
 * inflated view can call bind directly.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityUpdateHintUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by the cl_content id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as AppCompatImageView, so the view at iv_close must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivUpdateIcon;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final MediumBoldTextView tvUpdateSure;

  @NonNull
  public final MediumBoldTextView tvUpdateTitle;

  public ActivityUpdateHintUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivUpdateIcon,
      @NonNull TextView tvUpdateContent, @NonNull MediumBoldTextView tvUpdateSure,
      @NonNull MediumBoldTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivUpdateIcon = ivUpdateIcon;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateSure = tvUpdateSure;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateHintUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateHintUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_update_hint_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateHintUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each of the six lookups overwrites id before it searches, so the code after the block
      // always reports the id that actually failed.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_update_icon;
      ImageView ivUpdateIcon = rootView.findViewById(id);
      if (ivUpdateIcon == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_sure;
      MediumBoldTextView tvUpdateSure = rootView.findViewById(id);
      if (tvUpdateSure == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      MediumBoldTextView tvUpdateTitle = rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      return new ActivityUpdateHintUpdateBinding((ConstraintLayout) rootView, clContent,
          ivClose, ivUpdateIcon, tvUpdateContent, tvUpdateSure, tvUpdateTitle);
    }
    // Example: if the first five lookups succeed and tv_update_title is missing, id is
    // R.id.tv_update_title. getResourceName turns it into the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
