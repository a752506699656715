/*
 * Binds the news recommendation layout, whose root is the ProgressContent container, to a binding
 * with a bottom sub-binding and a list. bind first requires layoutBottom and wraps it, then casts
 * the root and requires rvComment. A missing ID ends in a NullPointerException naming it.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.liveroom.R;

public final class LiveFragmentNewsRecommendBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent contentView;

  @NonNull
  public final LiveLayoutTechnicalSupportBinding llBottom;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Parameter order differs from field order: llBottom comes second and contentView third, so
   * callers must pass them in this order.
   */
  public LiveFragmentNewsRecommendBinding(@NonNull ProgressContent rootView,
      @NonNull LiveLayoutTechnicalSupportBinding llBottom, @NonNull ProgressContent contentView,
      @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.contentView = contentView;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentNewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentNewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_news_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentNewsRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is looked up by layoutBottom but stored as llBottom.
      id = R.id.layoutBottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      LiveLayoutTechnicalSupportBinding llBottom = LiveLayoutTechnicalSupportBinding.bind(layoutBottom);

      // Cast only after layoutBottom is found and bound, so a missing layoutBottom is reported
      // before a wrong root type.
      ProgressContent contentView = (ProgressContent) rootView;

      id = R.id.rvComment;
      RecyclerView rvComment = (RecyclerView) rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // The same root object fills both rootView and contentView.
      return new LiveFragmentNewsRecommendBinding(contentView, llBottom, contentView,
          rvComment);
    }
    // Names layoutBottom or rvComment, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
