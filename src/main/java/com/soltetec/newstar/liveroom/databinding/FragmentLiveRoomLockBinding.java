/*
 * Binds the fragment_live_room_lock layout, whose RelativeLayout root holds a FrameLayout, an
 * ImageView, several text views and an included countdown section. bind resolves each ID in turn.
 * For the included section it finds the include's root view and wraps it in a nested
 * LiveReserveCountdownBinding, so callers reach the countdown's own views through
 * includeCountdown. inflate builds the layout and delegates to bind, and any absent ID ends
 * binding with a NullPointerException naming it.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentLiveRoomLockBinding implements ViewBinding {
  /**
   * The field is named rootView rather than root; it is the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTeacherInfo;

  @NonNull
  public final ImageView image;

  /**
   * This holds a nested binding rather than a View. Its root is the view found under
   * R.id.includeCountdown, and that section's children are reached through its fields.
   */
  @NonNull
  public final LiveReserveCountdownBinding includeCountdown;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final MediumBoldTextView tvTopic;

  public FragmentLiveRoomLockBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTeacherInfo, @NonNull ImageView image,
      @NonNull LiveReserveCountdownBinding includeCountdown, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvPeriodName, @NonNull TextView tvSelect, @NonNull TextView tvStartTime,
      @NonNull MediumBoldTextView tvTopic) {
    this.rootView = rootView;
    this.flTeacherInfo = flTeacherInfo;
    this.image = image;
    this.includeCountdown = includeCountdown;
    this.ivClose = ivClose;
    this.tvPeriodName = tvPeriodName;
    this.tvSelect = tvSelect;
    this.tvStartTime = tvStartTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the returned root is this layout. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_live_room_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomLockBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits to the throw with id holding the ID just queried. Lookups run in source
    // order, so the earliest missing ID is the one reported.
    missingId: {
      id = R.id.fl_teacher_info;
      FrameLayout flTeacherInfo = (FrameLayout) rootView.findViewById(id);
      if (flTeacherInfo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeCountdown;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // bound by the nested call below.
      View includeCountdown = rootView.findViewById(id);
      if (includeCountdown == null) {
        break missingId;
      }
      // The nested bind runs at once, before ivClose and the later IDs are looked up, so whatever
      // it does with the include's contents happens first.
      LiveReserveCountdownBinding binding_includeCountdown = LiveReserveCountdownBinding.bind(includeCountdown);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvPeriodName = (TextView) rootView.findViewById(id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      MediumBoldTextView tvTopic = (MediumBoldTextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // The outer RelativeLayout cast and the nested binding object are passed in together. The
      // cast throws ClassCastException if the root is some other view type.
      return new FragmentLiveRoomLockBinding((RelativeLayout) rootView, flTeacherInfo, image,
          binding_includeCountdown, ivClose, tvPeriodName, tvSelect, tvStartTime, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
