/*
 * Wraps the sound_fragment_speed_dialog layout in an object holding its LinearLayout root and five
 * TextViews, speed1 through speed5. The inflate overloads read the layout and pass the new root to
 * bind. bind looks up the five views in order from speed1 to speed5 and builds the binding only
 * when every lookup succeeds. The instance holds nothing beyond these view references.
 */
package com.soltetec.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.sound.R;

public final class SoundFragmentSpeedDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final TextView speed5;

  public SoundFragmentSpeedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView speed1, @NonNull TextView speed2, @NonNull TextView speed3,
      @NonNull TextView speed4, @NonNull TextView speed5) {
    this.rootView = rootView;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundFragmentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // parameters, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundFragmentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sound_fragment_speed_dialog, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundFragmentSpeedDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.speed1;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not a TextView, the implicit cast on assignment throws ClassCastException instead of
      // reaching the missing-ID path.
      TextView speed1 = rootView.findViewById(id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed2;
      TextView speed2 = rootView.findViewById(id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed3;
      TextView speed3 = rootView.findViewById(id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed4;
      TextView speed4 = rootView.findViewById(id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.speed5;
      TextView speed5 = rootView.findViewById(id);
      if (speed5 == null) {
        break missingId;
      }

      return new SoundFragmentSpeedDialogBinding((LinearLayout) rootView, speed1, speed2, speed3,
          speed4, speed5);
    }
    // id still holds the ID that failed. If speed2 and speed4 were both absent, the message names
    // only speed2, in the package:type/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
