/*
 * Binds the reader_activity_book_detail layout, holding its direct children and, for two included
 * sections, nested binding objects instead of raw views. inflate builds the tree and calls bind.
 * bind looks up each id in order, hands the root of each included section to that section's own
 * bind method, and throws on the first of its own ids that is missing.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.page.PageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ReaderActivityBookDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds a binding for the included section rather than the View, so that section's children are
   * reached through this object.
   */
  @NonNull
  public final ReaderViewBookDetailBinding includeContent;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ReaderItemBookDetailHeaderBinding viewHead;

  public ReaderActivityBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ReaderViewBookDetailBinding includeContent,
      @NonNull PageView pageView, @NonNull ProgressContent progressContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlRead,
      @NonNull TitleBar titleBar, @NonNull TextView tvPay,
      @NonNull ReaderItemBookDetailHeaderBinding viewHead) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.includeContent = includeContent;
    this.pageView = pageView;
    this.progressContent = progressContent;
    this.refreshLayout = refreshLayout;
    this.rlRead = rlRead;
    this.titleBar = titleBar;
    this.tvPay = tvPay;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; if attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.reader_activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderActivityBookDetailBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.includeContent;
      View includeContent = rootView.findViewById(id);
      if (includeContent == null) {
        break missingId;
      }
      // The included view is bound at once, before the later outer lookups, so anything this bind
      // call throws surfaces before pageView and the rest are checked.
      ReaderViewBookDetailBinding binding_includeContent = ReaderViewBookDetailBinding.bind(includeContent);

      id = R.id.pageView;
      PageView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      // The field is refreshLayout but the id is R.id.refresh; renaming the field does not change
      // what is looked up.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlRead;
      RelativeLayout rlRead = rootView.findViewById(id);
      if (rlRead == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.viewHead;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }
      // As with includeContent, viewHead is bound through its own binding class, and that binding
      // rather than the view is stored.
      ReaderItemBookDetailHeaderBinding binding_viewHead = ReaderItemBookDetailHeaderBinding.bind(viewHead);

      // All nine lookups succeeded and both included sections were bound to reach here; the root
      // must be a RelativeLayout for this cast.
      return new ReaderActivityBookDetailBinding((RelativeLayout) rootView, appbarLayout,
          binding_includeContent, pageView, progressContent, refreshLayout, rlRead, titleBar,
          tvPay, binding_viewHead);
    }
    // Only ids from this class's own lookups reach this line; for example, a missing tvPay yields
    // a message ending in id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
