/*
 * Binds the finance home view layout, which holds image views, text views, plain views and a
 * RecyclerView list, into one object of typed, non-null references. The inflate overloads build
 * the layout and pass its root to bind. bind resolves the ten children by ID in declaration order
 * and throws a NullPointerException naming the first ID it cannot find. The root itself must be a
 * ConstraintLayout and is kept as rootView.
 */
package com.soltetec.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.finance.R;

public final class ViewFinanceHomeRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDefaultLayout;

  @NonNull
  public final ImageView ivTopBkg;

  @NonNull
  public final ImageView ivTopDefaultMore;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final ImageView ivTopTypeImg;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as plain View, so callers need a cast to reach any subclass methods.
   */
  @NonNull
  public final View topBgLayout;

  @NonNull
  public final View topLeftView;

  /**
   * Typed as ImageView, so the view with ID tv_top_label must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTopLabel;

  @NonNull
  public final TextView tvTopText;

  public ViewFinanceHomeRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDefaultLayout, @NonNull ImageView ivTopBkg,
      @NonNull ImageView ivTopDefaultMore, @NonNull ImageView ivTopMore,
      @NonNull ImageView ivTopTypeImg, @NonNull RecyclerView rvList, @NonNull View topBgLayout,
      @NonNull View topLeftView, @NonNull ImageView tvTopLabel, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.clDefaultLayout = clDefaultLayout;
    this.ivTopBkg = ivTopBkg;
    this.ivTopDefaultMore = ivTopDefaultMore;
    this.ivTopMore = ivTopMore;
    this.ivTopTypeImg = ivTopTypeImg;
    this.rvList = rvList;
    this.topBgLayout = topBgLayout;
    this.topLeftView = topLeftView;
    this.tvTopLabel = tvTopLabel;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinanceHomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinanceHomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so inflate returns the new root rather than the parent; when
    // attaching, the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.view_finance_home_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinanceHomeRecyclerViewBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view; for example, a layout lacking rv_list passes the five earlier lookups and
    // reports rv_list.
    int id;
    missingId: {
      id = R.id.cl_default_layout;
      ConstraintLayout clDefaultLayout = rootView.findViewById(id);
      if (clDefaultLayout == null) {
        break missingId;
      }

      id = R.id.iv_top_bkg;
      ImageView ivTopBkg = rootView.findViewById(id);
      if (ivTopBkg == null) {
        break missingId;
      }

      id = R.id.iv_top_default_more;
      ImageView ivTopDefaultMore = rootView.findViewById(id);
      if (ivTopDefaultMore == null) {
        break missingId;
      }

      id = R.id.iv_top_more;
      ImageView ivTopMore = rootView.findViewById(id);
      if (ivTopMore == null) {
        break missingId;
      }

      id = R.id.iv_top_type_img;
      ImageView ivTopTypeImg = rootView.findViewById(id);
      if (ivTopTypeImg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_bg_layout;
      View topBgLayout = rootView.findViewById(id);
      if (topBgLayout == null) {
        break missingId;
      }

      id = R.id.top_left_view;
      View topLeftView = rootView.findViewById(id);
      if (topLeftView == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      ImageView tvTopLabel = rootView.findViewById(id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = rootView.findViewById(id);
      if (tvTopText == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewFinanceHomeRecyclerViewBinding((ConstraintLayout) rootView, clDefaultLayout,
          ivTopBkg, ivTopDefaultMore, ivTopMore, ivTopTypeImg, rvList, topBgLayout, topLeftView,
          tvTopLabel, tvTopText);
    }
    // Reached only through a break; the numeric ID is converted to its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
