/*
 * Binds news_home_news_fragment, a LinearLayout root that also fills llTitle and holds a
 * RecyclerView, an included header and a UPMarqueeView. inflate builds the views and calls bind.
 * Bind casts the root, looks up the other children by id, and passes the header view to
 * ViewHomeCommonHeaderBinding.bind, so the header is held as a nested binding. The first child
 * absent from the tree ends bind with a NullPointerException naming it.
 */
package com.soltetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.news.R;
import com.soltetec.newstar.databinding.ViewHomeCommonHeaderBinding;
import com.soltetec.widget.view.UPMarqueeView;

public final class NewsHomeNewsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a view, built from the view found under rlHeader.
   */
  @NonNull
  public final ViewHomeCommonHeaderBinding rlHeader;

  @NonNull
  public final UPMarqueeView upView;

  public NewsHomeNewsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull ViewHomeCommonHeaderBinding rlHeader, @NonNull UPMarqueeView upView) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.upView = upView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHomeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHomeNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_home_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHomeNewsFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // llTitle is the root itself, so it shares rootView's object and has no id check.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Found as a plain View first, so the missing-id check runs before the nested bind receives
      // it.
      View rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }
      // Runs before upView is looked up, so any exception it throws propagates and pre-empts the
      // upView check.
      ViewHomeCommonHeaderBinding binding_rlHeader = ViewHomeCommonHeaderBinding.bind(rlHeader);

      id = R.id.upView;
      UPMarqueeView upView = rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      // The root is cast again for rootView and is the same object as llTitle.
      return new NewsHomeNewsFragmentBinding((LinearLayout) rootView, llTitle, recyclerView,
          binding_rlHeader, upView);
    }
    // Name of the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
