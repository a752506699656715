/*
 * Binds the waterfall title layout, rooted at an InformationWaterfallTitle, to typed fields for a
 * right arrow and a title. Both inflate overloads inflate detached, optionally add the root to the
 * parent, and delegate to bind. bind finds ivRightArrow and then title, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.soltetec.news.widget.InformationWaterfallTitle;
import com.soltetec.news.widget.ZRTextView;

public final class NewsInformationWaterfallTitleBinding implements ViewBinding {
  /**
   * Kept as the custom InformationWaterfallTitle type, so getRoot hands callers that type
   * directly.
   */
  @NonNull
  public final InformationWaterfallTitle rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ZRTextView title;

  public NewsInformationWaterfallTitleBinding(@NonNull InformationWaterfallTitle rootView,
      @NonNull ImageView ivRightArrow, @NonNull ZRTextView title) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public InformationWaterfallTitle getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInformationWaterfallTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInformationWaterfallTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it generate layout params for the root. The root
    // is added afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.news_information_waterfall_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInformationWaterfallTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      ZRTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be an InformationWaterfallTitle, or this cast throws
      // ClassCastException.
      return new NewsInformationWaterfallTitleBinding((InformationWaterfallTitle) rootView,
          ivRightArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
