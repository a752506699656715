/*
 * Gives typed access to the ten views of the news_recycler_item_flash layout, including widgets
 * such as RoundedImageView, ImagePoolSingleLayout and ExpandableTextViewWithImage. The inflate
 * methods create the tree and hand it to bind. bind resolves nine children by id in a fixed order,
 * takes the root by cast, then calls the constructor. The first absent child stops binding with a
 * NullPointerException naming its resource. Fields are final and set only by the constructor.
 */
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetec.widget.imageview.pool.ImagePoolSingleLayout;
import com.soltetec.widget.text.ExpandableTextViewWithImage;

public final class NewsRecyclerItemFlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout flImage;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RoundedImageView ivOne;

  @NonNull
  public final ImagePoolSingleLayout rvImages;

  /**
   * Typed as plain View because bind takes it without any cast, so any view class under this id
   * satisfies it; the same holds for tvTopLine.
   */
  @NonNull
  public final View tvBottomLine;

  @NonNull
  public final ExpandableTextViewWithImage tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Filled from the view with id tvShare; the field name does not follow the id.
   */
  @NonNull
  public final ImageView shareView;

  @NonNull
  public final View tvTopLine;

  public NewsRecyclerItemFlashBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout flImage, @NonNull AppCompatImageView ivIcon,
      @NonNull RoundedImageView ivOne, @NonNull ImagePoolSingleLayout rvImages,
      @NonNull View tvBottomLine, @NonNull ExpandableTextViewWithImage tvContent,
      @NonNull TextView tvDate, @NonNull ImageView shareView, @NonNull View tvTopLine) {
    this.root = root;
    this.flImage = flImage;
    this.ivIcon = ivIcon;
    this.ivOne = ivOne;
    this.rvImages = rvImages;
    this.tvBottomLine = tvBottomLine;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.shareView = shareView;
    this.tvTopLine = tvTopLine;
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
    // Passing false keeps the inflater from attaching. parent is used only for layout params, and
    // any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.news_recycler_item_flash, parent, false);
    // attachToParent true with a null parent fails on addView, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemFlashBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id to id before searching, so a break always leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.flImage;
      RelativeLayout flImage = (RelativeLayout) rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivOne;
      RoundedImageView ivOne = (RoundedImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.rvImages;
      ImagePoolSingleLayout rvImages = (ImagePoolSingleLayout) rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvBottomLine;
      View tvBottomLine = rootView.findViewById(id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A view with this id but of another class causes ClassCastException here rather than the
      // missing-view error; the same applies to each cast lookup.
      ExpandableTextViewWithImage tvContent = (ExpandableTextViewWithImage) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ImageView shareView = (ImageView) rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      View tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      return new NewsRecyclerItemFlashBinding((ConstraintLayout) rootView, flImage, ivIcon,
          ivOne, rvImages, tvBottomLine, tvContent, tvDate, shareView,
          tvTopLine);
    }
    // Reached only through a break. For example, if both tvDate and tvShare are absent, tvDate is
    // checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
