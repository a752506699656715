/*
 * Binds a layout whose LinearLayout root contains one RecyclerView, exposing both as fields. bind
 * performs the single lookup and either returns the holder or throws a NullPointerException naming
 * the missing ID.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrazo.bookshelf.R;

public final class ViewRecyclerFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewRecyclerFontBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerFontBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view unattached, for callers
    // that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recycler_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth under the root.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another type fails here with a
      // ClassCastException.
      return new ViewRecyclerFontBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
