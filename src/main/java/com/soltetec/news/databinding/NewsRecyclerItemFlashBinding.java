package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.imageview.pool.ImagePoolSingleLayout;
import com.soltetec.widget.text.ExpandableTextViewWithImage;

/**
 * Binding for news_recycler_item_flash. The root must be a ConstraintLayout, which only the cast
 * when bind constructs the binding checks.
 */
public final class NewsRecyclerItemFlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout flImageLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RoundedImageView oneImageView;

  @NonNull
  public final ImagePoolSingleLayout imagePoolLayout;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ExpandableTextViewWithImage contentView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final View topLineView;

  public NewsRecyclerItemFlashBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout flImageLayout, @NonNull AppCompatImageView iconView,
      @NonNull RoundedImageView oneImageView, @NonNull ImagePoolSingleLayout imagePoolLayout,
      @NonNull View bottomLineView, @NonNull ExpandableTextViewWithImage contentView,
      @NonNull TextView dateView, @NonNull ImageView shareView, @NonNull View topLineView) {
    this.root = root;
    this.flImageLayout = flImageLayout;
    this.iconView = iconView;
    this.oneImageView = oneImageView;
    this.imagePoolLayout = imagePoolLayout;
    this.bottomLineView = bottomLineView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.shareView = shareView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsRecyclerItemFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so the returned root
    // is always the inflated view, never the parent. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.news_recycler_item_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemFlashBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order, so when several views are absent only the first in this sequence
    // is named.
    missingId: {
      id = R.id.flImage;
      RelativeLayout flImageLayout = (RelativeLayout) rootView.findViewById(id);
      if (flImageLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView iconView = (AppCompatImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ivOne;
      RoundedImageView oneImageView = (RoundedImageView) rootView.findViewById(id);
      if (oneImageView == null) {
        break missingId;
      }

      id = R.id.rvImages;
      ImagePoolSingleLayout imagePoolLayout = (ImagePoolSingleLayout) rootView.findViewById(id);
      if (imagePoolLayout == null) {
        break missingId;
      }

      id = R.id.tvBottomLine;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A view with this id but of another type fails with ClassCastException, not with the
      // missing-view error.
      ExpandableTextViewWithImage contentView = (ExpandableTextViewWithImage) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateView = (TextView) rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ImageView shareView = (ImageView) rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      View topLineView = rootView.findViewById(id);
      if (topLineView == null) {
        break missingId;
      }

      return new NewsRecyclerItemFlashBinding((ConstraintLayout) rootView, flImageLayout, iconView,
          oneImageView, imagePoolLayout, bottomLineView, contentView, dateView, shareView,
          topLineView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
