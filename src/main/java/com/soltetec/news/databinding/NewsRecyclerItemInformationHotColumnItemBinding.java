/*
 * Gives typed access to the root ConstraintLayout of the
 * news_recycler_item_information_hot_column_item layout and its name TextView. Inflation passes
 * the tree to bind. bind reuses the root as itemLayout and looks up only R.id.name, throwing a
 * NullPointerException with that resource name if it is absent.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsRecyclerItemInformationHotColumnItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same instance as root; bind casts the root view instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView name;

  public NewsRecyclerItemInformationHotColumnItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView name) {
    this.root = root;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsRecyclerItemInformationHotColumnItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationHotColumnItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the inflater never attaches. addView below runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_recycler_item_information_hot_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationHotColumnItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Needs no null check since rootView is non-null; a different root class throws
      // ClassCastException here.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new NewsRecyclerItemInformationHotColumnItemBinding((ConstraintLayout) rootView,
          itemLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
