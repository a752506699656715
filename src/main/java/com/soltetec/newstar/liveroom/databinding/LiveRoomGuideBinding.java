package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.liveroom.support.widget.LiveRoomGuideView;
import com.soltetec.newstar.liveroom.R;

/**
 * Holds the views of R.layout.live_room_guide. The fields layoutGuide and rootView are the same root
 * object.
 */
public final class LiveRoomGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LiveRoomGuideView guideView;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final TextView guideText;

  public LiveRoomGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveRoomGuideView guideView, @NonNull ConstraintLayout layoutGuide,
      @NonNull TextView guideText) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.layoutGuide = layoutGuide;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   * The inflater is always told not to attach, so parent only supplies layout params and the add
   * happens here.
   */
  @NonNull
  public static LiveRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_guide;
      LiveRoomGuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      // The root doubles as the layoutGuide. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after iv_guide has been found.
      ConstraintLayout layoutGuide = (ConstraintLayout) rootView;

      id = R.id.tv_guide;
      TextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      return new LiveRoomGuideBinding((ConstraintLayout) rootView, guideView, layoutGuide,
          guideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
