/*
 * Gives typed access to the local-book fragment layout, whose root is a RefreshLayout holding a
 * RecyclerView. bind finds the list by id and throws with its name if absent; the root is exposed
 * twice, as rootView and filepicker.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.recycler.refresh.RefreshLayout;

public final class FragmentLocalBookBinding implements ViewBinding {
  @NonNull
  public final RefreshLayout rootView;

  @NonNull
  public final RecyclerView localBookRvContent;

  /**
   * Always the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final RefreshLayout filepicker;


  public FragmentLocalBookBinding(@NonNull RefreshLayout rootView,
      @NonNull RecyclerView localBookRvContent, @NonNull RefreshLayout filepicker) {
    this.rootView = rootView;
    this.localBookRvContent = localBookRvContent;
    this.filepicker = filepicker;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RefreshLayout root is returned for bind to cast; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_local_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.local_book_rv_content;
      RecyclerView localBookRvContent = rootView.findViewById(id);
      if (localBookRvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RefreshLayout; reached only after
      // local_book_rv_content is found.
      RefreshLayout filepicker = (RefreshLayout) rootView;

      return new FragmentLocalBookBinding((RefreshLayout) rootView, localBookRvContent, filepicker);
    }
    // Only local_book_rv_content can be named here, as it is the single looked-up id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
