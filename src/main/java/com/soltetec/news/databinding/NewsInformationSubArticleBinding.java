/*
 * Binds the article sub-card layout, a LinearLayout root holding an image and a title, to typed
 * fields. inflate inflates without attaching, optionally adds the root to the parent, then hands
 * it to bind. bind looks up image and then title, and throws if either is absent.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

/**
 * 文章副卡片
 */
public final class NewsInformationSubArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here. Unlike bind, this constructor makes no null check and
   * no check that the views share one tree.
   */
  public NewsInformationSubArticleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInformationSubArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInformationSubArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_information_sub_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInformationSubArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If image is missing, id stays R.id.image, the error names it, and title is never searched.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; otherwise the cast throws ClassCastException.
      return new NewsInformationSubArticleBinding((LinearLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
