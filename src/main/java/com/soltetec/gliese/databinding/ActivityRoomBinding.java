/*
 * Gives typed access to the activity_room layout: three Button views and a RecyclerView under a
 * ConstraintLayout root. The inflate overloads build the tree from R.layout.activity_room and
 * delegate to bind. bind fetches the four children by id and constructs the binding only when none
 * of them is null. The fields are final and set once by the constructor, so a binding keeps
 * pointing at the tree it was bound to.
 */
package com.soltetec.gliese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.gliese.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button insertBtn;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteBtn,
      @NonNull Button insertBtn, @NonNull Button queryBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.insertBtn = insertBtn;
    this.queryBtn = queryBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by parent.addView rather than by the inflater, so a null parent with
    // attachToParent set to true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the order delete, insert, query, then recycler. When several views are
      // absent, this order decides which id the exception names, because only the first null is
      // reported.
      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.insert_btn;
      Button insertBtn = rootView.findViewById(id);
      if (insertBtn == null) {
        break missingId;
      }

      id = R.id.query_btn;
      Button queryBtn = rootView.findViewById(id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-ConstraintLayout root
      // surfaces as ClassCastException.
      return new ActivityRoomBinding((ConstraintLayout) rootView, deleteBtn, insertBtn, queryBtn,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
