/*
 * Binds the update dialog layout to typed view references. inflate builds
 * R.layout.app_dialog_update and hands its root to bind, which looks up eight required children by
 * id and passes them, with the root, to the constructor. The object holds only final references
 * and no other state, so one binding belongs to one inflated tree. A caller may skip inflate and
 * call bind on a tree inflated elsewhere, provided its root is a ConstraintLayout and every id is
 * present.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;
import com.belromex.view.text.MediumBoldTextView;

public final class AppDialogUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the view given to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivUpdateIcon;

  @NonNull
  public final Space sUpdateView;

  @NonNull
  public final NestedScrollView slUpdateContent;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final MediumBoldTextView tvUpdateSure;

  @NonNull
  public final MediumBoldTextView tvUpdateTitle;

  /**
   * Only stores the references and checks nothing itself; lookups and null checks happen in bind.
   */
  public AppDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivUpdateIcon, @NonNull Space sUpdateView,
      @NonNull NestedScrollView slUpdateContent, @NonNull TextView tvUpdateContent,
      @NonNull MediumBoldTextView tvUpdateSure, @NonNull MediumBoldTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivUpdateIcon = ivUpdateIcon;
    this.sUpdateView = sUpdateView;
    this.slUpdateContent = slUpdateContent;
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
  public static AppDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and parent, when given, only supplies the root's layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the id of the latest lookup, so the code after the block can name the view that was
    // not found. Lookups run in a fixed order, so when several views are missing only the first
    // one in this order is reported.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching the return inside it means all
    // eight views were found.
    missingId: {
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

      id = R.id.s_update_view;
      Space sUpdateView = rootView.findViewById(id);
      if (sUpdateView == null) {
        break missingId;
      }

      id = R.id.sl_update_content;
      NestedScrollView slUpdateContent = rootView.findViewById(id);
      if (slUpdateContent == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AppDialogUpdateBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivUpdateIcon, sUpdateView, slUpdateContent, tvUpdateContent, tvUpdateSure,
          tvUpdateTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing title view gives a message ending in
    // id/tv_update_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
