/*
 * Binds the live_item_news_recommend layout to typed view references. inflate builds the view tree
 * from the layout and hands it to bind, which finds six required views under the root and passes
 * them with the root to the constructor. bind can also be called alone on a view tree that is
 * already inflated. Either way, a missing view ends in a NullPointerException that names its
 * resource.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveItemNewsRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView title;

  /**
   * Arguments are matched by position and four of them are TextViews, so swapping two still
   * compiles but wires the wrong views.
   */
  public LiveItemNewsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull RoundedImageView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvDuration, @NonNull TextView tvPlayCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvPlayCount = tvPlayCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so attaching happens at most once, below. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_item_news_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemNewsRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported: if tvContent and
      // tvTitle are both missing, the exception names tvContent.
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // The view with id tvTitle is stored in the field title.
      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout, and
      // this is checked only after every lookup has succeeded.
      return new LiveItemNewsRecommendBinding((ConstraintLayout) rootView, clBottom, ivImage,
          tvContent, tvDuration, tvPlayCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
