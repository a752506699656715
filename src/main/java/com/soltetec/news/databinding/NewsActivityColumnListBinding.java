/*
 * Binds the news_activity_column_list layout, a CoordinatorLayout root holding an app bar with a
 * header area, a title bar and toolbar, a content SmartRecyclerView, and skeleton placeholders for
 * the header and list. The inflate overloads inflate the layout detached and pass the root to
 * bind. bind resolves each child by ID in field order and throws on the first ID it cannot find,
 * naming it in the message. When built by bind, coordinatorLayout and rootView are the same
 * object.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.appframework.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.news.R;
import com.belromex.view.recyclerview.SmartRecyclerView;
import com.belromex.view.text.MediumBoldTextView;

public final class NewsActivityColumnListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Looked up under the ID headerCL, not a name matching the field, so search the layout for
   * headerCL when editing this view.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /**
   * Declared as plain View, so bind does no cast and accepts any widget type with this ID.
   */
  @NonNull
  public final View skeletonHeader;

  @NonNull
  public final RecyclerView skeletonView;

  /**
   * Typed as plain View like skeletonHeader, so bind checks only that the view is present.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView subIntroduce;

  @NonNull
  public final MediumBoldTextView subName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  public NewsActivityColumnListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView headerImage,
      @NonNull SmartRecyclerView recyclerView, @NonNull View skeletonHeader,
      @NonNull RecyclerView skeletonView, @NonNull View status, @NonNull TextView subIntroduce,
      @NonNull MediumBoldTextView subName, @NonNull TitleBar titleBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
    this.skeletonHeader = skeletonHeader;
    this.skeletonView = skeletonView;
    this.status = status;
    this.subIntroduce = subIntroduce;
    this.subName = subName;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which bind needs to cast to
    // CoordinatorLayout; attaching to a non-null parent is done by hand afterward.
    View root = inflater.inflate(R.layout.news_activity_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityColumnListBinding bind(@NonNull View rootView) {
    int id;
    // A missed lookup breaks out with id still set to that view's ID, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no null check; because this runs before the
      // headerCL lookup, a root of another type fails here with ClassCastException even when later
      // IDs are missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.headerCL;
      ConstraintLayout headerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = (AppCompatImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SmartRecyclerView recyclerView = (SmartRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.skeletonHeader;
      // No cast is applied, matching the field's View type.
      View skeletonHeader = rootView.findViewById(id);
      if (skeletonHeader == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      RecyclerView skeletonView = (RecyclerView) rootView.findViewById(id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.status;
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subIntroduce;
      TextView subIntroduce = (TextView) rootView.findViewById(id);
      if (subIntroduce == null) {
        break missingId;
      }

      id = R.id.subName;
      MediumBoldTextView subName = (MediumBoldTextView) rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven ID lookups succeed.
      return new NewsActivityColumnListBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, headerLayout, headerImage, recyclerView, skeletonHeader, skeletonView,
          status, subIntroduce, subName, titleBar, toolbar);
    }
    // Converts the failing numeric ID to its resource name so the exception points at the layout
    // entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
