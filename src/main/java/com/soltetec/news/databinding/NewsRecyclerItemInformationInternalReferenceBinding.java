/*
 * Wraps one inflated layout whose root is an InformationItemInternalReference, and exposes its
 * RecyclerView and ZRTextView title as typed fields. Both inflate overloads end in bind, which
 * finds each child by id and builds the holder once every lookup succeeds. getRoot hands back that
 * same root.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.soltetec.news.widget.InformationItemInternalReference;
import com.soltetec.news.widget.ZRTextView;

public final class NewsRecyclerItemInformationInternalReferenceBinding implements ViewBinding {
  @NonNull
  public final InformationItemInternalReference rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZRTextView title;

  public NewsRecyclerItemInformationInternalReferenceBinding(
      @NonNull InformationItemInternalReference rootView, @NonNull RecyclerView recyclerView,
      @NonNull ZRTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public InformationItemInternalReference getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerItemInformationInternalReferenceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationInternalReferenceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_recycler_item_information_internal_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationInternalReferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the view
    // that was not found. For example, with recyclerView present but title absent, id ends as
    // R.id.title and the exception names that id.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      ZRTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be an InformationItemInternalReference; any
      // other root type raises ClassCastException after both children were found.
      return new NewsRecyclerItemInformationInternalReferenceBinding((InformationItemInternalReference) rootView,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
