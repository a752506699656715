/*
 * Collects typed references to the publisher head image, name, time, title and divider line of the
 * live_view_news_play_publish_info layout, under a ConstraintLayout root. Callers can inflate
 * through either inflate overload, both of which end in bind, or pass an existing view to bind.
 * bind looks up the five ids one after another, nesting each lookup inside the previous success.
 * It returns a binding only when all five exist, and otherwise throws with the name of the first
 * missing id.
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
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveViewNewsPlayPublishInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * This field is typed as a plain View, so any view class under the viewLine id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  public LiveViewNewsPlayPublishInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull MediumBoldTextView titleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewNewsPlayPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewNewsPlayPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching happens below.
    // That step fails with a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.live_view_news_play_publish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewNewsPlayPublishInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int _id;

    _id = R.id.ivHead;
    // findViewById casts to CircleImageView at this assignment, so a view of another class with
    // this id throws ClassCastException.
    CircleImageView headImage = rootView.findViewById(_id);
    if (headImage != null) {
      _id = R.id.tvName;
      TextView nameText = rootView.findViewById(_id);
      if (nameText != null) {
        _id = R.id.tvTime;
        TextView timeText = rootView.findViewById(_id);
        if (timeText != null) {
          _id = R.id.tvTitle;
          MediumBoldTextView titleText = rootView.findViewById(_id);
          if (titleText != null) {
            _id = R.id.viewLine;
            View viewLine = rootView.findViewById(_id);
            if (viewLine != null) {
              return new LiveViewNewsPlayPublishInfoBinding((ConstraintLayout) rootView, headImage,
                  nameText, timeText, titleText, viewLine);
            }
          }
        }
      }
    }
    // For example, with the head image, name and time found but tvTitle missing, _id is
    // R.id.tvTitle and viewLine is never searched.
    String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
