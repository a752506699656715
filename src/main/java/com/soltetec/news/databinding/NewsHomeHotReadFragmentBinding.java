/*
 * Binds the views of the news_home_hot_read_fragment layout to typed final fields. Either inflate
 * overload produces the root view and hands it to bind. bind casts the root to ConstraintLayout,
 * looks up four children by id in a fixed order and builds the binding. The first absent child
 * aborts with a NullPointerException naming its resource id. The one-argument inflate delegates
 * with no parent and no attachment.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;

public final class NewsHomeHotReadFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView hotReadList;

  @NonNull
  public final ImageView ivHotRead;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout topLayout;

  public NewsHomeHotReadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView hotReadList,
      @NonNull ImageView ivHotRead, @NonNull ImageView ivRightArrow,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.hotReadList = hotReadList;
    this.ivHotRead = ivHotRead;
    this.ivRightArrow = ivRightArrow;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHomeHotReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeHotReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs to cast; parent is still passed so the root can get layout params
    // from it. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.news_home_hot_read_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeHotReadFragmentBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing children are checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hot_read_list;
      RecyclerView hotReadList = rootView.findViewById(id);
      if (hotReadList == null) {
        break missingId;
      }

      id = R.id.iv_hot_read;
      ImageView ivHotRead = rootView.findViewById(id);
      if (ivHotRead == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      return new NewsHomeHotReadFragmentBinding(rootLayout, rootLayout, hotReadList, ivHotRead,
          ivRightArrow, topLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null; for example, a
    // layout lacking only top_layout passes three checks and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
