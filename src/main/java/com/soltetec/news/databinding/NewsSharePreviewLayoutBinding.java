/*
 * Holds the views of a share preview layout rooted in a ConstraintLayout. These are the
 * previewCode and previewContent containers, DinTextViews for data and time, TextViews for title,
 * week, desc and small desc, and ImageViews for the logo and QR code. inflate builds the root and
 * bind resolves the ten children in alphabetical id order, throwing on the first one absent.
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
import com.soltetec.widget.text.DinTextView;

public final class NewsSharePreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout previewCode;

  @NonNull
  public final ConstraintLayout previewContent;

  /**
   * previewData and previewTime are assigned as DinTextView, so the layout must declare that class
   * or a subclass at those ids, or the assignment throws ClassCastException.
   */
  @NonNull
  public final DinTextView previewData;

  @NonNull
  public final TextView previewDesc;

  @NonNull
  public final ImageView previewLogo;

  @NonNull
  public final ImageView previewQrCode;

  @NonNull
  public final TextView previewSmallDesc;

  @NonNull
  public final DinTextView previewTime;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final TextView previewWeek;

  /**
   * No validation happens in the constructor; bind supplies each argument only after it was found
   * non-null.
   */
  public NewsSharePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout previewCode, @NonNull ConstraintLayout previewContent,
      @NonNull DinTextView previewData, @NonNull TextView previewDesc,
      @NonNull ImageView previewLogo, @NonNull ImageView previewQrCode,
      @NonNull TextView previewSmallDesc, @NonNull DinTextView previewTime,
      @NonNull TextView previewTitle, @NonNull TextView previewWeek) {
    this.rootView = rootView;
    this.previewCode = previewCode;
    this.previewContent = previewContent;
    this.previewData = previewData;
    this.previewDesc = previewDesc;
    this.previewLogo = previewLogo;
    this.previewQrCode = previewQrCode;
    this.previewSmallDesc = previewSmallDesc;
    this.previewTime = previewTime;
    this.previewTitle = previewTitle;
    this.previewWeek = previewWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSharePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSharePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but does not receive the view here; addView attaches it only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.news_share_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSharePreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so the break leaves it on the failed lookup. If
    // preview_logo is absent, previewCode through previewDesc are found, id ends as
    // R.id.preview_logo, and the five later ids are not checked.
    missingId: {
      id = R.id.preview_code;
      ConstraintLayout previewCode = rootView.findViewById(id);
      if (previewCode == null) {
        break missingId;
      }

      id = R.id.preview_content;
      ConstraintLayout previewContent = rootView.findViewById(id);
      if (previewContent == null) {
        break missingId;
      }

      id = R.id.preview_data;
      DinTextView previewData = rootView.findViewById(id);
      if (previewData == null) {
        break missingId;
      }

      id = R.id.preview_desc;
      TextView previewDesc = rootView.findViewById(id);
      if (previewDesc == null) {
        break missingId;
      }

      id = R.id.preview_logo;
      ImageView previewLogo = rootView.findViewById(id);
      if (previewLogo == null) {
        break missingId;
      }

      id = R.id.preview_qr_code;
      ImageView previewQrCode = rootView.findViewById(id);
      if (previewQrCode == null) {
        break missingId;
      }

      id = R.id.preview_small_desc;
      TextView previewSmallDesc = rootView.findViewById(id);
      if (previewSmallDesc == null) {
        break missingId;
      }

      id = R.id.preview_time;
      DinTextView previewTime = rootView.findViewById(id);
      if (previewTime == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = rootView.findViewById(id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.preview_week;
      TextView previewWeek = rootView.findViewById(id);
      if (previewWeek == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout fails with ClassCastException for any other root
      // type, after all ten lookups passed.
      return new NewsSharePreviewLayoutBinding((ConstraintLayout) rootView, previewCode,
          previewContent, previewData, previewDesc, previewLogo, previewQrCode, previewSmallDesc,
          previewTime, previewTitle, previewWeek);
    }
    // getResourceName yields the package:type/entry name of the missing id, which the message
    // appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
