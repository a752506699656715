/*
 * Binds the course_vip_recycler_item layout, a ShadowLayout root with TextViews hitCount,
 * tvIntroduction and videoTime and a RoundedImageView ivImage. inflate parses the layout, adds it
 * to parent when asked, and hands the root to bind. bind finds the four children by id in the
 * order hitCount, ivImage, tvIntroduction, videoTime, then builds the binding or throws naming the
 * first one missing. Two field names differ from their ids: image holds ivImage and introduction
 * holds tvIntroduction.
 */
package com.soltetec.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.course.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.ShadowLayout;

public final class CourseVipRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView hitCount;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView videoTime;

  public CourseVipRecyclerItemBinding(@NonNull ShadowLayout rootView, @NonNull TextView hitCount,
      @NonNull RoundedImageView image, @NonNull TextView introduction,
      @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.hitCount = hitCount;
    this.image = image;
    this.introduction = introduction;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVipRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVipRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from the
    // parent. parent must then be non-null if attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.course_vip_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVipRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hitCount;
      TextView hitCount = (TextView) rootView.findViewById(id);
      if (hitCount == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView introduction = (TextView) rootView.findViewById(id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.videoTime;
      TextView videoTime = (TextView) rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      return new CourseVipRecyclerItemBinding((ShadowLayout) rootView, hitCount, image, introduction,
          videoTime);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
