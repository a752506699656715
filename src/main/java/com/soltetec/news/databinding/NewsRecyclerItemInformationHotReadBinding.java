/*
 * Gives typed access to the news_recycler_item_information_hot_read layout, whose root is the
 * InformationItemRead widget rather than a ConstraintLayout. Inflation hands the tree to bind.
 * bind finds the list, arrow, title and top layout by id, then casts the root and builds the
 * binding. The first absent child ends binding with a NullPointerException naming its id.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.soltetec.news.widget.InformationItemRead;
import com.soltetec.news.widget.ZRTextView;

public final class NewsRecyclerItemInformationHotReadBinding implements ViewBinding {
  /**
   * getRoot returns this field with its own type, so callers get an InformationItemRead without
   * casting.
   */
  @NonNull
  public final InformationItemRead root;

  @NonNull
  public final RecyclerView hotReadList;

  @NonNull
  public final ImageView rightArrowView;

  /**
   * Bound from R.id.title and cast to ZRTextView, so a plain TextView under that id throws
   * ClassCastException.
   */
  @NonNull
  public final ZRTextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  public NewsRecyclerItemInformationHotReadBinding(@NonNull InformationItemRead root,
      @NonNull RecyclerView hotReadList, @NonNull ImageView rightArrowView,
      @NonNull ZRTextView titleView, @NonNull ConstraintLayout topLayout) {
    this.root = root;
    this.hotReadList = hotReadList;
    this.rightArrowView = rightArrowView;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public InformationItemRead getRoot() {
    return root;
  }

  @NonNull
  public static NewsRecyclerItemInformationHotReadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationHotReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.news_recycler_item_information_hot_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationHotReadBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run hot_read_list, iv_right_arrow, title, top_layout. If the arrow and top layout
    // are both absent, id ends as R.id.iv_right_arrow.
    missingId: {
      id = R.id.hot_read_list;
      RecyclerView hotReadList = (RecyclerView) rootView.findViewById(id);
      if (hotReadList == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView rightArrowView = (ImageView) rootView.findViewById(id);
      if (rightArrowView == null) {
        break missingId;
      }

      id = R.id.title;
      ZRTextView titleView = (ZRTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new NewsRecyclerItemInformationHotReadBinding((InformationItemRead) rootView,
          hotReadList, rightArrowView, titleView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
