/*
 * Binds the news_activity_column_detail layout, whose CoordinatorLayout root holds an app bar with
 * toolbar and header views, a content SmartRecyclerView and a separate skeleton RecyclerView.
 * Either inflate overload inflates the layout detached and passes it to bind. bind finds each
 * child by ID in field order and throws a NullPointerException naming the first ID that is absent.
 * The coordinatorLayout field is the root itself rather than a looked-up child, so when built by
 * bind it holds the same object as rootView.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.news.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belromex.view.ShadowLayout;
import com.belromex.view.recyclerview.SmartRecyclerView;
import com.belromex.view.text.MediumBoldTextView;

public final class NewsActivityColumnDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backBlack;

  @NonNull
  public final ImageView backWrite;

  @NonNull
  public final RoundedImageView columnHeader;

  /**
   * Same object as rootView when built by bind, since bind assigns it from the root cast rather
   * than an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final TextView headerIntroduce;

  @NonNull
  public final MediumBoldTextView headerTitle;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RecyclerView skeletonView;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  public NewsActivityColumnDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backBlack,
      @NonNull ImageView backWrite, @NonNull RoundedImageView columnHeader,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView headerImage,
      @NonNull TextView headerIntroduce, @NonNull MediumBoldTextView headerTitle,
      @NonNull SmartRecyclerView recyclerView, @NonNull ShadowLayout shadowLayout,
      @NonNull RecyclerView skeletonView, @NonNull MediumBoldTextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBlack = backBlack;
    this.backWrite = backWrite;
    this.columnHeader = columnHeader;
    this.coordinatorLayout = coordinatorLayout;
    this.headerImage = headerImage;
    this.headerIntroduce = headerIntroduce;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
    this.skeletonView = skeletonView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterward makes the method return the layout root itself,
    // which bind casts; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.news_activity_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityColumnDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the ID of the view that was missing.
    missingId: {
      id = R.id.appbarLayout;
      // Each cast checks the view's runtime type, so if a widget with this ID has a different
      // class, the result is a ClassCastException rather than the missing-ID error.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backBlack;
      ImageView backBlack = (ImageView) rootView.findViewById(id);
      if (backBlack == null) {
        break missingId;
      }

      id = R.id.backWrite;
      ImageView backWrite = (ImageView) rootView.findViewById(id);
      if (backWrite == null) {
        break missingId;
      }

      id = R.id.columnHeader;
      RoundedImageView columnHeader = (RoundedImageView) rootView.findViewById(id);
      if (columnHeader == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is non-null; the cast still throws if
      // the root is not a CoordinatorLayout, and that happens before the headerImage lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.headerImage;
      AppCompatImageView headerImage = (AppCompatImageView) rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerIntroduce;
      TextView headerIntroduce = (TextView) rootView.findViewById(id);
      if (headerIntroduce == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MediumBoldTextView headerTitle = (MediumBoldTextView) rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SmartRecyclerView recyclerView = (SmartRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      RecyclerView skeletonView = (RecyclerView) rootView.findViewById(id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = (MediumBoldTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups succeeded, so none of the views passed here are
      // null.
      return new NewsActivityColumnDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          backBlack, backWrite, columnHeader, coordinatorLayout, headerImage, headerIntroduce,
          headerTitle, recyclerView, shadowLayout, skeletonView, titleText, toolbar);
    }
    // For example, if headerImage is absent, id equals R.id.headerImage at the break, and the
    // message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
