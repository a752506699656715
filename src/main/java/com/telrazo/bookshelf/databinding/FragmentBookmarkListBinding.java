/*
 * Gives typed access to the bookmark-list fragment layout, whose RelativeLayout root holds one
 * FastScrollRecyclerView. inflate creates the layout and bind resolves the list by id, throwing
 * with the id's name if the list is absent.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentBookmarkListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FastScrollRecyclerView rvList;

  public FragmentBookmarkListBinding(@NonNull RelativeLayout rootView,
      @NonNull FastScrollRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_list;
      FastScrollRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing rv_list is reported before
      // any ClassCastException.
      return new FragmentBookmarkListBinding((RelativeLayout) rootView, rvList);
    }
    // Only rv_list can be reported here, as it is the single required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
