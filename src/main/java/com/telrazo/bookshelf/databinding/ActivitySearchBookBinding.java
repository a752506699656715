/*
 * Binds the activity_search_book layout to eleven typed, final child references plus its
 * LinearLayout root. The children are an AppBarLayout, a Toolbar, a CardView, a SearchView, a
 * FloatingActionButton, a FlexboxLayout, a RecyclerView, a RefreshRecyclerView, a LinearLayout and
 * two TextViews. inflate builds the view tree and defers to bind, and bind can also be called on a
 * tree inflated elsewhere. bind checks the children in a set order and either returns a complete
 * binding or throws NullPointerException naming the first id it failed to find.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.recycler.refresh.RefreshRecyclerView;

public final class ActivitySearchBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final FloatingActionButton fabSearchStop;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  @NonNull
  public final RecyclerView rvBookshelf;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FlexboxLayout tflSearchHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookshelf;

  @NonNull
  public final TextView tvSearchHistoryClean;

  /**
   * Stores the references as given, with no checks, so a binding built here directly skips the id
   * lookups that bind performs.
   */
  public ActivitySearchBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull CardView cardSearch,
      @NonNull FloatingActionButton fabSearchStop, @NonNull LinearLayout llSearchHistory,
      @NonNull RefreshRecyclerView rfRvSearchBooks, @NonNull RecyclerView rvBookshelf,
      @NonNull SearchView searchView, @NonNull FlexboxLayout tflSearchHistory,
      @NonNull Toolbar toolbar, @NonNull TextView tvBookshelf,
      @NonNull TextView tvSearchHistoryClean) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cardSearch = cardSearch;
    this.fabSearchStop = fabSearchStop;
    this.llSearchHistory = llSearchHistory;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.rvBookshelf = rvBookshelf;
    this.searchView = searchView;
    this.tflSearchHistory = tflSearchHistory;
    this.toolbar = toolbar;
    this.tvBookshelf = tvBookshelf;
    this.tvSearchHistoryClean = tvSearchHistoryClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent while still returning the layout's own root, which bind needs. Passing true would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    // Attaching needs a non-null parent; a null parent with true throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and everything below it and returns null when no view has the
   * id. A view of the wrong class makes its cast throw ClassCastException instead of reaching the
   * null check.
   */
  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = (CardView) rootView.findViewById(id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.fabSearchStop;
      FloatingActionButton fabSearchStop = (FloatingActionButton) rootView.findViewById(id);
      if (fabSearchStop == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = (LinearLayout) rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.rfRv_search_books;
      RefreshRecyclerView rfRvSearchBooks = (RefreshRecyclerView) rootView.findViewById(id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf;
      RecyclerView rvBookshelf = (RecyclerView) rootView.findViewById(id);
      if (rvBookshelf == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tfl_search_history;
      FlexboxLayout tflSearchHistory = (FlexboxLayout) rootView.findViewById(id);
      if (tflSearchHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bookshelf;
      TextView tvBookshelf = (TextView) rootView.findViewById(id);
      if (tvBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_search_history_clean;
      TextView tvSearchHistoryClean = (TextView) rootView.findViewById(id);
      if (tvSearchHistoryClean == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivitySearchBookBinding((LinearLayout) rootView, actionBar, cardSearch,
          fabSearchStop, llSearchHistory, rfRvSearchBooks, rvBookshelf, searchView, tflSearchHistory,
          toolbar, tvBookshelf, tvSearchHistoryClean);
    }
    // Example: with action_bar, card_search and fabSearchStop present but ll_search_history
    // absent, id is R.id.ll_search_history, and getResourceName returns its package:type/entry
    // name for the message. An id the resources do not know would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
