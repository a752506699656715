/*
 * Binds the activity_recycler_vew layout, a LinearLayout root with an AppBarLayout, a Toolbar and
 * a FastScrollRecyclerView, to typed final fields. Both inflate overloads inflate the layout
 * unattached and pass the root to bind. bind finds the children by id and throws with the first
 * missing id's resource name. contentView is not looked up, because it is the root itself.
 */
package com.telrazo.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telrazo.bookshelf.R;
import com.telrazo.bookshelf.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityRecyclerVewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityRecyclerVewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull LinearLayout contentView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerVewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerVewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while still
    // returning the layout root rather than the parent, as bind requires.
    View root = inflater.inflate(R.layout.activity_recycler_vew, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerVewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = (AppBarLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // The root doubles as contentView, so this step needs no lookup and can never be the missing
      // view; rootView and contentView refer to the same object.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRecyclerVewBinding((LinearLayout) rootView, actionBar, contentView,
          recyclerView, toolbar);
    }
    // Example: if action_bar and recycler_view were found but toolbar was not, id holds
    // R.id.toolbar and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
