/*
 * Wraps the sound_recycle_item_book_detail layout, a ConstraintLayout root with three TextViews:
 * date, name and studyed. inflate reads the layout and passes its root to bind. bind looks up the
 * three views in that order and returns a binding holding them, or throws naming the first ID not
 * found. getRoot returns the same root that was passed to bind.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;

public final class SoundRecycleItemBookDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView studyed;

  public SoundRecycleItemBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView name, @NonNull TextView studyed) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.studyed = studyed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundRecycleItemBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundRecycleItemBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sound_recycle_item_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundRecycleItemBookDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both name and studyed reports name.
      id = R.id.studyed;
      TextView studyed = rootView.findViewById(id);
      if (studyed == null) {
        break missingId;
      }

      return new SoundRecycleItemBookDetailBinding((ConstraintLayout) rootView, date, name,
          studyed);
    }
    // getResourceName turns the failing int ID back into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
