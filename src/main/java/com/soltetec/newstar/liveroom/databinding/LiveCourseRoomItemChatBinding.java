/*
 * Wraps live_course_room_item_chat, a LinearLayout row with three text views for content, name and
 * a system line. bind finds them by the IDs tv_content, tv_name and tv_system, in that order, and
 * builds the binding only when all three exist. The field names differ in form from the layout
 * IDs; for example, tvContent is found by tv_content.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveCourseRoomItemChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSystem;

  public LiveCourseRoomItemChatBinding(@NonNull LinearLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSystem) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveCourseRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCourseRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row's root rather than the parent. Passing the
    // parent still lets it create LayoutParams for that container.
    View root = inflater.inflate(R.layout.live_course_room_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCourseRoomItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor. id then names the first of the three IDs
    // that was not found, for example tv_name when tv_content exists but tv_name does not.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = rootView.findViewById(id);
      if (tvSystem == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded. The cast throws ClassCastException if the
      // row's root is not a LinearLayout.
      return new LiveCourseRoomItemChatBinding((LinearLayout) rootView, tvContent, tvName,
          tvSystem);
    }
    // The name is resolved through the view's own resources. The message is the fixed prefix
    // followed by the package-qualified entry of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
