/*
 * Binds a living course item whose root is a ConstraintLayout. inflate builds it from the layout
 * resource, and bind resolves an icon, a label, a living-state text and a bold name text into
 * final fields. The first id not found stops bind with a NullPointerException carrying that id's
 * resource name.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

public final class UserItemLivingCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLivingState;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * tvLabel and tvLivingState are both TextView, so their order in this call must match the
   * parameters. Otherwise each gets the other's view without any compile error.
   */
  public UserItemLivingCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvLabel, @NonNull TextView tvLivingState, @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvLivingState = tvLivingState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLivingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLivingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_living_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLivingCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.ivIcon is the same id constant that UserItemMeFinanceBinding casts to
      // AppCompatImageView; here it is only cast to ImageView, so this layout may use the broader
      // type.
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_living_state;
      TextView tvLivingState = (TextView) rootView.findViewById(id);
      if (tvLivingState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // A view with this id that is a plain TextView passes the null check but fails this cast
      // with ClassCastException.
      MediumBoldTextView tvName = (MediumBoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new UserItemLivingCourseBinding((ConstraintLayout) rootView, ivIcon, tvLabel, tvLivingState, tvName);
    }
    // This point is reached only through a break, with id still holding the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
