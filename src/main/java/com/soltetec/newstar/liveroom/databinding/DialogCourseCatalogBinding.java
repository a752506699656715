/*
 * Binds a dialog layout with a LinearLayout root holding a title text and a RecyclerView list.
 * inflate creates the tree and calls bind, which looks up the list and then the title and returns
 * both with the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class DialogCourseCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the view is held here; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rvCatalog;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public DialogCourseCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCatalog, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.rvCatalog = rvCatalog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; the flag is applied by addView below, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_course_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseCatalogBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only the first, rvCatalog, is named, since the block stops at
    // the first null.
    missingId: {
      id = R.id.rvCatalog;
      RecyclerView rvCatalog = rootView.findViewById(id);
      if (rvCatalog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCourseCatalogBinding((LinearLayout) rootView, rvCatalog, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
