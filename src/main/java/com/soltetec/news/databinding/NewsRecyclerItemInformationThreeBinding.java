/*
 * Binds a section whose root is an InformationItemThree holding a ZRTextView title, a
 * RecyclerView, a RelativeLayout moreLayout and an ImageView. inflate produces the root and bind
 * resolves the four children in order. bind returns the holder or throws for the first id it
 * cannot find.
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
import com.soltetec.news.widget.InformationItemThree;
import com.soltetec.news.widget.ZRTextView;

public final class NewsRecyclerItemInformationThreeBinding implements ViewBinding {
  @NonNull
  public final InformationItemThree rootView;

  /**
   * Bound from the iv_right_arrow id, not from an id named arrowIcon, so layout edits must keep
   * that id.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZRTextView title;

  public NewsRecyclerItemInformationThreeBinding(@NonNull InformationItemThree rootView,
      @NonNull ImageView arrowIcon, @NonNull RelativeLayout moreLayout,
      @NonNull RecyclerView recyclerView, @NonNull ZRTextView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.moreLayout = moreLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public InformationItemThree getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRecyclerItemInformationThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRecyclerItemInformationThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the explicit addView decides attachment.
    View root = inflater.inflate(R.layout.news_recycler_item_information_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRecyclerItemInformationThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the field and id names differ here, a missing arrow is reported as iv_right_arrow
      // in the exception text, not as arrowIcon.
      id = R.id.iv_right_arrow;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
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

      // The cast of rootView requires an InformationItemThree root; another type throws
      // ClassCastException once all four lookups have succeeded.
      return new NewsRecyclerItemInformationThreeBinding((InformationItemThree) rootView, arrowIcon,
          moreLayout, recyclerView, title);
    }
    // Reached only through a break, with id holding the id of the failed lookup. For example, an
    // absent moreLayout gives a message ending in id/moreLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
