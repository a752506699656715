/*
 * Binds the three-column section layout, whose root is an InformationThreeColumn, to typed fields
 * for a right arrow, a "more" container, a RecyclerView and a title. inflate builds the view tree
 * detached, optionally adds it to the parent, and always delegates to bind. bind resolves the four
 * children in a fixed order and fails on the first absent one. getRoot returns the custom root
 * type, so callers need no cast.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.soltetec.news.widget.InformationThreeColumn;
import com.soltetec.news.widget.ZRTextView;

public final class NewsInformationThreeColumnBinding implements ViewBinding {
  /**
   * Typed as InformationThreeColumn rather than a plain View, so its own members are reachable
   * without a cast.
   */
  @NonNull
  public final InformationThreeColumn rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZRTextView title;

  public NewsInformationThreeColumnBinding(@NonNull InformationThreeColumn rootView,
      @NonNull ImageView ivRightArrow, @NonNull RelativeLayout moreLayout,
      @NonNull RecyclerView recyclerView, @NonNull ZRTextView title) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.moreLayout = moreLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public InformationThreeColumn getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInformationThreeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInformationThreeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_information_three_column, parent, false);
    // parent.addView is called only after inflating detached. With attachToParent true, the parent
    // must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInformationThreeColumnBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivRightArrow, moreLayout, recyclerView, title. If both moreLayout and
    // title were missing, the error would name moreLayout.
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      RelativeLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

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

      // The root must be an InformationThreeColumn; a layout whose root is another class fails
      // this cast with ClassCastException.
      return new NewsInformationThreeColumnBinding((InformationThreeColumn) rootView, ivRightArrow,
          moreLayout, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
