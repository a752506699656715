/*
 * Binds the live item layout R.layout.item_home_live: a ConstraintLayout root with a teacher
 * avatar image and three text views for a label, a title and a go-look action. inflate creates the
 * tree and passes it to bind. bind resolves civ_teacher_avatar, tv_go_look, tv_live_label and
 * tv_live_title in that order and builds the binding. Otherwise it throws, naming the first id for
 * which findViewById returned null.
 */
package com.soltetec.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.home.R;

public final class ItemHomeLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView civTeacherAvatar;

  /**
   * The same object as rootView: bind takes it from the root by a cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvGoLook;

  @NonNull
  public final TextView tvLiveLabel;

  @NonNull
  public final TextView tvLiveTitle;

  public ItemHomeLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civTeacherAvatar, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvGoLook, @NonNull TextView tvLiveLabel, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.civTeacherAvatar = civTeacherAvatar;
    this.layoutContent = layoutContent;
    this.tvGoLook = tvGoLook;
    this.tvLiveLabel = tvLiveLabel;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent at most once, by the addView below;
    // here parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.civ_teacher_avatar;
      ImageView civTeacherAvatar = rootView.findViewById(id);
      if (civTeacherAvatar == null) {
        break missingId;
      }

      // This cast comes after the avatar lookup, so a root of the wrong type that also lacks
      // civ_teacher_avatar reports the missing id rather than a ClassCastException.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.tv_go_look;
      TextView tvGoLook = rootView.findViewById(id);
      if (tvGoLook == null) {
        break missingId;
      }

      id = R.id.tv_live_label;
      TextView tvLiveLabel = rootView.findViewById(id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new ItemHomeLiveBinding((ConstraintLayout) rootView, civTeacherAvatar,
          layoutContent, tvGoLook, tvLiveLabel, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
