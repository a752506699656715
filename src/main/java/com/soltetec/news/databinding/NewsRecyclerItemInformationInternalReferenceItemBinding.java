/*
 * Keeps typed references to the children of a LinearLayout-rooted entry: a plain View under lines
 * and two TextViews, name and title. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves lines, name and title in that order and stops at the first one it cannot
 * find, throwing with that id's resource name.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsRecyclerItemInformationInternalReferenceItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a bare View, so the layout may use any view class for this id without breaking the
   * lookup or the assignment.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  public NewsRecyclerItemInformationInternalReferenceItemBinding(@NonNull LinearLayout rootView,
      @NonNull View lines, @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.lines = lines;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerItemInformationInternalReferenceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationInternalReferenceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params even when the root is added to a container later.
    View root = inflater.inflate(R.layout.news_recycler_item_information_internal_reference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationInternalReferenceItemBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated ahead of each findViewById, so a break leaves it on the failed lookup. If
    // name is missing, lines is found first and id ends as R.id.name, and title is never checked.
    missingId: {
      id = R.id.lines;
      View lines = rootView.findViewById(id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type raises
      // ClassCastException after all three children were found.
      return new NewsRecyclerItemInformationInternalReferenceItemBinding((LinearLayout) rootView, lines,
          name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
