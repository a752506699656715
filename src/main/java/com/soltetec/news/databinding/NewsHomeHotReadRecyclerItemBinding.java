/*
 * Binds one row of the news_home_hot_read_recycler_item layout, whose root is a ShadowLayout that
 * also serves as the cvHotRead field. inflate builds one row and passes it to bind. Bind casts the
 * root, then looks up by id the image, the read-count, time and title texts, and the video image,
 * and constructs the holder. A missing child ends bind with a NullPointerException naming that id.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.ShadowLayout;

/**
 * rootView and cvHotRead are one object; the root is not looked up by id.
 */
public final class NewsHomeHotReadRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout cvHotRead;

  /**
   * Typed as RoundedImageView, so the iv_image view must be that class or a subclass, or the
   * assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoBn;

  public NewsHomeHotReadRecyclerItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout cvHotRead, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvReadNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ImageView videoBn) {
    this.rootView = rootView;
    this.cvHotRead = cvHotRead;
    this.ivImage = ivImage;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoBn = videoBn;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHomeHotReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeHotReadRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent passed and false here, the row takes the parent's layout params but is not
    // added to it.
    View root = inflater.inflate(R.layout.news_home_hot_read_recycler_item, parent, false);
    // Passing true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeHotReadRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ShadowLayout throws
      // ClassCastException before any missing-id check runs.
      ShadowLayout cvHotRead = (ShadowLayout) rootView;

      // Lookups follow the order iv_image, tv_read_num, tv_time, tv_title, video_bn, and the first
      // null among them is the one reported.
      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_bn;
      ImageView videoBn = rootView.findViewById(id);
      if (videoBn == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same instance as cvHotRead.
      return new NewsHomeHotReadRecyclerItemBinding((ShadowLayout) rootView, cvHotRead, ivImage,
          tvReadNum, tvTime, tvTitle, videoBn);
    }
    // Resource name of the id whose lookup failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
