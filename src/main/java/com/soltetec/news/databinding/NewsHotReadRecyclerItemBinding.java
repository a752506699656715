/*
 * Binds a hot-read list item layout to typed references for its image, shadow, top container,
 * content, read count, time, title and video views. Both inflate overloads end in bind. bind
 * checks the eight child IDs in a fixed order and throws on the first one not found, so a returned
 * binding never holds a missing view. The views are found once and then kept in final fields.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.text.MediumBoldTextView;

public final class NewsHotReadRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ImageView videoBn;

  /**
   * The constructor stores the views without checking them. bind is the path that guarantees each
   * one was found under the given root.
   */
  public NewsHotReadRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull View shadowLayout,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvContent, @NonNull TextView tvReadNum,
      @NonNull TextView tvTime, @NonNull MediumBoldTextView tvTitle, @NonNull ImageView videoBn) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.shadowLayout = shadowLayout;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoBn = videoBn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHotReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHotReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. It is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_hot_read_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHotReadRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in declaration order from iv_image to video_bn, so when several are
    // absent the message names the earliest one. For example, a layout missing both tv_time and
    // video_bn reports tv_time.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      View shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_bn;
      ImageView videoBn = rootView.findViewById(id);
      if (videoBn == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error. Each findViewById result is also
      // cast to its declared type, so a view with the right ID but the wrong class fails the same
      // way.
      return new NewsHotReadRecyclerItemBinding((ConstraintLayout) rootView, ivImage, shadowLayout,
          topLayout, tvContent, tvReadNum, tvTime, tvTitle, videoBn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // "package:id/name" string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
