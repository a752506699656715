/*
 * Binds the load-more layout, whose FrameLayout root is exposed twice, as rootView and as
 * loadMoreLayout, alongside a TextView. Both inflate overloads hand the created root to bind,
 * which requires the text view and otherwise throws an exception naming its ID.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ViewRefreshLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLayout;

  @NonNull
  public final TextView loadMoreText;

  public ViewRefreshLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLayout, @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreLayout = loadMoreLayout;
    this.loadMoreText = loadMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refresh_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshLoadMoreBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the load-more layout.
    FrameLayout loadMoreLayout = (FrameLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a FrameLayout fails with a
    // ClassCastException even when the text view exists.
    int id;
    missingId: {
      id = R.id.tv_loadmore;
      TextView loadMoreText = (TextView) rootView.findViewById(id);
      if (loadMoreText == null) {
        break missingId;
      }

      // rootView and loadMoreLayout are the same object, so changes made through either field
      // affect one view.
      return new ViewRefreshLoadMoreBinding((FrameLayout) rootView, loadMoreLayout, loadMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
