/*
 * Binds the four child views of the activity_book_shelf layout to typed final fields. The inflate
 * overloads create the root without attaching it first, and bind then looks up the children by id.
 * bind stops at the first absent child with a NullPointerException that names it. The constructor
 * only stores references, so a binding built directly skips those checks.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBookShelfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBookShelf;

  @NonNull
  public final ProgressContent progressView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order follows the lookup order in bind, not the field order: progressView and
   * refreshLayout come before rvBookShelf.
   */
  public ActivityBookShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent progressView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBookShelf, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvBookShelf = rvBookShelf;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root instead of parent; adding
    // it afterwards gives the same attachment. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookShelfBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The list is looked up under rv_book_shelf even though the field is rvBookShelf. Only the
    // first absent id is reported.
    missingId: {
      id = R.id.progress_view;
      ProgressContent progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_book_shelf;
      RecyclerView rvBookShelf = rootView.findViewById(id);
      if (rvBookShelf == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityBookShelfBinding((ConstraintLayout) rootView, progressView, refreshLayout,
          rvBookShelf, titleBar);
    }
    // id holds the id whose lookup returned null; for example, with no refresh_layout,
    // progress_view passes and refresh_layout's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
