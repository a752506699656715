/*
 * Inflates a countdown layout with hour, minute and second text views and two colon sub-layouts,
 * and holds them all in one object. bind resolves the views in a fixed order and wraps each colon
 * view in its own LiveTimeColonBinding. At the first absent ID it stops and throws with that ID's
 * resource name. Callers reach the colons' inner views only through colonOne and colonTwo.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;

public final class LiveReserveCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested holder for the first colon view, built by LiveTimeColonBinding.bind rather than stored
   * as a plain view.
   */
  @NonNull
  public final LiveTimeColonBinding colonOne;

  @NonNull
  public final LiveTimeColonBinding colonTwo;

  @NonNull
  public final DinTextView tvHour;

  @NonNull
  public final DinTextView tvMinute;

  @NonNull
  public final DinTextView tvSecond;

  public LiveReserveCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveTimeColonBinding colonOne, @NonNull LiveTimeColonBinding colonTwo,
      @NonNull DinTextView tvHour, @NonNull DinTextView tvMinute, @NonNull DinTextView tvSecond) {
    this.rootView = rootView;
    this.colonOne = colonOne;
    this.colonTwo = colonTwo;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReserveCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReserveCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. Attaching happens through addView, so
    // bind receives the returned root and not the parent.
    View root = inflater.inflate(R.layout.live_reserve_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReserveCountdownBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup misses, the throw after the block reports
    // exactly that ID; for example, a missing tv_minute leaves id at R.id.tv_minute.
    int id;
    missingId: {
      id = R.id.colon_one;
      View colonOne = rootView.findViewById(id);
      if (colonOne == null) {
        break missingId;
      }
      // Only colon_one itself is found by ID here. Resolving its inner views is left to
      // LiveTimeColonBinding.bind, whose result becomes the colonOne field.
      LiveTimeColonBinding binding_colonOne = LiveTimeColonBinding.bind(colonOne);

      id = R.id.colon_two;
      View colonTwo = rootView.findViewById(id);
      if (colonTwo == null) {
        break missingId;
      }
      LiveTimeColonBinding binding_colonTwo = LiveTimeColonBinding.bind(colonTwo);

      id = R.id.tv_hour;
      DinTextView tvHour = (DinTextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      DinTextView tvMinute = (DinTextView) rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      DinTextView tvSecond = (DinTextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      return new LiveReserveCountdownBinding((ConstraintLayout) rootView, binding_colonOne,
          binding_colonTwo, tvHour, tvMinute, tvSecond);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
