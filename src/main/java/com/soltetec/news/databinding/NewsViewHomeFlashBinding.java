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
import com.belromex.view.text.MediumBoldTextView;

public final class NewsViewHomeFlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView newsBgImage;

  @NonNull
  public final MediumBoldTextView newsTitleText;

  public NewsViewHomeFlashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView newsBgImage, @NonNull MediumBoldTextView newsTitleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.newsBgImage = newsBgImage;
    this.newsTitleText = newsTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsViewHomeFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsViewHomeFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view is added exactly once, by addView. attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.news_view_home_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsViewHomeFlashBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When the block is left early, id names the first view
    // not found, checked in the order tvDate, tvNewsBg, tvNewsTitle.
    missingId: {
      id = R.id.tvDate;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvNewsBg;
      ImageView newsBgImage = rootView.findViewById(id);
      if (newsBgImage == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      MediumBoldTextView newsTitleText = rootView.findViewById(id);
      if (newsTitleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new NewsViewHomeFlashBinding((ConstraintLayout) rootView, dateText, newsBgImage,
          newsTitleText);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
