/*
 * Gives typed access to the views of the book-list fragment layout: an action bar with back,
 * delete and select-all icons and a selection-count text, a SwipeRefreshLayout around a
 * RecyclerView, and an empty-state block wrapped in its own binding. Either inflate overload
 * creates the layout and passes its root to bind. bind finds all eight views by id, throws naming
 * the first one missing, and otherwise builds one holder with final fields.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class FragmentBookListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookshelf;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * Holds a nested binding made from the view with id viewEmpty, the only lookup here that is
   * wrapped rather than stored as found.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  public FragmentBookListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull ImageView ivSelectAll,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvBookshelf,
      @NonNull TextView tvSelectCount, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.ivSelectAll = ivSelectAll;
    this.refreshLayout = refreshLayout;
    this.rvBookshelf = rvBookshelf;
    this.tvSelectCount = tvSelectCount;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. The parent
    // gives layout params only, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and the first null wins. If both iv_del and rv_bookshelf are
    // absent, only iv_del appears in the exception.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf;
      RecyclerView rvBookshelf = rootView.findViewById(id);
      if (rvBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ViewEmptyBinding.bind is never handed null.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // The root is cast to LinearLayout only here, after all eight lookups succeed. A wrong root
      // type therefore shows up as ClassCastException only when every id is present.
      return new FragmentBookListBinding((LinearLayout) rootView, actionBar, ivBack, ivDel,
          ivSelectAll, refreshLayout, rvBookshelf, tvSelectCount, binding_viewEmpty);
    }
    // Builds the message from the full resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
