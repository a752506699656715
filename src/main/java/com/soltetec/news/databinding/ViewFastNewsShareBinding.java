package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.soltetec.widget.text.DinTextView;

public final class ViewFastNewsShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final DinTextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView smallDescText;

  @NonNull
  public final DinTextView timeText;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView weekText;

  public ViewFastNewsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView logoImage,
      @NonNull ImageView qrcodeImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView contentText, @NonNull DinTextView dateText, @NonNull TextView descText,
      @NonNull TextView smallDescText, @NonNull DinTextView timeText, @NonNull ImageView titleImage,
      @NonNull TextView weekText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.logoImage = logoImage;
    this.qrcodeImage = qrcodeImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.dateText = dateText;
    this.descText = descText;
    this.smallDescText = smallDescText;
    this.timeText = timeText;
    this.titleImage = titleImage;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastNewsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastNewsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by addView at most once. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_fast_news_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastNewsShareBinding bind(@NonNull View rootView) {
    int id;
    // All eleven views are required. The first one that findViewById cannot find ends the block,
    // and id then holds that view's id for the error below. Lookup order follows the field order,
    // from clBottom to tvWeek.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView qrcodeImage = rootView.findViewById(id);
      if (qrcodeImage == null) {
        break missingId;
      }

      // The view with id llContent must be a ConstraintLayout for this assignment to succeed.
      id = R.id.llContent;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // tvDate and tvTime must be DinTextView instances in the layout, not plain TextViews.
      DinTextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvSmallDesc;
      TextView smallDescText = rootView.findViewById(id);
      if (smallDescText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DinTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The view with id tvTitle is bound as an ImageView. The layout must declare it as one, or
      // the assignment throws ClassCastException rather than reporting a missing view.
      id = R.id.tvTitle;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView weekText = rootView.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewFastNewsShareBinding((RelativeLayout) rootView, bottomLayout, logoImage,
          qrcodeImage, contentLayout, contentText, dateText, descText, smallDescText, timeText,
          titleImage, weekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
