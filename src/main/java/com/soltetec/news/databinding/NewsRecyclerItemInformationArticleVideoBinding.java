/*
 * Gives typed access to the eight views of the news_recycler_item_information_article_video
 * layout. The inflate methods produce the tree. bind searches seven children by id in a set order,
 * then casts the root to ConstraintLayout and hands everything to the constructor. If a child is
 * absent, binding stops at once with a NullPointerException naming that id's resource, and no
 * binding object is created.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsRecyclerItemInformationArticleVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A TextView, not a plain View: bind casts the lookup to TextView, so the layout must declare a
   * TextView or subclass under this id.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * Filled from the id titleLL; the field name does not match the id.
   */
  @NonNull
  public final LinearLayout titleLayout;

  public NewsRecyclerItemInformationArticleVideoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView image,
      @NonNull TextView line, @NonNull TextView nameTv, @NonNull TextView timeTv,
      @NonNull TextView title, @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.headerIcon = headerIcon;
    this.image = image;
    this.line = line;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsRecyclerItemInformationArticleVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationArticleVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and attaching happens below
    // if requested.
    View root = inflater.inflate(R.layout.news_recycler_item_information_article_video, parent, false);
    // A null parent must come with attachToParent false, as addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationArticleVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run headerIcon, image, line, nameTv, timeTv, title, titleLL. A break leaves id at
    // the failing one, for example R.id.line when line is absent, even if later ids are absent
    // too.
    missingId: {
      id = R.id.headerIcon;
      AppCompatImageView headerIcon = (AppCompatImageView) rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of another type fails
      // here with ClassCastException, not the missing-view error.
      return new NewsRecyclerItemInformationArticleVideoBinding((ConstraintLayout) rootView,
          headerIcon, image, line, nameTv, timeTv, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
