/*
 * Gives typed access to the views of the book-find fragment layout: two RecyclerViews, a divider
 * view, a SwipeRefreshLayout and an empty-state block with its own binding. inflate creates the
 * layout and hands the root to bind. bind resolves each required view by id in a fixed order and
 * throws naming the first missing id; otherwise it returns one holder with final fields.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class FragmentBookFindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a nested binding made from the view with id empty_view, so that view's children are
   * reached through this object rather than through a plain View.
   */
  @NonNull
  public final ViewEmptyBinding emptyView;

  /**
   * Same object as rootView; bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFindLeft;

  @NonNull
  public final RecyclerView rvFindRight;

  @NonNull
  public final View vwDivider;

  public FragmentBookFindBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyBinding emptyView, @NonNull LinearLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvFindLeft,
      @NonNull RecyclerView rvFindRight, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.rvFindLeft = rvFindLeft;
    this.rvFindRight = rvFindRight;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the fragment layout itself; the parent
    // only supplies layout params. Passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_book_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookFindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The empty_view lookup runs before the root cast, so a layout missing empty_view reports
      // that id even when its root is not a LinearLayout.
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyView = ViewEmptyBinding.bind(emptyView);

      // Throws ClassCastException if the root is not a LinearLayout, which stops the remaining
      // lookups.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_find_left;
      RecyclerView rvFindLeft = rootView.findViewById(id);
      if (rvFindLeft == null) {
        break missingId;
      }

      id = R.id.rv_find_right;
      RecyclerView rvFindRight = rootView.findViewById(id);
      if (rvFindRight == null) {
        break missingId;
      }

      id = R.id.vw_divider;
      View vwDivider = rootView.findViewById(id);
      if (vwDivider == null) {
        break missingId;
      }

      return new FragmentBookFindBinding((LinearLayout) rootView, binding_emptyView, contentLayout,
          refreshLayout, rvFindLeft, rvFindRight, vwDivider);
    }
    // The message carries the full resource name of the first id whose lookup returned null; later
    // ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
