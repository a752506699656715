/*
 * Binds the view_fast_news_share layout: a RelativeLayout root holding two ConstraintLayout
 * sections, logo, QR-code and title images, and date, time, weekday, content and description text
 * views. inflate creates the tree and passes it to bind. bind finds each of the eleven children by
 * id in field order and returns a holder with direct references. Lookups stop at the first missing
 * id, and bind then throws a NullPointerException naming it, so a returned holder never has a null
 * field.
 */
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
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DinTextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSmallDesc;

  @NonNull
  public final DinTextView tvTime;

  /**
   * Typed as ImageView despite the tv prefix; the element with this id must be an image view, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvWeek;

  public ViewFastNewsShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQrcode, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvContent, @NonNull DinTextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvSmallDesc, @NonNull DinTextView tvTime, @NonNull ImageView tvTitle,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSmallDesc = tvSmallDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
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
    // Inflates unattached so the flag alone controls attachment; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_fast_news_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastNewsShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it holds the id that
    // returned null; e.g. if only tvSmallDesc is missing, the eight lookups before it succeed and
    // the error names tvSmallDesc.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The views with ids tvDate and tvTime must be DinTextView instances, since findViewById's
      // generic result is cast to that type on assignment.
      DinTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSmallDesc;
      TextView tvSmallDesc = rootView.findViewById(id);
      if (tvSmallDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DinTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ViewFastNewsShareBinding((RelativeLayout) rootView, clBottom, ivLogo,
          ivQrcode, llContent, tvContent, tvDate, tvDesc, tvSmallDesc, tvTime,
          tvTitle, tvWeek);
    }
    // Converts the failing numeric id into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
