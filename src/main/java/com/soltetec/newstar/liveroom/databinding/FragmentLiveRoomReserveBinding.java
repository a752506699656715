/*
 * Binds the fragment_live_room_reserve layout, whose RelativeLayout root holds a FrameLayout, an
 * ImageView, an included countdown section and several text views. inflate builds the tree and
 * passes its root to bind. bind resolves IDs in a fixed order, wraps the included countdown in its
 * own LiveReserveCountdownBinding, and throws NullPointerException naming the first ID not found.
 * The shared IDs are checked the same way as in FragmentLiveRoomLockBinding, with tvRemind and
 * tvReserveNum in place of tvSelect.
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

public final class FragmentLiveRoomReserveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with its argument cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTeacherInfo;

  @NonNull
  public final ImageView image;

  /**
   * Holds the nested binding for the included countdown, created from the view found under
   * R.id.includeCountdown.
   */
  @NonNull
  public final LiveReserveCountdownBinding includeCountdown;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvReserveNum;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final MediumBoldTextView tvTopic;

  /**
   * The constructor stores references only, with no null checks; bind is what ensures every
   * argument was found.
   */
  public FragmentLiveRoomReserveBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTeacherInfo, @NonNull ImageView image,
      @NonNull LiveReserveCountdownBinding includeCountdown, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvPeriodName, @NonNull TextView tvRemind, @NonNull TextView tvReserveNum,
      @NonNull TextView tvStartTime, @NonNull MediumBoldTextView tvTopic) {
    this.rootView = rootView;
    this.flTeacherInfo = flTeacherInfo;
    this.image = image;
    this.includeCountdown = includeCountdown;
    this.ivClose = ivClose;
    this.tvPeriodName = tvPeriodName;
    this.tvRemind = tvRemind;
    this.tvReserveNum = tvReserveNum;
    this.tvStartTime = tvStartTime;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root and
    // still return the layout's own root. A true attachToParent then requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_live_room_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomReserveBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and reaches the throw, with id set to the ID
    // whose lookup failed. For example, if only tvReserveNum were absent, the six earlier lookups
    // and the nested bind have already run before it is reported.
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
      // Only the include's root is checked here; the views inside it are resolved by the nested
      // binding.
      View includeCountdown = rootView.findViewById(id);
      if (includeCountdown == null) {
        break missingId;
      }
      // The nested bind is called before ivClose and the rest are checked, so it runs even if a
      // later ID turns out to be missing.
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

      id = R.id.tvRemind;
      TextView tvRemind = (TextView) rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvReserveNum;
      TextView tvReserveNum = (TextView) rootView.findViewById(id);
      if (tvReserveNum == null) {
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

      // The cast to RelativeLayout happens only after every lookup passed, so a wrong root type
      // throws ClassCastException rather than the missing-ID error.
      return new FragmentLiveRoomReserveBinding((RelativeLayout) rootView, flTeacherInfo, image,
          binding_includeCountdown, ivClose, tvPeriodName, tvRemind, tvReserveNum, tvStartTime,
          tvTopic);
    }
    // getResourceName converts the stored ID into its resource name so the exception names the
    // layout ID, for example one ending in id/tvRemind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
