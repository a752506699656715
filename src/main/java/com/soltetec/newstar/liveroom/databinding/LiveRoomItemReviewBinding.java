/*
 * Binds the live_room_item_review layout, a LinearLayout root that is also exposed as container,
 * with a divider line, an image and four TextViews for tag, teacher name, time and title. inflate
 * always inflates detached and then optionally adds the root to parent, so the parent supplies
 * layout params while attachment stays explicit. bind resolves the six ids in a fixed order and
 * stops at the first missing one.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveRoomItemReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views without any id or type check, so only bind ensures they come from this
   * layout.
   */
  public LiveRoomItemReviewBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView image, @NonNull LinearLayout container, @NonNull TextView tag,
      @NonNull TextView teacherName, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.image = image;
    this.container = container;
    this.tag = tag;
    this.teacherName = teacherName;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_item_review, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This cast sits after the divider_line and iv_image lookups. If one of those views is
      // missing, that is reported before a wrong root type can raise ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LiveRoomItemReviewBinding((LinearLayout) rootView, dividerLine, image, container,
          tag, teacherName, time, title);
    }
    // Only the first missing id is named. If both tv_tag and tv_title are absent, the message
    // names tv_tag, because the block is left at the tv_tag check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
