/*
 * Binds the live_room_item_recommend layout: a ConstraintLayout root that also serves as
 * container, holding three TextViews for title, start time and teacher name. The inflate overloads
 * inflate without attaching, add the root to parent only when asked, and pass it to bind. bind
 * checks the three ids in order and throws on the first one that is absent, naming it.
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

public final class LiveRoomItemRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView teacherName;

  public LiveRoomItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView recommendTitle,
      @NonNull TextView startTime, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.container = container;
    this.recommendTitle = recommendTitle;
    this.startTime = startTime;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_item_recommend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all three TextViews exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_recommend_title;
      TextView recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      return new LiveRoomItemRecommendBinding((ConstraintLayout) rootView, container,
          recommendTitle, startTime, teacherName);
    }
    // getResourceName gives the full package:type/entry name. For example, a layout lacking
    // tv_start_time yields a message ending in id/tv_start_time, and tv_teacher_name is then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
