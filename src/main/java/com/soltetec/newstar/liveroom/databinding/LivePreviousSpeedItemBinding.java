/*
 * Binds the live_previous_speed_item layout: a ConstraintLayout root with a speed label and a
 * divider. inflate builds the tree and calls bind, which looks up tvSpeed, then viewDivider. The
 * first missing one triggers a NullPointerException naming its resource; otherwise the root is
 * cast and all three are stored.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LivePreviousSpeedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the viewDivider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView speed;

  /**
   * The constructor takes speed before divider, the reverse of the field order. They have
   * different types, so a swap does not compile.
   */
  public LivePreviousSpeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView speed,
      @NonNull View divider) {
    this.rootView = rootView;
    this.speed = speed;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePreviousSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreviousSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.live_previous_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreviousSpeedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // Checked first, so if tvSpeed and viewDivider are both absent the exception names tvSpeed.
      id = R.id.tvSpeed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups succeed, so a wrong root type throws
      // ClassCastException.
      return new LivePreviousSpeedItemBinding((ConstraintLayout) rootView, speed, divider);
    }
    // Reached only through a break, at which point id holds whichever of the two lookups returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
